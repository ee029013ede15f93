package com.velvobex.tennislocker.training

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.LeaderboardItem
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.activities.DailyEvalsFullScreenActivity
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticPlayerFitnessTestFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.LeaderboardFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerLeaderboardFilterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The player's My Locker tabs of the part (Evals, Attendance, Fitness tests, Leaderboard) on the
 * stand-in's seed, and the coach's leaderboards screen, as a logged-in player reaches them.
 */
class TrainingMyLockerJobsTest : TrainingJobTest() {

    private fun myLocker(): FragmentActivity = startLoggedIn()

    @Test
    fun evalsTabShowsAnEvalWithItsCommentTrendsAndFullScreenCharts() {
        val activity = myLocker()
        val evals = tab(activity, 4)

        assertEquals(View.VISIBLE, evals.find<View>(R.id.cv_daily_evals).visibility)
        assertTrue(evals.find<TextView>(R.id.tv_coach_comments).text.isNotBlank())
        // the week's trend as lines and as bars
        assertEquals(2, evals.find<ViewPager>(R.id.vp_weekly_stats).adapter?.count)

        // the calendar: the day tapped is the eval shown (the seed's last one is yesterday's)
        menu(activity, R.id.action_show_calendar)
        val day = LocalDate.now().minusDays(1)
        val calendar = evals.find<View>(R.id.calendarview_player_evals)
        if (day.monthValue != LocalDate.now().monthValue)
            allViews(calendar).filterIsInstance<TextView>().first { it.text.toString() == "<" }.performClick()
        allViews(calendar).filterIsInstance<TextView>().first { it.text.toString() == day.dayOfMonth.toString() }.performClick()
        idle()
        assertEquals(day.format(DateTimeFormatter.ofPattern("EEE, MMM dd, yyyy", Locale.getDefault())),
            evals.find<TextView>(R.id.tv_evals_date).text.toString())

        evals.find<ImageButton>(R.id.bt_go_full_screen).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val fullScreen = Robolectric.buildActivity(DailyEvalsFullScreenActivity::class.java, intent).setup().get()
        idle()
        // the average and the four metrics to chart
        assertEquals(5, fullScreen.findViewById<Spinner>(R.id.sp_evals_types).adapter.count)
        assertEquals(2, fullScreen.findViewById<ViewPager>(R.id.viewpager_chart).adapter?.count)
    }

    @Test
    fun attendanceTabShowsTheSessionsOfADayThePlayerAttended() {
        val activity = myLocker()
        val attendance = tab(activity, 2)

        // the seed's last session of Sam, Morning Drills, is yesterday
        val day = LocalDate.now().minusDays(1)
        val calendar = attendance.find<View>(R.id.calendarView)
        if (day.monthValue != LocalDate.now().monthValue)
            allViews(calendar).filterIsInstance<TextView>().first { it.text.toString() == "<" }.performClick()
        val cell = allViews(calendar).filterIsInstance<TextView>().first { it.text.toString() == day.dayOfMonth.toString() }
        cell.performClick()
        idle()

        val sessions = attendance.find<RecyclerView>(R.id.rv_attendance_sessions)
        assertTrue(rows(sessions).isNotEmpty())
        assertTrue(texts(sessions).toString(), texts(sessions).any { "Morning Drills" in it || "Match Play" in it })

        // a day Sam came late (25 days ago in the seed): by how many minutes
        val late = LocalDate.now().minusDays(25)
        if (late.monthValue != day.monthValue) {
            allViews(calendar).filterIsInstance<TextView>().first { it.text.toString() == "<" }.performClick()
            idle()
        }
        allViews(calendar).filterIsInstance<TextView>().first { it.text.toString() == late.dayOfMonth.toString() }.performClick()
        idle()
        assertTrue(texts(sessions).toString(), texts(sessions).contains(context.getString(R.string.format_was_late, 10)))
        saveScreen(activity, "attendance_late.png")
    }

    @Test
    fun fitnessTabShowsTheResultsOfTheTestChosenInItsFilter() {
        val activity = myLocker()
        val fitness = tab(activity, 5)
        dismissCoachMarks(activity)
        val results = fitness.find<RecyclerView>(R.id.rv_fitness_tests)
        assertTrue(rows(results).isNotEmpty())

        menu(activity, R.id.action_filter)
        val filter = dialog<AnalyticPlayerFitnessTestFilterDialogFragment>(activity)
        val tests = filter.find<Spinner>(R.id.sp_test_types)
        val fanDrill = (0 until tests.adapter.count).first { (tests.adapter.getItem(it) as FitnessTestType).name == "Fan Drill" }
        tests.setSelection(fanDrill)
        filter.find<SeekBar>(R.id.seekbar_entry_count).progress = 2
        filter.find<Button>(R.id.bt_apply_filter).performClick()
        idle()

        assertTrue(texts(activity.findViewById(R.id.tvFilterBanner)).joinToString().contains("Fan Drill"))
        assertEquals(2, rows(results).size)
    }

    @Test
    fun fitnessFilterListsEachTestOnceAfterComingBackToTheTab() {
        val activity = myLocker()
        tab(activity, 5)
        dismissCoachMarks(activity)
        // to the far Leaderboard tab and back: the pager drops the fitness page and builds it again
        // (jumping there, as Robolectric draws no frames to end the swipe)
        activity.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(15, false)
        idle()
        tab(activity, 5)

        menu(activity, R.id.action_filter)
        val tests = dialog<AnalyticPlayerFitnessTestFilterDialogFragment>(activity).find<Spinner>(R.id.sp_test_types)
        val names = (0 until tests.adapter.count).map { (tests.adapter.getItem(it) as FitnessTestType).name }
        assertEquals(listOf("20m Sprint", "Fan Drill", "Sideline Sprints", "Spider Drill"), names.sorted())
    }

    @Test
    fun leaderboardTabRanksThePlayerInEvalsThenInFitnessTests() {
        val activity = myLocker()
        val leaderboard = tab(activity, 15)
        val list = leaderboard.find<RecyclerView>(R.id.rv_leaderboard)
        assertEquals(listOf("Effort", "Engagement", "Compete level", "Attitude"),
            rows(list).map { it.findViewById<TextView>(R.id.tv_metric_name).text.toString() })

        menu(activity, R.id.action_filter)
        val filter = dialog<PlayerLeaderboardFilterDialog>(activity)
        filter.find<AppCompatTextView>(R.id.bt_fitness_tests).performClick()
        filter.find<Button>(R.id.bt_apply_filter).performClick()
        idle()

        val names = rows(list).map { it.findViewById<TextView>(R.id.tv_metric_name).text.toString() }
        assertTrue(names.toString(), names.containsAll(listOf("Spider Drill", "Fan Drill")))
    }

    @Test
    fun coachLeaderboardsRankTheGroupByTheFilteredMetric() {
        val activity = myLocker()
        navigate(activity, R.id.leaderboardsFragment)

        // no filter yet: the screen asks for one
        val filter = dialog<LeaderboardFilterDialogFragment>(activity)
        filter.find<AppCompatTextView>(R.id.bt_evals).performClick()
        idle()
        // chosen and not chosen told apart, each readable on its oval
        listOf(R.id.bt_evals, R.id.bt_boys).forEach { assertReadable(filter.find<View>(it).parent as View) }
        saveScreen(activity, "leaderboard_filter.png", filter.requireView().rootView)
        val groups = filter.find<Spinner>(R.id.sp_available_groups)
        groups.setSelection((0 until groups.adapter.count).first { (groups.adapter.getItem(it) as PlayersGroup).groupName == "Junior Elite" })
        filter.find<Button>(R.id.bt_apply_filter).performClick()
        idle()

        val board = shownFragment(activity).find<RecyclerView>(R.id.rv_leaderboard)
        val shown = texts(board)
        assertTrue(shown.toString(), rows(board).size >= 2 && shown.any { "Sam" in it })
        assertTrue(texts(shownFragment(activity).find(R.id.tv_filter_banner)).joinToString().contains("Junior Elite"))

        // Another metric: each row shows its player's new rank and score.
        menu(activity, R.id.action_filter)
        val again = dialog<LeaderboardFilterDialogFragment>(activity)
        val metrics = again.find<Spinner>(R.id.sp_evaluation_types)
        metrics.setSelection((0 until metrics.adapter.count).first { (metrics.adapter.getItem(it) as DailyEvalMetric).text == "Attitude" })
        tap(again.find<Button>(R.id.bt_apply_filter))
        assertTrue(texts(shownFragment(activity).find(R.id.tv_filter_banner)).joinToString().contains("Attitude"))
        val items = (board.adapter as ListAdapter<*, *>).currentList.map { it as LeaderboardItem }
        assertEquals(items.map { listOf(it.leaderboardRanking().toString(), "${it.leaderboardPlayerFirstName()} ${it.leaderboardPlayerLastName()}",
            it.leaderboardScore().toString()) },
            rows(board).map { listOf(R.id.tv_ranking, R.id.tv_player_name, R.id.tv_points).map { id -> it.findViewById<TextView>(id).text.toString() } })
        dismissCoachMarks(activity)
        saveScreen(activity, "leaderboards.png")
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
}
