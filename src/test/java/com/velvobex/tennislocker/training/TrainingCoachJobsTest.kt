/*
 * Drives the coach screens in a running activity set up by TrainingJobTest. Each test starts
 * logged in, navigates to a graph destination, fills the screen's views and triggers a menu item
 * or button. It then checks the toast, the resulting destination, or views that the server's
 * answer updates. The tests cover evals, taking attendance, retro and modified attendance, and
 * individual, group timed and custom group reps fitness tests. Dialogs the flow would open are
 * sometimes shown directly through newInstance. The cells helper collects the TextViews under a
 * calendar so days can be tapped by their number.
 */
package com.velvobex.tennislocker.training

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.warkiz.widget.IndicatorSeekBar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.DailyEvalsPlayer
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.Session
import com.velvobex.tennislocker.ui.dialogs.AddRetroAttendanceDialog
import com.velvobex.tennislocker.ui.dialogs.RetroEvalMenuDialog
import com.velvobex.tennislocker.ui.dialogs.TakeAttendanceAdjustmentDialog
import com.velvobex.tennislocker.ui.dialogs.filters.TakeAttendanceFilterDialogFragment
import com.velvobex.tennislocker.ui.fragments.AttendanceFragment
import com.velvobex.tennislocker.ui.fragments.GiveEvalFragment
import com.velvobex.tennislocker.ui.fragments.ModifyPlayerAttendanceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * The coach-side screens of the part, reached through the graph's destinations as the code's own
 * navigate calls reach them (no menu of the player's app leads there), on the stand-in's seed.
 */
class TrainingCoachJobsTest : TrainingJobTest() {

    /**
     * Looks a view up by id in the fragment currently shown in this activity; T is inferred from
     * the call site.
     */
    private fun <T : View> FragmentActivity.onScreen(id: Int): T = shownFragment(this).find(id)

    @Test
    fun givingAnEvalFromThePlayerListSavesItAndTheRetroMenuOpensTheForm() {
        val activity = startLoggedIn()
        navigate(activity, R.id.playerListEvalFragment)
        val players = activity.onScreen<RecyclerView>(R.id.rv_players)
        // The row texts serve as the assertion message, so a missing name prints what the list
        // actually showed.
        assertTrue(texts(players).toString(), texts(players).contains("Emma Park"))

        tapRow(players, "Emma Park")
        // Tapping a player row is expected to open the eval form.
        assertEquals(R.id.giveEvalFragment, navController(activity).currentDestination?.id)
        activity.onScreen<IndicatorSeekBar>(R.id.seekbar_effort).setProgress(5f)
        activity.onScreen<IndicatorSeekBar>(R.id.seekbar_attitude).setProgress(4f)
        activity.onScreen<TextInputEditText>(R.id.et_comment).setText("Sharp returns")
        // Saving goes through the save_eval menu item. Success shows as the daily_eval_saved toast
        // and a return to the player list.
        menu(activity, R.id.save_eval)

        assertEquals(context.getString(R.string.daily_eval_saved), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.playerListEvalFragment, navController(activity).currentDestination?.id)

        // the retro menu of a day: "give eval" goes on to the form
        var give: Boolean? = null
        // Shown directly with false and a day label; the lambda records the value the dialog hands
        // back.
        RetroEvalMenuDialog.newInstance(false, "Mon, Dec 14, 2026") { give = it }.show(activity.supportFragmentManager, "retro")
        idle()
        val retro = dialog<RetroEvalMenuDialog>(activity)
        assertEquals("Mon, Dec 14, 2026", retro.find<TextView>(R.id.tv_date).text.toString())
        retro.find<View>(R.id.btn_delete_eval).performClick()
        // give is still null after the delete button, not false, so delete does not call this
        // callback at all.
        assertEquals(null, give)
        retro.find<View>(R.id.btn_give_eval).performClick()
        assertEquals(true, give)

        // the form for a past day, written as the app writes it (yyyy/MM/dd): the eval is kept on that day
        val day = LocalDate.now().minusDays(2)
        // The eval date is two days before today, in the yyyy/MM/dd pattern. The save must
        // therefore land on a past day, and the same day is looked up in the locker calendar
        // below.
        val sam = DailyEvalsPlayer(firstName = "Sam", lastName = "Rivera", isRetro = true,
            dailyEvalDate = day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))).apply { playerId = 101; groupId = 21; facilityId = 1 }
        navigate(activity, R.id.giveEvalFragment, bundleOf(GiveEvalFragment.EVAL_PLAYER to sam))
        activity.onScreen<IndicatorSeekBar>(R.id.seekbar_effort).setProgress(4f)
        activity.onScreen<TextInputEditText>(R.id.et_comment).setText("Retro: steady serve")
        menu(activity, R.id.save_eval)
        assertEquals(context.getString(R.string.daily_eval_saved), ShadowToast.getTextOfLatestToast())
        // My Locker's evals calendar shows it on that day
        val locker = launch().get() as FragmentActivity
        val evals = tab(locker, 4)
        menu(locker, R.id.action_show_calendar)
        val calendar = evals.find<View>(R.id.calendarview_player_evals)
        // If two days ago falls in the previous month, the calendar steps back with its "<" cell
        // first. For example, on the 1st of a month, the day two days back belongs to the month
        // before.
        if (day.monthValue != LocalDate.now().monthValue) cells(calendar).first { it.text.toString() == "<" }.performClick()
        // The first cell whose text equals the day number is clicked; idle then lets the day's
        // eval load.
        cells(calendar).first { it.text.toString() == day.dayOfMonth.toString() }.performClick()
        idle()
        // The comment saved through the retro form shows for that day, which confirms the eval was
        // stored on it.
        assertEquals("Retro: steady serve", evals.find<TextView>(R.id.tv_coach_comments).text.toString())
        saveScreen(locker, "retro_eval.png")
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun takingAttendanceMarksAPlayerPresentAndRecordsLateness() {
        val activity = startLoggedIn()
        dismissCoachMarks(activity)
        navigate(activity, R.id.takeAttendanceFlow)

        // no filter yet: the group and session are asked for first
        val filter = dialog<TakeAttendanceFilterDialogFragment>(activity)
        val groups = filter.find<Spinner>(R.id.sp_available_groups)
        // Group order is not assumed, so the index of "Junior Elite" is searched among the
        // PlayersGroup items. first throws NoSuchElementException if that group is absent.
        groups.setSelection((0 until groups.adapter.count).first { (groups.adapter.getItem(it) as PlayersGroup).groupName == "Junior Elite" })
        // Idling lets the session spinner fill for the chosen group before it is read.
        idle()
        val sessions = filter.find<Spinner>(R.id.sp_sessions)
        // The seed is expected to list Morning Drills before Match Play, so index 1 selects Match
        // Play.
        assertEquals(listOf("Morning Drills", "Match Play"), (0 until sessions.adapter.count).map { (sessions.adapter.getItem(it) as Session).sessionName })
        sessions.setSelection(1)
        filter.find<Button>(R.id.bt_apply_filter).performClick()
        idle()

        assertTrue(texts(activity.onScreen(R.id.tv_filter_banner)).joinToString().contains("Match Play"))
        // the tour, tapped away tip by tip: the first row, the second row, the filter button, the banner
        saveScreen(activity, "take_attendance_tip.png")
        // generateSequence stops at the first null, that is, when no coach mark remains in the
        // window. Each step reads the mark's single text, clicks it away and idles, so the list
        // holds the tips in the order they appeared.
        val tips = generateSequence { coachMarkIn(activity.window.decorView)?.let { mark ->
            texts(mark).single().also { mark.performClick(); idle() } } }.toList()
        assertEquals(listOf("Double tap a player to mark them present, and again to remove the attendance.",
            "Long press a player to set late arrival or early leave.", "Tap the filter to choose the group and session.",
            "The banner shows the session and group you are taking attendance for."), tips)
        val players = activity.onScreen<RecyclerView>(R.id.rv_players)
        // Two taps count as a double tap and mark Emma present.
        tapRow(players, "Emma Park", times = 2)
        // Finds Emma's row again on every call and reads its status drawable's resource id.
        fun mark() = shadowOf(rows(players).first { "Emma Park" in texts(it) }.findViewById<ImageView>(R.id.img_attended_status).drawable).createdFromResId
        assertEquals(R.drawable.ic_attended, mark())

        // a player not yet marked: the adjustment is for today, and its title says so
        rows(players).first { "Emma Park" !in texts(it) }.performLongClick()
        idle()
        val unmarked = dialog<TakeAttendanceAdjustmentDialog>(activity)
        // The subtitle must end with " - " and today in the dd MMM, yyyy pattern of the default
        // locale.
        assertTrue(unmarked.find<TextView>(R.id.tv_sub_title).text.endsWith(" - " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM, yyyy", java.util.Locale.getDefault()))))
        unmarked.dismiss()
        idle()
        // a long press adjusts the record: late by some minutes
        rows(players).first { "Emma Park" in texts(it) }.performLongClick()
        idle()
        val adjustment = dialog<TakeAttendanceAdjustmentDialog>(activity)
        // The switch is set directly, then Save is clicked. The dialog is expected to close once
        // the server accepts the change.
        adjustment.find<SwitchCompat>(R.id.switch_was_late).isChecked = true
        adjustment.find<Button>(R.id.bt_save).performClick()
        idle()
        assertFalse(adjustment.isAdded)
        // asked again, the player's record comes back from the server as late
        rows(players).first { "Emma Park" in texts(it) }.performLongClick()
        idle()
        assertTrue(dialog<TakeAttendanceAdjustmentDialog>(activity).find<SwitchCompat>(R.id.switch_was_late).isChecked)
        dialog<TakeAttendanceAdjustmentDialog>(activity).dismiss()
        idle()
        // a double tap again removes the attendance; the filter button asks for the group and session again
        tapRow(players, "Emma Park", times = 2)
        // The second double tap removes the attendance, and the absent mark returns.
        assertEquals(R.drawable.ic_attended_absent, mark())
        menu(activity, R.id.action_filter)
        // dialog is expected to find the filter dialog the menu item reopened.
        dialog<TakeAttendanceFilterDialogFragment>(activity)
    }

    @Test
    fun aGroupWithoutSessionsCannotBeChosenForAttendance() {
        val activity = startLoggedIn()
        // Shown directly with one group and null as the second argument; the group is expected to
        // have no sessions.
        TakeAttendanceFilterDialogFragment.newInstance(arrayListOf(PlayersGroup(99, "New group", 1)), null)
            .show(activity.supportFragmentManager, "filter")
        idle()
        val filter = dialog<TakeAttendanceFilterDialogFragment>(activity)

        assertEquals(context.getString(R.string.error_group_has_no_session), filter.find<TextView>(R.id.tv_error_message).text.toString())
        // With no session to choose, the error text shows and Apply stays disabled.
        assertFalse(filter.find<Button>(R.id.bt_apply_filter).isEnabled)
    }

    @Test
    fun retroAttendanceRecordsAPastSessionForTheChosenPlayer() {
        val activity = startLoggedIn()
        // The selection flow receives the retro attendance fragment as its destination. Picking a
        // player is then expected to move on there.
        navigate(activity, R.id.playerSelectionFlow, bundleOf("destination" to R.id.retroAttendanceFragment))
        tapRow(activity.onScreen(R.id.players_recycler), "Emma Park")
        assertEquals(R.id.retroAttendanceFragment, navController(activity).currentDestination?.id)

        val day = LocalDate.now().minusDays(1)
        val calendar = activity.onScreen<View>(R.id.cal_attendance)
        // Same previous-month step as in the eval test, here for yesterday.
        if (day.monthValue != LocalDate.now().monthValue) cells(calendar).first { it.text.toString() == "<" }.performClick()
        cells(calendar).first { it.text.toString() == day.dayOfMonth.toString() }.performClick()
        menu(activity, R.id.save_retro_attendance)

        // The attendance_added_success toast shows the save went through for the chosen day.
        assertEquals(context.getString(R.string.attendance_added_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun modifyingAPlayersAttendanceAddsARetroRecord() {
        val activity = startLoggedIn()
        // The player shown in tab 2 is read from that fragment's EXTRA_PLAYER argument; !! fails
        // the test if it is missing.
        val sam = tab(activity, 2).requireArguments().getParcelable<Player>(AttendanceFragment.EXTRA_PLAYER)!!
        // two days ago Sam was at no session
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -2) }
        // Opened for Sam on a day two days back, with null as the first argument.
        ModifyPlayerAttendanceDialog.newInstance(null, sam, day).show(activity.supportFragmentManager, "modify")
        idle()

        dialog<ModifyPlayerAttendanceDialog>(activity).find<TextView>(R.id.tv_add_retro_attendance).performClick()
        idle()
        val add = dialog<AddRetroAttendanceDialog>(activity)
        // At least one session must be offered before saving.
        assertTrue(add.find<Spinner>(R.id.sp_sessions).adapter.count > 0)
        add.find<Button>(R.id.bt_save).performClick()
        idle()
        assertFalse(add.isAdded)
    }

    @Test
    fun anIndividualTimedTestIsRunAndSavedForAPlayer() {
        val activity = startLoggedIn()
        navigate(activity, R.id.fitnessTestFlow)
        // The stock tests list lives in the first child fragment of the fitness test list screen.
        val stock = shownFragment(activity).childFragmentManager.fragments.first().find<RecyclerView>(R.id.rv_tests)
        assertTrue(texts(stock).toString(), texts(stock).containsAll(listOf("Spider Drill", "20m Sprint")))

        tapRow(stock, "Spider Drill")
        assertEquals(R.id.fitnessPlayerFragment, navController(activity).currentDestination?.id)
        dismissCoachMarks(activity)
        tapRow(activity.onScreen(R.id.rv_players), "Emma Park")
        assertEquals(R.id.individualFitnessTestFragment, navController(activity).currentDestination?.id)

        activity.onScreen<Button>(R.id.bt_start_finish_test).performClick()
        // Start and finish are separated by runTicking(2_000), so the timer has run before the
        // result is saved.
        runTicking(2_000)
        activity.onScreen<Button>(R.id.bt_start_finish_test).performClick()
        activity.onScreen<AppCompatButton>(R.id.bt_save_test).performClick()
        idle()

        assertEquals(R.id.fitnessPlayerFragment, navController(activity).currentDestination?.id)
        val emma = rows(activity.onScreen(R.id.rv_players)).first { "Emma Park" in texts(it) }
        // Back on the player list, Emma's latest time is filled in from the saved result.
        assertTrue(emma.findViewById<TextView>(R.id.tv_latest_time).text.isNotBlank())
    }

    @Test
    fun aGroupTimedTestRunsForTheConfirmedPlayers() {
        val activity = startLoggedIn()
        navigate(activity, R.id.fitnessTestFlow)
        val stock = shownFragment(activity).childFragmentManager.fragments.first().find<RecyclerView>(R.id.rv_tests)
        tapRow(stock, "20m Sprint")
        dismissCoachMarks(activity)
        val players = activity.onScreen<RecyclerView>(R.id.rv_players)
        tapRow(players, "Emma Park")
        tapRow(players, "Sam Rivera")
        assertToldApart(activity, R.id.action_filter, R.id.action_next)
        saveScreen(activity, "fitness_players.png")
        menu(activity, R.id.action_next)

        assertEquals(R.id.confirmPlayerForFitnessTestFragment, navController(activity).currentDestination?.id)
        // Only the two tapped players reach the confirm screen.
        assertEquals(2, rows(activity.onScreen(R.id.rv_players)).size)
        // the test's clock starts with the screen
        activity.onScreen<Button>(R.id.bt_start_test).performClick()
        runTicking(1_000)

        assertEquals(R.id.groupFitnessTestFragment, navController(activity).currentDestination?.id)
        val tiles = activity.onScreen<RecyclerView>(R.id.rv_players_test)
        // Each tile gets two taps, with runTicking(500) passed as the block to tapRow.
        tapRow(tiles, "Emma Park", times = 2) { runTicking(500) }
        tapRow(tiles, "Sam Rivera", times = 2) { runTicking(500) }
        activity.onScreen<Button>(R.id.bt_finish_test).performClick()
        idle()

        assertEquals(context.getString(R.string.tests_saved_successfully), ShadowToast.getTextOfLatestToast())
        // Finishing saves the results for both players, shows the toast and returns to the test
        // list.
        assertEquals(R.id.fitnessTestListFragment, navController(activity).currentDestination?.id)
    }

    @Test
    fun aCustomGroupRepsTestIsAddedThenRunWithRepsForEachPlayer() {
        val activity = startLoggedIn()
        navigate(activity, R.id.fitnessTestFlow)
        menu(activity, R.id.menu_add)
        assertEquals(R.id.addOrUdpateCustomFitnessFramgnet, navController(activity).currentDestination?.id)
        activity.onScreen<TextInputEditText>(R.id.edt_name).setText("Wall volleys")
        activity.onScreen<TextInputEditText>(R.id.edt_description).setText("Volleys against the wall in a minute")
        // Choosing group and reps makes the new test one that later opens the group reps screen.
        activity.onScreen<AppCompatTextView>(R.id.bt_group).performClick()
        activity.onScreen<AppCompatTextView>(R.id.bt_reps).performClick()
        menu(activity, R.id.menu_save)
        assertEquals(context.getString(R.string.fitness_create_success), ShadowToast.getTextOfLatestToast())

        assertEquals(R.id.fitnessTestListFragment, navController(activity).currentDestination?.id)
        // The custom list is the child fragment whose arguments set extra-is-custom-type to true.
        val custom = shownFragment(activity).childFragmentManager.fragments.first { it.requireArguments().getBoolean("extra-is-custom-type") }
            .find<RecyclerView>(R.id.rv_tests)
        tapRow(custom, "Wall volleys")
        dismissCoachMarks(activity)
        val players = activity.onScreen<RecyclerView>(R.id.rv_players)
        tapRow(players, "Emma Park")
        tapRow(players, "Sam Rivera")
        menu(activity, R.id.action_next)
        activity.onScreen<Button>(R.id.bt_start_test).performClick()
        idle()

        assertEquals(R.id.groupRepsFitnessTestFragment, navController(activity).currentDestination?.id)
        // nothing entered yet: back leaves the test without asking, and the test starts again
        activity.onBackPressed()
        idle()
        assertEquals(R.id.confirmPlayerForFitnessTestFragment, navController(activity).currentDestination?.id)
        tap(activity.onScreen(R.id.bt_start_test))
        val input = activity.onScreen<AppCompatEditText>(R.id.input_test_group)
        val list = activity.onScreen<RecyclerView>(R.id.list_player)
        val save = activity.onScreen<AppCompatButton>(R.id.bt_save)
        // A player is chosen by tapping their row, and their reps are typed into the one shared
        // input field.
        tapRow(list, "Emma")
        input.setText("31")
        // With only Emma's reps entered, Save stays disabled.
        assertFalse(save.isEnabled)
        tapRow(list, "Sam")
        input.setText("27")
        // Save enables only once both players have reps.
        assertTrue(save.isEnabled)
        save.performClick()
        idle()

        assertEquals(context.getString(R.string.tests_reps_saved_successfully), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Walks the tree depth first. It takes the view itself if it is a TextView, then the TextViews
     * of each child in child order. A leaf that is not a TextView adds nothing.
     */
    private fun cells(view: View): List<TextView> =
        (if (view is TextView) listOf(view) else emptyList()) +
            if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { cells(view.getChildAt(it)) } else emptyList()
}
