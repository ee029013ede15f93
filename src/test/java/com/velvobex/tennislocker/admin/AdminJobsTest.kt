/*
 * Drives the coach's admin screens end to end through Robolectric: each test logs in through
 * AppJobTest.startLoggedIn, navigates to a list or form, acts on it as a user would, and checks
 * what comes back in the list, a toast or the next destination. Private helpers read screens as
 * plain text. They lay out a RecyclerView so every row is bound, then flatten each visible view
 * tree into its visible strings, so assertions compare names and whole rows rather than view
 * objects. Dialogs are found as the last child fragment of the fragment that showed them, or by
 * the tag they were shown with. Screens started for a result are built by the test from the
 * captured intent, and their result is fed back by hand.
 */
package com.velvobex.tennislocker.admin

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.dialogs.PlayerDeactivateDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerQuickActionsDialog
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerSelectFilterDialogFragment
import com.velvobex.tennislocker.ui.activities.CoachProfileActivity
import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity
import com.velvobex.tennislocker.ui.fragments.AddPlayerFragment
import com.velvobex.tennislocker.ui.fragments.HowToVideosFragment
import com.velvobex.tennislocker.ui.fragments.DirectPlayerFragment
import com.velvobex.tennislocker.ui.fragments.VimeoPlayerFragment
import com.velvobex.tennislocker.ui.activities.PlayerActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import android.net.Uri
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import com.velvobex.tennislocker.ui.dialogs.DatePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import smartdevelop.ir.eram.showcaseviewlib.GuideView

/**
 * The coach's administration screens (players, coaches, parents, groups, sessions, courts, how-to
 * videos), reached after logging in the way the code's own navigate calls reach them.
 */
class AdminJobsTest : AppJobTest() {

    /**
     * Measures and lays out the list at an exact 1080 by 4000 pixels before the lookup, so that
     * every row that fits in that height has a bound view holder; a position that is not bound
     * yields null and the !! throws.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects the text of every visible TextView depth-first in child order, which also takes in
     * Buttons, EditTexts and RadioButtons because they extend TextView; a hidden or gone group
     * drops its whole subtree.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> if (v.visibility == View.VISIBLE) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        else -> emptyList()
    }

    /**
     * One list of visible strings per adapter position, so a row can be compared whole, for
     * instance as name, relation and player count.
     */
    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map { texts(row(it)) }

    /**
     * Lays out every row first, then returns the first whose visible strings contain exactly this
     * text; it throws NoSuchElementException when no row matches.
     */
    private fun RecyclerView.rowWith(text: String) = (0 until adapter!!.itemCount).map { row(it) }.first { texts(it).contains(text) }

    /**
     * Root view of the fragment AppJobTest.shownFragment returns; requireView throws when that
     * fragment has no view.
     */
    private fun view(activity: FragmentActivity) = shownFragment(activity).requireView()

    /**
     * The last matching child fragment is the dialog shown most recently by the host; last()
     * throws when the host has none of that type.
     */
    private inline fun <reified T : Fragment> child(host: Fragment): T =
        host.childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Opens the players list with the top-level flag set, then returns its RecyclerView, which is
     * looked up again on every call because navigating builds a new view.
     */
    private fun openPlayers(activity: FragmentActivity): RecyclerView {
        // As TourFragment.goToManagePlayerList does.
        navigate(activity, R.id.managePlayersListFragment, Bundle().apply { putBoolean("extra-top-level", true) })
        return view(activity).findViewById(R.id.rv_players)
    }

    /**
     * Takes the first non-blank string of each row as its name; a row with no non-blank text makes
     * first() throw.
     */
    private fun names(list: RecyclerView) = list.rows().map { it.first { t -> t.isNotBlank() } }

    /**
     * Text of the most recent toast, or null when none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Taps the coach marks away, as a new user does. */
    private fun dismissCoachMarks(activity: FragmentActivity) {
        // At most ten marks are dismissed; each round clicks the first GuideView found among the
        // window's top-level children and returns as soon as none is left.
        repeat(10) {
            val decor = activity.window.decorView as ViewGroup
            (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is GuideView }?.performClick() ?: return
            idle(4)
        }
    }

    /**
     * Taps a view as a user can: laid out on the screen, scrolled into sight as a finger scrolls a form, on the
     * screen, shown with a size and its label (AppJobTest.tap).
     */
    private fun tap(activity: FragmentActivity, view: View) {
        // Lays the whole window out at 1080 by 1920 pixels, which is the screen the 360dp by 640dp
        // xxhdpi configuration gives at three pixels per dp, so the bounds check below compares
        // against the real screen height.
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // With immediate set to true, the scrolling parents move the view into sight at once, as a
        // finger would scroll a long form.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The view must lie wholly between the top of the window and its 1920th pixel row; a view
        // still cut off after scrolling fails here.
        assertTrue("$view is off the screen", at[1] >= 0 && at[1] + view.height <= 1920)
        tap(view)
    }

    @Test
    fun managePlayersListsFiltersAndHasQuickActionsToInviteAndDeactivate() {
        // Each test starts from a fresh logged-in activity, so changes one test makes are not seen
        // by another.
        val activity = startLoggedIn()
        val players = openPlayers(activity)
        // The active players; Ava Brown is inactive.
        assertTrue(names(players).containsAll(listOf("Emma Park", "Leo Park", "Mia Johnson", "Noah Smith", "Sam Rivera")))
        assertFalse(names(players).contains("Ava Brown"))
        // The list fragment hosts its filter and quick-action dialogs in its child fragment
        // manager, where child() looks for them.
        val list = shownFragment(activity)

        // Filter: the Development group.
        shadowOf(activity).clickMenuItem(R.id.action_filter)
        idle()
        val filter = child<PlayerSelectFilterDialogFragment>(list)
        val groups = filter.requireView().findViewById<Spinner>(R.id.sp_available_groups)
        // Picks the spinner entry by its label rather than by a fixed position; first() throws if
        // no group has that name.
        groups.setSelection((0 until groups.adapter.count).first { groups.adapter.getItem(it).toString() == "Development" })
        filter.requireView().findViewById<Button>(R.id.bt_apply_filter).performClick()
        idle()
        // Only the two players of that group remain, in this order, and the banner below names
        // both the status and the group.
        assertEquals(listOf("Leo Park", "Noah Smith"), names(players))
        assertEquals("Active players · Development", view(activity).findViewById<TextView>(R.id.tv_filter_banner).text.toString())

        // Quick actions of Leo: resend the invitation, then deactivate him.
        players.row(0).findViewById<View>(R.id.tv_more).performClick()
        idle()
        val quick = child<PlayerQuickActionsDialog>(list)
        assertEquals("Leo Park", quick.requireView().findViewById<TextView>(R.id.tv_player_name).text.toString())
        quick.requireView().findViewById<View>(R.id.tv_resend_invite).performClick()
        idle()
        assertEquals(context.getString(R.string.success_invite_sent), toast())

        // The quick-action dialog closes after an action, so it is opened again for the
        // deactivation.
        players.row(0).findViewById<View>(R.id.tv_more).performClick()
        idle()
        child<PlayerQuickActionsDialog>(list).requireView().findViewById<View>(R.id.tv_deactivate).performClick()
        idle()
        // The confirmation's button is looked up through its Dialog window rather than the
        // fragment view.
        child<PlayerDeactivateDialog>(list).dialog!!.findViewById<Button>(R.id.btSave).performClick()
        idle()
        assertEquals(context.getString(R.string.player_deactivated_successfully), toast())
        // Reopening the list reads the players again, so the deactivated player must be gone from
        // the active list while the other group member stays.
        val after = names(openPlayers(activity))
        assertFalse(after.contains("Leo Park"))
        assertTrue(after.contains("Noah Smith"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun addAPlayer() {
        val activity = startLoggedIn()
        openPlayers(activity)
        // The coach marks are cleared first so the tap reaches the list screen's own add button.
        dismissCoachMarks(activity)
        tap(activity, view(activity).findViewById(R.id.bt_add))
        assertEquals(R.id.addPlayerFragment, navController(activity).currentDestination?.id)
        val form = shownFragment(activity) as AddPlayerFragment
        val v = form.requireView()
        // The untouched form can't be sent: its button starts disabled, and the code enables it once the form is valid.
        saveScreen(activity, "add_player.png")
        assertFalse(v.findViewById<Button>(R.id.bt_add_player).isEnabled)
        tap(activity, v.findViewById<RadioButton>(R.id.radio_button_female))
        v.findViewById<EditText>(R.id.et_first_name).setText("Mia")
        v.findViewById<EditText>(R.id.et_last_name).setText("Lopez")
        // The add-photo control shows and offers the photo's sources; the calendar icon opens the date picker.
        tap(activity, v.findViewById(R.id.layout_profile_picture))
        (form.childFragmentManager.findFragmentByTag("photoSource") as DialogFragment).dismiss()
        tap(activity, v.findViewById(R.id.bt_calendar))
        (form.childFragmentManager.findFragmentByTag("date-picker") as DialogFragment).dismiss()
        idle()
        // The date row, labelled, opens the picker.
        tap(activity, v.findViewById(R.id.bt_date_picker))
        val picker = (form.childFragmentManager.findFragmentByTag("date-picker") as DatePickerFragment).dialog as DatePickerDialog
        // The DatePicker month is zero-based, so 3 means April, and the form then shows the date
        // as "Mon, Apr 09, 2012".
        picker.datePicker.updateDate(2012, 3, 9)
        // The positive button hands the chosen date to the form; updating the picker alone does
        // not.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val groups = v.findViewById<Spinner>(R.id.sp_available_groups)
        groups.setSelection((0 until groups.adapter.count).first { groups.adapter.getItem(it).toString() == "Development" })
        v.findViewById<EditText>(R.id.et_email).setText("mia.lopez@example.com")
        v.findViewById<EditText>(R.id.et_parent_first_name).setText("Rosa")
        v.findViewById<EditText>(R.id.et_parent_last_name).setText("Lopez")
        v.findViewById<EditText>(R.id.et_parent_email).setText("rosa.lopez@example.com")
        tap(activity, v.findViewById<RadioButton>(R.id.radio_button_mother))
        assertEquals("Mon, Apr 09, 2012", v.findViewById<TextView>(R.id.tv_player_dob).text.toString())
        // With every required field filled, the add button has been enabled by the form's own
        // checks.
        assertTrue(v.findViewById<Button>(R.id.bt_add_player).isEnabled)
        tap(activity, v.findViewById(R.id.bt_add_player))
        assertEquals(context.getString(R.string.player_created_successfully), toast())
        // The new player is looked for in a freshly opened list, not in the form's state.
        assertTrue(names(openPlayers(activity)).contains("Mia Lopez"))
    }

    @Test
    fun manageParentsListsFiltersHasQuickActionsDeactivatesAndOpensAProfile() {
        val activity = startLoggedIn()
        navigate(activity, R.id.manageParentsFragment)
        // Each row compares as exactly three visible strings: name, relation, and the player count
        // with its singular or plural noun.
        val parents = view(activity).findViewById<RecyclerView>(R.id.rv_parents)
        assertTrue(parents.rows().containsAll(listOf(listOf("Chris Rivera", "Father", "1 player"), listOf("Dana Park", "Mother", "2 players"))))
        val list = shownFragment(activity)

        shadowOf(activity).clickMenuItem(R.id.action_filter)
        idle()
        // The filter dialog is the newest child fragment of the list fragment.
        val filter = list.childFragmentManager.fragments.last()
        filter.requireView().findViewById<View>(R.id.bt_filter_by_moms).performClick()
        filter.requireView().findViewById<Button>(R.id.bt_apply_filter).performClick()
        idle()
        assertTrue(names(parents).contains("Dana Park"))
        // After the mothers-only filter, every remaining row has to carry that relation.
        assertTrue(parents.rows().all { it.contains("Mother") })

        // A long press gives the quick actions: resend the invitation, deactivate.
        parents.rowWith("Dana Park").performLongClick()
        idle()
        val quick = list.childFragmentManager.fragments.last()
        assertEquals("Dana Park", quick.requireView().findViewById<TextView>(R.id.tv_parent_name).text.toString())
        quick.requireView().findViewById<View>(R.id.tv_resend_invite).performClick()
        idle()
        assertEquals(context.getString(R.string.success_invite_sent), toast())
        // The row is looked up again by name because the list may have rebound after the
        // invitation was sent.
        parents.rowWith("Dana Park").performLongClick()
        idle()
        list.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.tv_deactivate).performClick()
        idle()
        assertEquals(context.getString(R.string.success_deactivating_parent), toast())

        // A tap opens the profile with the parent's children.
        parents.rowWith("Dana Park").performClick()
        idle()
        assertEquals(R.id.parentProfileFragment, navController(activity).currentDestination?.id)
        // The profile is read as all its visible strings, which must include the parent's name,
        // email and both children.
        val profile = texts(view(activity))
        assertTrue(profile.containsAll(listOf("Dana Park", "parent@example.com", "Emma Park", "Leo Park")))
    }

    @Test
    fun addAParentWithAChildPickedInThePlayerSelection() {
        val activity = startLoggedIn()
        navigate(activity, R.id.manageParentsFragment)
        dismissCoachMarks(activity)
        shadowOf(activity).clickMenuItem(R.id.action_add_parent)
        idle()
        assertEquals(R.id.addParentFragment, navController(activity).currentDestination?.id)
        val v = view(activity)
        // The untouched form can't save a blank parent: its button starts disabled.
        saveScreen(activity, "add_parent.png")
        assertFalse(v.findViewById<Button>(R.id.bt_add_parent).isEnabled)
        v.findViewById<RadioButton>(R.id.radio_button_male).performClick()
        v.findViewById<EditText>(R.id.et_first_name).setText("Tom")
        v.findViewById<EditText>(R.id.et_last_name).setText("Smith")
        v.findViewById<EditText>(R.id.et_email).setText("tom.smith@example.com")

        // The children are picked in PlayerSelectionActivity, which answers with the selection.
        tap(activity, v.findViewById(R.id.bt_show_players))
        // Robolectric records the intent started for a result without running the activity, so the
        // test builds PlayerSelectionActivity from that same intent.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PlayerSelectionActivity::class.java.name, pick.intent.component?.className)
        val selection = Robolectric.buildActivity(PlayerSelectionActivity::class.java, pick.intent).setup().get()
        idle()
        val rv = selection.findViewById<RecyclerView>(R.id.rv_players)
        assertTrue(names(rv).containsAll(listOf("Emma Park", "Leo Park", "Mia Johnson", "Noah Smith", "Sam Rivera")))
        // Selecting a player goes through the row's check control rather than through a tap on the
        // row.
        rv.rowWith("Noah Smith").findViewById<View>(R.id.check_selected).performClick()
        idle()
        selection.findViewById<Button>(R.id.bt_finish_selection).performClick()
        idle()
        // Finishing the selection sets a result and finishes the activity; receiveResult then
        // hands that code and intent back to the form's activity as the system would.
        assertTrue(selection.isFinishing)
        shadowOf(activity).receiveResult(pick.intent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
        idle()
        // One picked player gives the singular label.
        assertEquals("1 child selected", v.findViewById<TextView>(R.id.tv_players_selected).text.toString())

        tap(activity, v.findViewById(R.id.bt_add_parent))
        assertEquals(context.getString(R.string.parent_saved_successfully), toast())
        // Saving returns to the parents list, where the new parent shows one player, the child
        // picked above.
        assertEquals(R.id.manageParentsFragment, navController(activity).currentDestination?.id)
        assertTrue(view(activity).findViewById<RecyclerView>(R.id.rv_parents).rows()
            .contains(listOf("Tom Smith", "Father", "1 player")))
    }

    @Test
    fun manageCoachesListsFiltersAndPicksACoach() {
        val activity = startLoggedIn()
        // As EditVideoAnalysisFragment opens it to pick the analysis' coach.
        navigate(activity, R.id.manageCoachesListFragment)
        val coaches = view(activity).findViewById<RecyclerView>(R.id.rv_coaches)
        // The coaches come in alphabetical order, and the lead-role filter below narrows them to
        // one.
        assertEquals(listOf("Alex Moreno", "Jamie Chen"), names(coaches))
        val list = shownFragment(activity)
        shadowOf(activity).clickMenuItem(R.id.action_filter)
        idle()
        val filter = list.childFragmentManager.fragments.last()
        filter.requireView().findViewById<View>(R.id.bt_coach_role_lead).performClick()
        filter.requireView().findViewById<Button>(R.id.bt_apply_filter).performClick()
        idle()
        assertEquals(listOf("Alex Moreno"), names(coaches))

        // In this pick flow a tap on a coach moves on to the player world screen instead of a
        // coach profile.
        coaches.row(0).performClick()
        idle()
        assertEquals(R.id.playerWorldFragment, navController(activity).currentDestination?.id)
        // ViewModelProvider with the activity returns the activity-scoped VideoAnalysisViewModel
        // that the list fragment shares, so the picked coach can be read from it here.
        assertEquals("Alex", ViewModelProvider(activity)[VideoAnalysisViewModel::class.java].selectedCoach.value?.firstName)
    }

    @Test
    fun coachProfileAndUpdateTheCoach() {
        startLoggedIn()
        // As ReportOutputFragment opens a coach's profile.
        val intent = Intent(context, CoachProfileActivity::class.java).putExtra(CoachProfileActivity.EXTRA_COACH_ID, 12L)
        val profile = Robolectric.buildActivity(CoachProfileActivity::class.java, intent).setup().get()
        idle()
        // Returns the nav host's current destination fragment; it is looked up on each call
        // because the edit menu replaces the shown fragment.
        fun shown(): Fragment = profile.supportFragmentManager.findFragmentById(R.id.coach_profile_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        assertTrue(texts(shown().requireView()).containsAll(listOf("Jamie Chen", "jamie.chen@example.com", "PTR Professional")))

        shadowOf(profile).clickMenuItem(R.id.action_edit)
        idle()
        val form = shown().requireView()
        assertEquals("Head Junior Coach", form.findViewById<EditText>(R.id.et_title).text.toString())
        form.findViewById<EditText>(R.id.et_phone).setText("(217) 555-0199")
        // Saving from the menu shows a toast and then the profile again, which must hold the new
        // phone number.
        shadowOf(profile).clickMenuItem(R.id.save)
        idle()
        assertEquals(context.getString(R.string.coach_edit_successfully), toast())
        assertTrue(texts(shown().requireView()).contains("(217) 555-0199"))
    }

    @Test
    fun updateTheCoachWithABirthDateAndReopenTheForm() {
        startLoggedIn()
        val intent = Intent(context, CoachProfileActivity::class.java).putExtra(CoachProfileActivity.EXTRA_COACH_ID, 12L)
        // Builds a new profile activity each time, so the reopened form loads the saved coach
        // instead of keeping the old form's state.
        fun openForm(): Fragment {
            val profile = Robolectric.buildActivity(CoachProfileActivity::class.java, intent).setup().get()
            idle()
            shadowOf(profile).clickMenuItem(R.id.action_edit)
            idle()
            return profile.supportFragmentManager.findFragmentById(R.id.coach_profile_nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!
        }
        val form = openForm()
        // The date row, labelled, opens the picker.
        tap(form.requireActivity(), form.requireView().findViewById(R.id.bt_date_picker))
        val picker = (form.childFragmentManager.findFragmentByTag("date-picker") as DatePickerFragment).dialog as DatePickerDialog
        // The month is zero-based, so 6 is July; only the year is asserted, because the label's
        // format is not fixed here.
        picker.datePicker.updateDate(1988, 6, 21)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val picked = form.requireView().findViewById<TextView>(R.id.tv_coach_dob).text.toString()
        assertTrue(picked, picked.contains("1988"))
        shadowOf(form.requireActivity()).clickMenuItem(R.id.save)
        idle()
        assertEquals(context.getString(R.string.coach_edit_successfully), toast())

        // Reopened, the edit form shows the birth date that was saved.
        val reopened = openForm()
        saveScreen(reopened.requireActivity(), "edit_coach_birth_date.png")
        // The reopened form has to show exactly the label the first form showed after the pick.
        assertEquals(picked, reopened.requireView().findViewById<TextView>(R.id.tv_coach_dob).text.toString())
    }

    @Test
    fun addACoach() {
        val activity = startLoggedIn()
        navigate(activity, R.id.manageCoachesListFragment)
        // As ManageCoachesFragmentDirections' add action does.
        navigate(activity, R.id.addCoachFragment)
        val v = view(activity)
        v.findViewById<RadioButton>(R.id.radio_button_female).performClick()
        v.findViewById<EditText>(R.id.et_first_name).setText("Ana")
        v.findViewById<EditText>(R.id.et_last_name).setText("Ruiz")
        v.findViewById<EditText>(R.id.et_email).setText("ana.ruiz@example.com")
        v.findViewById<EditText>(R.id.et_title).setText("Assistant Coach")
        shadowOf(activity).clickMenuItem(R.id.save)
        idle()
        assertEquals(context.getString(R.string.coach_saved_successfully), toast())
        assertEquals(R.id.manageCoachesListFragment, navController(activity).currentDestination?.id)
        // The list shows the new coach in alphabetical order between the two existing ones.
        assertEquals(listOf("Alex Moreno", "Ana Ruiz", "Jamie Chen"), names(view(activity).findViewById(R.id.rv_coaches)))
    }

    @Test
    fun manageGroupsOpensGroupDetailsAndAddsAGroup() {
        val activity = startLoggedIn()
        navigate(activity, R.id.fragmentManageGroups)
        view(activity).findViewById<RecyclerView>(R.id.rv_groups).rowWith("Junior Elite").performClick()
        idle()
        assertEquals(R.id.fragmentGroupDetails, navController(activity).currentDestination?.id)
        // Blank strings are dropped, so the details screen compares as name, coach, colour and
        // description in that order.
        assertEquals(listOf("Junior Elite", "Alex Moreno", "Yellow", "Tournament players, 13 and over"), texts(view(activity)).filter { it.isNotBlank() })
        // Popping the back stack returns to the groups list for the add flow.
        navController(activity).popBackStack()
        idle()

        view(activity).findViewById<View>(R.id.bt_add).performClick()
        idle()
        val v = view(activity)
        v.findViewById<EditText>(R.id.et_group_name).setText("Adults")
        v.findViewById<EditText>(R.id.et_group_description).setText("Evening adult clinic")
        idle()
        v.findViewById<Button>(R.id.bt_create_group).performClick()
        idle()
        assertEquals(context.getString(R.string.group_saved_successfully), toast())
        // The new group appears in the list in alphabetical order.
        assertEquals(listOf("Adults", "Development", "Junior Elite"), names(view(activity).findViewById(R.id.rv_groups)))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun addASessionAndACourt() {
        val activity = startLoggedIn()
        navigate(activity, R.id.manageSessionsFragment)
        dismissCoachMarks(activity)
        // The coach marks are dismissed first so the tap reaches the add button.
        tap(activity, view(activity).findViewById(R.id.bt_add))
        var v = view(activity)
        v.findViewById<EditText>(R.id.et_session_name).setText("Cardio Tennis")
        v.findViewById<EditText>(R.id.et_session_description).setText("Fitness on court")
        idle()
        // Each time field is labelled, and opens a picker that sets it.
        val form = shownFragment(activity)
        // Each entry names the time field, the label expected just before it, and the hour the
        // picker sets.
        for ((field, label, hour) in listOf(Triple(R.id.tv_start_time, "Start time", 9), Triple(R.id.tv_end_time, "End time", 10))) {
            val time = v.findViewById<View>(field)
            // The label is the sibling that comes right before the field in the same parent.
            assertEquals(label, ((time.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(time) - 1) } as TextView).text.toString())
            tap(activity, time)
            // Both time pickers are shown under the tag "dialog" by the form fragment, and each is
            // committed through its positive button.
            val picker = (form.childFragmentManager.findFragmentByTag("dialog") as DialogFragment).dialog as TimePickerDialog
            picker.updateTime(hour, 0)
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        saveScreen(activity, "add_session.png")
        tap(activity, v.findViewById(R.id.bt_create_session))
        assertEquals(context.getString(R.string.session_saved_successfully), toast())
        assertEquals(R.id.manageSessionsFragment, navController(activity).currentDestination?.id)
        // The form gives the session no group; the list shows what the facility holds, the groups' sessions too.
        val sessions = names(view(activity).findViewById(R.id.rv_sessions))
        assertTrue(sessions.toString(), sessions.containsAll(listOf("Cardio Tennis", "Match Play", "Morning Drills")))
        // Its hours are kept as the facility's other sessions keep theirs.
        assertTrue(texts(view(activity).findViewById<RecyclerView>(R.id.rv_sessions).rowWith("Cardio Tennis")).contains("09:00:00 - 10:00:00"))
        saveScreen(activity, "sessions.png")

        navigate(activity, R.id.manageCourtsFragment)
        tap(activity, view(activity).findViewById(R.id.bt_add))
        v = view(activity)
        // The untouched form can't save a court with no name: Create starts disabled.
        saveScreen(activity, "add_court.png")
        // The same create button is kept for both taps; the form is not rebuilt between them.
        val create = v.findViewById<Button>(R.id.bt_create_court)
        assertFalse(create.isEnabled)
        // Its two switches say what they are.
        assertEquals(listOf("Lighted", "Ball machine"), listOf(R.id.switch_is_lighted, R.id.switch_has_ball_machine).map { v.findViewById<TextView>(it).text.toString() })
        // Turning the lighted switch on without a name still leaves the court unsavable, so the
        // form stays open.
        tap(activity, v.findViewById(R.id.switch_is_lighted))
        tap(activity, create)
        assertEquals(R.id.addCourtFragment, navController(activity).currentDestination?.id)
        // A name of "5" is enough to let the court be saved.
        v.findViewById<EditText>(R.id.et_court_name).setText("5")
        v.findViewById<EditText>(R.id.et_court_description).setText("New practice court")
        idle()
        tap(activity, create)
        assertEquals(context.getString(R.string.court_saved_successfully), toast())
        // A court row reads as its name, then its surface and description joined by a middle dot.
        assertTrue(view(activity).findViewById<RecyclerView>(R.id.rv_courts).rows().contains(listOf("5", "Hard · New practice court")))
    }

    @Test
    fun howToVideosListTheVimeoAccountsVideosAndOneOfThemPlays() {
        val activity = startLoggedIn()
        navigate(activity, R.id.howToVideosFragment)
        assertTrue(shownFragment(activity) is HowToVideosFragment)
        // The videos of the app's Vimeo account, from the Vimeo stand-in on this machine.
        val videos = view(activity).findViewById<RecyclerView>(R.id.rv_videos)
        // The titles are read from each row's title field, in the order the adapter holds them.
        assertEquals(listOf("Giving a daily eval", "Taking attendance"), (0 until videos.adapter!!.itemCount).map {
            videos.row(it).findViewById<TextView>(R.id.tv_video_title).text.toString() })
        saveScreen(activity, "how_to_videos.png")

        // Its play button opens the Vimeo player, which plays the video's file served here.
        videos.row(1).findViewById<View>(R.id.bt_play_video).performClick()
        val started = shadowOf(activity).nextStartedActivity
        val player = Robolectric.buildActivity(PlayerActivity::class.java, started).setup().get()
        idle()
        // The Vimeo fragment places a DirectPlayerFragment in a container with the same id inside
        // its own child fragment manager.
        val vimeo = player.supportFragmentManager.findFragmentById(R.id.player_container) as VimeoPlayerFragment
        val direct = vimeo.childFragmentManager.findFragmentById(R.id.player_container) as DirectPlayerFragment
        assertEquals(Uri.parse("http://localhost:18080/files/howto/take-attendance.mp4"), direct.requireArguments().getParcelable<Uri>("video_uri"))
        // STATE_READY means ExoPlayer has loaded enough of the file to start playing.
        assertEquals(Player.STATE_READY, (direct.requireView().findViewById<PlayerView>(R.id.player_view).player as SimpleExoPlayer).playbackState)
        saveScreen(player, "vimeo_player.png")
    }
}
