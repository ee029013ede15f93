/*
 * Drives the player's My Locker tournament screens the way a user would. Each test starts a
 * logged-in app, opens a tab by its title and compares the texts of list rows with the seeded
 * players and tournaments. Filters are reached by tapping a toolbar action, finding the dialog in
 * the tab's child fragment manager under its class name, clicking its buttons and then idling
 * before any rows are read. Activities started by a tap are built with followStartedActivity, and
 * three private helpers find a ranking page, read the bar chart's points and count the pixels of
 * one colour.
 */
package com.velvobex.tennislocker.tournaments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.DatePicker
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telerik.widget.chart.engine.dataPoints.CategoricalDataPoint
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView
import com.telerik.widget.chart.visualization.common.ChartSeries
import com.velvobex.coachapp.lib.piechart.AnimatedPieView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.activities.FullscreenTourneyAnalyticActivity
import com.velvobex.tennislocker.ui.activities.H2HMatchDetailFullScreenActivity
import com.velvobex.tennislocker.ui.activities.RankingDetailFullScreenActivity
import com.velvobex.tennislocker.ui.activities.RankingPlayerFullScreenActivity
import com.velvobex.tennislocker.ui.dialogs.H2HBottomSheetDialog
import com.velvobex.tennislocker.ui.dialogs.filters.H2HFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerTournamentsFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentMatchesFilterDialog
import com.velvobex.tennislocker.ui.fragments.RankingDetailFragment
import com.velvobex.tennislocker.ui.fragments.RankingDetailFragmentArgs
import com.velvobex.tennislocker.ui.fragments.RankingDetailSubFragment
import com.velvobex.tennislocker.ui.fragments.RankingTypeDetailFragment
import com.velvobex.tennislocker.ui.fragments.TournamentMatchesListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The player's tournament jobs from My Locker: Tournaments, H2H, Tourney analytics and Rankings, on the seed of the API stand-in. */
class TournamentsPlayerJobsTest : TournamentsJobTest() {

    @Test
    fun tournamentsTabListsThePlayersTournamentsOfTheYearChosenInTheFilter() {
        val activity = startLoggedIn()
        val tab = openTab(activity, "Tournaments")
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_tourney_analytics)
        // These are the tournaments the list shows before any filter is applied, in the order the
        // adapter holds them.
        assertEquals(listOf("Summer Junior National", "Midwest Fall Sectional", "Winter Junior Open"), rows(list, R.id.tv_tournament_name))

        tapToolbar(activity, R.id.action_filter)
        // The dialog is found under its class name as the tag; if the tab showed it under another
        // tag, the lookup would give null and the cast would throw.
        val filter = tab.childFragmentManager.findFragmentByTag(PlayerTournamentsFilterDialogFragment::class.java.name) as DialogFragment
        val years = filter.requireView().findViewById<Spinner>(R.id.sp_available_years)
        // The check ensures the spinner holds more than one year, so selecting its last index
        // picks a different year from its first.
        assertTrue(years.count >= 2)
        years.setSelection(years.count - 1)
        filter.requireView().findViewById<View>(R.id.bt_apply_filter).performClick()
        idle()

        // The same RecyclerView is read again: applying the filter refills the list in place, and
        // here it leaves one tournament.
        assertEquals(listOf("Spring Junior Classic"), rows(list, R.id.tv_tournament_name))
    }

    @Test
    fun aTournamentsMatchListShowsItsMatchesAndFiltersThemByResult() {
        val activity = startLoggedIn()
        val tab = openTab(activity, "Tournaments")
        tapRow(tab.requireView().findViewById(R.id.rv_tourney_analytics), R.id.tv_tournament_name, "Summer Junior National")
        // The cast checks that tapping the row navigated to the tournament's match list, and the
        // toolbar then carries that tournament's name as its title.
        val matches = shownFragment(activity) as TournamentMatchesListFragment
        assertEquals("Summer Junior National", activity.findViewById<Toolbar>(R.id.toolbar).title)
        val list = matches.requireView().findViewById<RecyclerView>(R.id.rv_matches)
        // tv_player_that holds the opponent's name, so each row is identified by the opponent.
        assertEquals(listOf("Owen Price", "Daniel Kim"), rows(list, R.id.tv_player_that))

        tapToolbar(activity, R.id.menu_filter)
        val filter = matches.childFragmentManager.findFragmentByTag(TournamentMatchesFilterDialog::class.java.name) as DialogFragment
        filter.requireView().findViewById<View>(R.id.bt_result_won).performClick()
        filter.requireView().findViewById<View>(R.id.bt_apply_filter).performClick()
        idle()

        assertEquals(listOf("Owen Price"), rows(list, R.id.tv_player_that))
        // After only the Won button is pressed, the banner joins the filter's three parts with
        // commas, and the last part reports the result chosen.
        assertEquals("All matches, All, Won", text(matches.requireView(), R.id.tv_filter_banner))

        // the event filter: the singles matches, then another tournament's doubles
        fun filterBy(screen: TournamentMatchesListFragment, vararg buttons: Int) {
            tapToolbar(activity, R.id.menu_filter)
            val dialog = screen.childFragmentManager.findFragmentByTag(TournamentMatchesFilterDialog::class.java.name) as DialogFragment
            buttons.forEach { dialog.requireView().findViewById<View>(it).performClick() }
            dialog.requireView().findViewById<View>(R.id.bt_apply_filter).performClick()
            idle()
        }
        filterBy(matches, R.id.bt_match_type_singles)
        assertEquals(listOf("Owen Price"), rows(list, R.id.tv_player_that))
        // After going back, openTab is called again instead of reusing the earlier tab, because it
        // looks up whichever tab screen is shown now.
        activity.onBackPressed()
        idle()
        tapRow(openTab(activity, "Tournaments").requireView().findViewById(R.id.rv_tourney_analytics), R.id.tv_tournament_name, "Winter Junior Open")
        val winter = shownFragment(activity) as TournamentMatchesListFragment
        filterBy(winter, R.id.bt_match_type_doubles)
        // A doubles row shows the opposing pair as two surnames joined by a slash.
        assertEquals(listOf("Clarke / Gray"), rows(winter.requireView().findViewById(R.id.rv_matches), R.id.tv_player_that))
        saveScreen(activity, "tournament_doubles.png")
    }

    @Test
    fun h2hTabListsOpponentsAndFiltersThemByNumberOfMatches() {
        val activity = startLoggedIn()
        val tab = openTab(activity, "H2H")
        val list = tab.requireView().findViewById<RecyclerView>(R.id.list_item)
        // With no filter applied, all six opponents are listed in alphabetical order.
        assertEquals(listOf("Daniel Kim", "Ethan Clarke", "Lucas Gray", "Max Turner", "Owen Price", "Ryan Hall"), rows(list, R.id.opponent_name))

        tapToolbar(activity, R.id.menu_filter)
        val filter = tab.childFragmentManager.findFragmentByTag(H2HFilterDialogFragment::class.java.name) as DialogFragment
        // Index 1 of the match-count spinner keeps only the two opponents whose number of meetings
        // passes that setting.
        filter.requireView().findViewById<Spinner>(R.id.sp_count_match).setSelection(1)
        filter.requireView().findViewById<View>(R.id.bt_apply_filter).performClick()
        idle()

        assertEquals(listOf("Lucas Gray", "Owen Price"), rows(list, R.id.opponent_name))
    }

    @Test
    fun anOpponentsSheetShowsTheRecordAndItsMatchesAndOpensAMatchFullScreen() {
        val activity = startLoggedIn()
        val tab = openTab(activity, "H2H")
        tapRow(tab.requireView().findViewById(R.id.list_item), R.id.opponent_name, "Lucas Gray")
        val sheet = tab.childFragmentManager.findFragmentByTag(H2HBottomSheetDialog::class.java.name) as DialogFragment
        val view = sheet.requireView()
        assertEquals("Lucas Gray", text(view, R.id.opponent_name_detail))
        // my_win and you_win each show 1, which agrees with the two matches listed below for this
        // opponent.
        assertEquals("1", text(view, R.id.my_win))
        assertEquals("1", text(view, R.id.you_win))
        val matches = view.findViewById<RecyclerView>(R.id.rv_practice_matches)
        assertEquals(listOf("Lucas Gray", "Lucas Gray"), rows(matches, R.id.tv_player_that))

        matches.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row click records an activity start, and followStartedActivity takes that intent and
        // builds the activity from it.
        val detail = followStartedActivity(activity)

        assertTrue(detail is H2HMatchDetailFullScreenActivity)
        val screen = detail.window.decorView
        assertEquals("Sam Rivera", text(screen, R.id.tv_player_this))
        assertEquals("Lucas Gray", text(screen, R.id.tv_player_that))
        assertEquals("6", text(screen, R.id.tv_player_that_set_1))
    }

    @Test
    fun tourneyAnalyticsChartsFollowTheFilteredMonthsAndOpenFullScreen() {
        val activity = startLoggedIn()
        val tab = openTab(activity, "Tourney analytics")
        val view = tab.requireView()
        assertEquals(View.VISIBLE, view.findViewById<CardView>(R.id.cv_bars).visibility)
        // The number of bars before filtering is kept, so the later check can show that the filter
        // reduced the chart.
        val monthsShown = bars(view).size

        tapToolbar(activity, R.id.action_filter)
        val filter = tab.childFragmentManager.findFragmentByTag("dialog") as DialogFragment
        val end = filter.requireView().findViewById<DatePicker>(R.id.cal_end_date)
        // DatePicker months run from 0 to 11, so (month + 11) % 12 steps back one month. An end
        // month of 5 gives a start month of 4 in the same year, and an end month of 0 gives 11 in
        // the year before.
        val start = filter.requireView().findViewById<DatePicker>(R.id.cal_start_date)
        // From the month before the end month: the last two months, with the Winter Junior Open's four matches.
        start.updateDate(if (end.month == 0) end.year - 1 else end.year, (end.month + 11) % 12, 1)
        filter.requireView().findViewById<View>(R.id.bt_apply_filter).performClick()
        idle()

        val points = bars(view)
        assertTrue(monthsShown > 2)
        assertEquals(2, points.size)
        // One bar per month and a total of 4 confirm that the chart counts the matches in the
        // filtered range; the delta of 0.0 requires an exact sum.
        assertEquals(4.0, points.sumOf { it.value }, 0.0)

        view.findViewById<View>(R.id.bt_pie_go_full_screen).performClick()
        val full = followStartedActivity(activity)
        assertTrue(full is FullscreenTourneyAnalyticActivity)
        val pie = full.findViewById<AnimatedPieView>(R.id.animated_pie_chart)
        assertEquals(View.VISIBLE, pie.visibility)
        // Pixels are compared as exact ARGB values, so only pixels filled in exactly the first
        // colour of pie_colors are counted.
        assertTrue("the pie shows a slice in the chart's first colour", pixelsOf(pie, Color.parseColor(full.resources.getStringArray(R.array.pie_colors)[0])) > 0)
    }

    @Test
    fun rankingsShowEachTypeWithDetailSubDetailAndFullScreenScreens() {
        val activity = startLoggedIn()
        val tab = openTab(activity, "Rankings")
        // The Rankings tab shows the three values on its summary before anything is opened.
        assertEquals("9.42", text(tab.requireView(), R.id.tv_utr_rating))
        assertEquals("14", text(tab.requireView(), R.id.tv_sectional_rating))
        assertEquals("212", text(tab.requireView(), R.id.tv_national_rating))

        // Tapping the national row opens the detail screen on ranking type 2, which page(detail,
        // 2) then looks up.
        tab.requireView().findViewById<View>(R.id.root_national).performClick()
        idle()
        val detail = shownFragment(activity) as RankingDetailFragment
        assertEquals("National Ranking", text(detail.requireView(), R.id.tv_title))
        assertEquals(listOf("Owen Price", "Daniel Kim", "Sam Rivera", "Lucas Gray", "Ethan Clarke"),
            rows(page(detail, 2).requireView().findViewById(R.id.list_ranking), R.id.tv_player_name))

        // Sub-detail: swiping to the sectional page retitles the screen and shows that list, in rank order.
        val sub = detail.childFragmentManager.findFragmentByTag(RankingDetailSubFragment::class.java.name)!!
        // Moving the pager to item 1 switches to ranking type 1; the title is then expected to
        // follow the page.
        sub.requireView().findViewById<ViewPager>(R.id.ranking_viewpager).currentItem = 1
        idle()
        assertEquals("Sectional Ranking", text(detail.requireView(), R.id.tv_title))
        val sectional = page(detail, 1).requireView()
        // tv_order holds the rank numbers, which run from 12. to 16. in order and include the 14
        // shown on the tab.
        assertEquals(listOf("12.", "13.", "14.", "15.", "16."), rows(sectional.findViewById(R.id.list_ranking), R.id.tv_order))

        detail.requireView().findViewById<View>(R.id.btn_open_full).performClick()
        // followStartedActivity takes the next recorded start, so each button's activity must be
        // followed before the next button is tapped, or the two intents would be read in the wrong
        // order.
        val fullDetail = followStartedActivity(activity)
        assertTrue(fullDetail is RankingDetailFullScreenActivity)
        assertEquals("Sectional Ranking", text(fullDetail.window.decorView, R.id.tv_title))

        sectional.findViewById<View>(R.id.btn_open_full_in_list).performClick()
        val fullList = followStartedActivity(activity)
        assertTrue(fullList is RankingPlayerFullScreenActivity)
        // The list screen's action bar title comes from the rankings_sectional_list string, which
        // confirms that the sectional list was opened.
        assertEquals(activity.getString(R.string.rankings_sectional_list), (fullList as RankingPlayerFullScreenActivity).supportActionBar!!.title)
        assertEquals(listOf("Owen Price", "Lucas Gray", "Sam Rivera", "Max Turner", "Ryan Hall"),
            rows(fullList.findViewById(R.id.list_ranking), R.id.tv_player_name))
    }

    @Test
    fun aRankingDetailReachedWithTheGraphsPositionArgumentOpensThatPage() {
        val activity = startLoggedIn()
        openTab(activity, "Rankings")
        // as a navigate call with the graph's generated arguments does
        navigate(activity, R.id.rankingDetailFragment, RankingDetailFragmentArgs(2).toBundle())
        val detail = shownFragment(activity) as RankingDetailFragment
        // The view model's currentPosition takes the argument's value, and position 2 shows the
        // national title.
        assertEquals(2, detail.rankingViewModel.currentPosition.value)
        assertEquals("National Ranking", text(detail.requireView(), R.id.tv_title))
    }

    /**
     * The lookup goes down two fragment managers: the detail holds the sub-fragment under its
     * class name, and that sub-fragment holds the pages. first throws NoSuchElementException if no
     * page of that type exists yet.
     */
    private fun page(detail: RankingDetailFragment, type: Int): Fragment =
        detail.childFragmentManager.findFragmentByTag(RankingDetailSubFragment::class.java.name)!!
            .childFragmentManager.fragments.first { it is RankingTypeDetailFragment && it.currentRankingType == type }

    /**
     * Only the chart's first series is read, and every point is cast to CategoricalDataPoint, so
     * the list has one point per bar.
     */
    private fun bars(view: View): List<CategoricalDataPoint> =
        (view.findViewById<RadCartesianChartView>(R.id.chart_bars).series.first() as ChartSeries)
            .dataPoints().map { it as CategoricalDataPoint }

    /**
     * The view is measured, laid out and drawn into an 800 by 800 ARGB_8888 bitmap, and then the
     * 640000 pixels equal to the colour are counted; a view that draws nothing returns 0.
     */
    private fun pixelsOf(view: View, color: Int): Int {
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 800, 800)
        val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(800 * 800)
        bitmap.getPixels(pixels, 0, 800, 0, 0, 800, 800)
        return pixels.count { it == color }
    }
}
