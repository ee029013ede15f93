/*
 * Drives the practice screens end to end under Robolectric. Each test starts a logged-in activity
 * and reaches a screen either by tab index or by navigating to a destination id. It then clicks
 * views as a user would and asserts on the texts that lists and dialogs show. The private helpers
 * carry that path: openTab selects a tab and returns the pager's fragment, the RecyclerView
 * extensions lay rows out so their texts can be read or a matching row clicked, and shownDialog
 * finds a fragment's latest dialog. Screens that start another activity are driven by taking the
 * started intent, building that activity from it, and handing its result back with receiveResult.
 * Gallery is registered as a content provider so that a picked content URI has a type, while the
 * URI's bytes come from suppliers registered on the shadow resolver.
 */
package com.velvobex.tennislocker.practice

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.activities.AddOrUpdateCoachNoteActivity
import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity
import com.velvobex.tennislocker.ui.fragments.CoachNoteDetailsFragment
import com.velvobex.tennislocker.ui.fragments.PlayerSelectListFragment
import com.velvobex.tennislocker.ui.fragments.PracticeMatchDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import java.io.ByteArrayInputStream

/**
 * Parts P6 and P8 as a user reaches them: the My Locker tabs Practice matches, Goals and Coach notes, and the coach
 * side's practice sessions, matches, score picker, goals and notes screens (navigated to as the code's own calls do).
 */
class PracticeJobsTest : AppJobTest() {

    /** Taps each coach mark away, as a new user does (the next one may come after a delay). */
    private fun dismissCoachMarks(activity: Activity) {
        // Twelve rounds, each looking for a GuideView and clicking the first one found; a round
        // that finds none only idles, so the loop always runs all 12 rounds whether or not marks
        // remain.
        repeat(12) {
            val decor = activity.window.decorView as ViewGroup
            (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is GuideView }?.performClick()
            idle(4)
        }
    }

    /**
     * Selects the tab, clears any coach marks the tab brings up, and returns the pager adapter's
     * getItem for the same index; getTabAt gives null past the last tab, which the !! turns into
     * an exception.
     */
    private fun openTab(activity: FragmentActivity, index: Int): Fragment {
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        idle()
        dismissCoachMarks(activity)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // The cast throws a ClassCastException if the pager's adapter is not a
        // FragmentStatePagerAdapter.
        return (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(index)
    }

    /** The row at the position, scrolled into view and laid out on a phone-sized screen. */
    private fun RecyclerView.row(position: Int): View {
        // scrollToPosition alone only asks for a layout; the measure and layout below run it at
        // once, so the holder for the position exists before it is looked up.
        scrollToPosition(position)
        // The whole hierarchy from rootView is sized, not just the list, so the list gets its real
        // share of a 1080 by 1920 pixel screen.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rootView.layout(0, 0, 1080, 1920)
        // A row that was not laid out has no holder, and the !! turns that null into an exception
        // rather than a null view.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }


    /**
     * Reads the TextView with this id from every row in adapter order, calling row() for each so
     * that every row is scrolled to and laid out in turn; a row without that id fails.
     */
    private fun RecyclerView.texts(id: Int): List<String> = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

    /**
     * Lays out every row, then returns the first whose TextViews match all the id and text pairs;
     * the safe calls make a row lacking an id simply not match, first throws
     * NoSuchElementException when none matches, and with no pairs at all row 0 is returned.
     */
    private fun RecyclerView.rowWith(vararg texts: Pair<Int, String>): View = (0 until adapter!!.itemCount).map { row(it) }
            .first { r -> texts.all { r.findViewById<TextView>(it.first)?.text?.toString() == it.second } }

    /**
     * Takes the last DialogFragment in the fragment's child manager, and throws if there is none;
     * dialogs held by the parent manager, as on the notes tab, are not found here.
     */
    private fun shownDialog(fragment: Fragment): DialogFragment =
        fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /**
     * The player's name, Sam Rivera, is the one the player lists in these tests are expected to
     * show.
     */
    private fun sam() = Player(playerId = 101, firstName = "Sam", lastName = "Rivera", facilityId = 1)

    /**
     * Argument bundle carrying a one-player list under the selected-players key; navigate passes
     * it so that the goals and notes screens open for that player.
     */
    private fun players() = Bundle().apply { putParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS, arrayListOf(sam())) }

    @Test
    fun practiceMatchesTabListsTheYearsSinglesThenDoublesThroughTheFilter() {
        val activity = startLoggedIn()
        // Tab 6 holds the practice matches list.
        val tab = openTab(activity, 6)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_practice_matches)
        // Singles rows are shown first: each row's own player is the same and the opponents
        // differ.
        assertEquals(listOf("Sam Rivera", "Sam Rivera"), list.texts(R.id.tv_player_this_name))
        assertEquals(listOf("Mia Johnson", "Noah Smith"), list.texts(R.id.tv_player_that_name))

        // The card turns to the coach's comment and back.
        tap(list.row(0).findViewById(R.id.bt_flip_card_to_back))
        val card = list.row(0)
        // The two alphas are compared as one pair, so back 1 and front 0 mean the back face is
        // showing.
        assertEquals(1f to 0f, card.findViewById<View>(R.id.card_back).alpha to card.findViewById<View>(R.id.card_front).alpha)
        assertTrue(card.findViewById<View>(R.id.tv_coach_comments_1).isShown)
        assertEquals("Good fight in the third set.", card.findViewById<TextView>(R.id.tv_coach_comments_1).text.toString())
        saveScreen(activity, "practice_match_back.png")
        tap(card.findViewById(R.id.bt_flip_card_to_front))
        assertEquals(0f to 1f, card.findViewById<View>(R.id.card_back).alpha to card.findViewById<View>(R.id.card_front).alpha)

        // clickMenuItem fires the options item with this id, as a pick from the menu would.
        shadowOf(activity).clickMenuItem(R.id.action_filter)
        idle()
        // The filter dialog is a child of the tab fragment, so shownDialog finds it.
        val filter = shownDialog(tab).requireView()
        filter.findViewById<View>(R.id.bt_match_type_doubles).performClick()
        filter.findViewById<Button>(R.id.bt_apply_filter).performClick()
        idle()
        // The same RecyclerView is read again, which shows the adapter's rows were replaced in
        // place with the doubles teams.
        assertEquals(listOf("Sam Rivera / Emma Park", "Sam Rivera / Noah Smith"), list.texts(R.id.tv_player_this_name))
    }

    @Test
    fun aPracticeMatchOnTheTimelineOpensItsDetail() {
        val activity = startLoggedIn()
        // Tab 0 is the timeline.
        val timeline = openTab(activity, 0)
        val days = timeline.requireView().findViewById<RecyclerView>(R.id.rv_timeline)
        // itemCount is read again each round, so the second scroll goes to the last row of
        // whatever the list holds after the first idle.
        repeat(2) {
            days.row(days.adapter!!.itemCount - 1)
            idle()
        }
        days.rowWith(R.id.tv_player_that to "Mia Johnson").performClick()
        idle()
        // Walks the child fragment managers depth first, listing each fragment before its own
        // children, because the detail fragment may sit below the timeline's direct children.
        fun details(f: Fragment): List<Fragment> = f.childFragmentManager.fragments.flatMap { listOf(it) + details(it) }
        val detail = details(timeline).first { it is PracticeMatchDetailFragment }.requireView()
        assertEquals("Sam Rivera" to "Mia Johnson", detail.findViewById<TextView>(R.id.tv_player_this).text.toString() to
                detail.findViewById<TextView>(R.id.tv_player_that).text.toString())
        // The three first-set-through-third-set scores for the row's own player, read from the
        // detail view.
        assertEquals(listOf("6", "3", "6"), listOf(R.id.tv_player_this_set_1, R.id.tv_player_this_set_2, R.id.tv_player_this_set_3)
                .map { detail.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun coachOpensASessionsMatchesAndEditsASetScoreWithThePicker() {
        val activity = startLoggedIn()
        navigate(activity, R.id.practiceSessionsFragment)
        dismissCoachMarks(activity)
        val sessions = shownFragment(activity).requireView().findViewById<RecyclerView>(R.id.rv_practice_sessions)
        assertEquals(listOf("Ladder Night", "Saturday Challenge Matches"), sessions.texts(R.id.tv_session_name))
        sessions.row(0)
        // With row 0 laid out on the 1920-pixel screen, a child count of 2 means both sessions are
        // on screen at once.
        assertEquals(2, sessions.childCount)
        saveScreen(activity, "practice_sessions.png")

        sessions.rowWith(R.id.tv_session_name to "Saturday Challenge Matches").performClick()
        idle()
        dismissCoachMarks(activity)
        assertEquals(R.id.practiceSessionMatchesFragment, navController(activity).currentDestination?.id)
        // The matches screen holds fragments of its own; the resumed one is the page that is
        // showing.
        val matches = shownFragment(activity).childFragmentManager.fragments.first { it.isResumed }
                .requireView().findViewById<RecyclerView>(R.id.rv_practice_matches)
        // Singles and doubles rows come in the order their answers arrive.
        assertEquals(setOf("Sam Rivera", "Emma Park", "Leo Park", "Sam Rivera / Emma Park"), matches.texts(R.id.tv_player_this_name).toSet())

        // Both names are matched so that the singles match against Mia Johnson is picked, not
        // another row for Sam Rivera.
        matches.rowWith(R.id.tv_player_this_name to "Sam Rivera", R.id.tv_player_that_name to "Mia Johnson").performClick()
        idle()
        dismissCoachMarks(activity)
        assertEquals(R.id.practiceSessionMatchesEditorFragment, navController(activity).currentDestination?.id)
        val editor = shownFragment(activity)
        // Player one's second-set score; clicking it opens the score picker dialog in the editor's
        // child manager.
        editor.requireView().findViewById<View>(R.id.play_one_score_2).performClick()
        idle()
        val picker = shownDialog(editor).requireView()
        // value is set directly instead of scrolling; the 7 to 5 result is checked first on the
        // editor, then on the reloaded list after the save.
        picker.findViewById<NumberPicker>(R.id.score_1_picker).value = 7
        picker.findViewById<NumberPicker>(R.id.score_2_picker).value = 5
        picker.findViewById<View>(R.id.score_picker_save).performClick()
        idle()
        assertEquals("7", editor.requireView().findViewById<TextView>(R.id.play_one_score_2).text.toString())

        // Saving returns to the matches screen, whose list is looked up again because it is
        // rebuilt.
        shadowOf(activity).clickMenuItem(R.id.action_save)
        idle()
        assertEquals(R.id.practiceSessionMatchesFragment, navController(activity).currentDestination?.id)
        val reloaded = shownFragment(activity).childFragmentManager.fragments.first { it.isResumed }
                .requireView().findViewById<RecyclerView>(R.id.rv_practice_matches)
        val row = reloaded.rowWith(R.id.tv_player_this_name to "Sam Rivera", R.id.tv_player_that_name to "Mia Johnson")
        // Both sides of set two are read from the reloaded row: 7 for Sam Rivera, 5 for Mia
        // Johnson.
        assertEquals("7" to "5", row.findViewById<TextView>(R.id.tv_player_this_s2_score).text.toString() to
                row.findViewById<TextView>(R.id.tv_player_that_s2_score).text.toString())
    }

    @Test
    fun coachCreatesASessionAndItsFirstMatch() {
        val activity = startLoggedIn()
        navigate(activity, R.id.practiceSessionsFragment)
        dismissCoachMarks(activity)
        shadowOf(activity).clickMenuItem(R.id.action_add_session)
        idle()
        // Create waits for a name.
        val create = shownFragment(activity).requireView().findViewById<View>(R.id.bt_create_session)
        saveScreen(activity, "create_session.png")
        // First tap with an empty name: the destination stays on createSessionFragment.
        tap(create)
        assertEquals(R.id.createSessionFragment, navController(activity).currentDestination?.id)
        shownFragment(activity).requireView().findViewById<EditText>(R.id.et_session_name).setText("Friday Ladder")
        // With a name set, the same button moves on to the new match form.
        tap(create)
        dismissCoachMarks(activity)
        assertEquals(R.id.createPracticeMatchFragment, navController(activity).currentDestination?.id)

        val form = shownFragment(activity)
        // The player picker is its own activity. The intent the form started is taken,
        // PlayerSelectionActivity is built from it, the named row is clicked, and its result code
        // and intent are delivered back to the form's activity.
        fun pick(viewId: Int, name: String) {
            form.requireView().findViewById<View>(viewId).performClick()
            idle()
            // nextStartedActivity takes the intent off the shadow's queue, so the second pick
            // reads its own request and not the first one's.
            val request = shadowOf(activity).nextStartedActivity
            val selection = Robolectric.buildActivity(PlayerSelectionActivity::class.java, request).setup()
            idle()
            selection.get().findViewById<RecyclerView>(R.id.rv_players).rowWith(R.id.tv_username to name).performClick()
            idle()
            val result = shadowOf(selection.get())
            shadowOf(activity).receiveResult(request, result.resultCode, result.resultIntent)
            idle()
        }
        pick(R.id.select_player_one, "Sam Rivera")
        pick(R.id.select_player_two, "Mia Johnson")
        // The first score choice opens the score picker in the form's child manager; 6 to 2 is set
        // for the new singles match.
        form.requireView().findViewById<View>(R.id.picker_choice_one).performClick()
        idle()
        val picker = shownDialog(form).requireView()
        picker.findViewById<NumberPicker>(R.id.score_1_picker).value = 6
        picker.findViewById<NumberPicker>(R.id.score_2_picker).value = 2
        picker.findViewById<View>(R.id.score_picker_save).performClick()
        idle()
        shadowOf(activity).clickMenuItem(R.id.action_save)
        idle()

        // Saving the match returns to the sessions list, where the new session is expected to
        // count one match.
        assertEquals(R.id.practiceSessionsFragment, navController(activity).currentDestination?.id)
        dismissCoachMarks(activity)
        val sessions = shownFragment(activity).requireView().findViewById<RecyclerView>(R.id.rv_practice_sessions)
        val created = sessions.rowWith(R.id.tv_session_name to "Friday Ladder")
        assertEquals("1", created.findViewById<TextView>(R.id.tv_session_matches_number).text.toString())

        // a session and its doubles match: the match stays in that session
        shadowOf(activity).clickMenuItem(R.id.action_add_session)
        idle()
        shownFragment(activity).requireView().findViewById<EditText>(R.id.et_session_name).setText("Sunday Doubles")
        shownFragment(activity).requireView().findViewById<View>(R.id.bt_create_session).performClick()
        idle()
        dismissCoachMarks(activity)
        val doubles = shownFragment(activity).requireView()
        // Switches the new match form to doubles before the teams are chosen.
        doubles.findViewById<View>(R.id.doubles_view).performClick()
        idle()
        assertReadable(doubles.findViewById(R.id.layout_match_mode))
        saveScreen(activity, "new_match_doubles.png")
        // Unlike pick, two players are ticked by their check_selected views and the choice is
        // confirmed with bt_finish_selection, since a team holds two players.
        fun team(viewId: Int, vararg names: String) {
            doubles.findViewById<View>(viewId).performClick()
            idle()
            val request = shadowOf(activity).nextStartedActivity
            val selection = Robolectric.buildActivity(PlayerSelectionActivity::class.java, request).setup()
            idle()
            val list = selection.get().findViewById<RecyclerView>(R.id.rv_players)
            // Each tick is followed by idle(2) before the next row is looked up.
            names.forEach { list.rowWith(R.id.tv_username to it).findViewById<View>(R.id.check_selected).performClick(); idle(2) }
            selection.get().findViewById<View>(R.id.bt_finish_selection).performClick()
            idle()
            val result = shadowOf(selection.get())
            shadowOf(activity).receiveResult(request, result.resultCode, result.resultIntent)
            idle()
        }
        team(R.id.select_player_one, "Sam Rivera", "Mia Johnson")
        team(R.id.select_player_two, "Emma Park", "Jack Hill")
        shadowOf(activity).clickMenuItem(R.id.action_save)
        idle()
        dismissCoachMarks(activity)
        shownFragment(activity).requireView().findViewById<RecyclerView>(R.id.rv_practice_sessions)
                .rowWith(R.id.tv_session_name to "Sunday Doubles").performClick()
        idle()
        dismissCoachMarks(activity)
        val tabs = shownFragment(activity).requireView().findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString().equals("Doubles", true) }.select()
        idle()
        // isMenuVisible is used to single out the page just selected, where the earlier test used
        // isResumed.
        val matches = shownFragment(activity).childFragmentManager.fragments.first { it.isMenuVisible }
                .requireView().findViewById<RecyclerView>(R.id.rv_practice_matches)
        // Only the new doubles match is listed for this session, as team one's two names.
        assertEquals(listOf("Sam Rivera / Mia Johnson"), matches.texts(R.id.tv_player_this_name))
        saveScreen(activity, "new_doubles_match.png")
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun goalsTabListsThePlayersGoalsFiltersThemAndOpensOne() {
        val activity = startLoggedIn()
        // Tab 9 holds the goals list.
        val tab = openTab(activity, 9)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_goals)
        // Compared as a set, since the test does not rely on the goals' order.
        assertEquals(setOf("Consistent kick serve", "Approach and finish", "Spider drill under 17s"), list.texts(R.id.tv_goal_title).toSet())
        // each goal's area, and the coach who assigned it
        assertEquals(mapOf("Consistent kick serve" to listOf("Technical", "Alex Moreno"), "Approach and finish" to listOf("Tactical", "Alex Moreno"),
            "Spider drill under 17s" to listOf("Physical", "Jamie Chen")),
            list.texts(R.id.tv_goal_title).zip(list.texts(R.id.tv_goal_type).zip(list.texts(R.id.tv_user_name)) { a, b -> listOf(a, b) }).toMap())
        // the three goals are on the screen at once, each area's label readable on its colour
        list.row(0)
        // With row 0 laid out on this screen size, a child count of 3 means all three goals fit at
        // once.
        assertEquals(3, list.childCount)
        (0 until 3).forEach { assertReadable(list.getChildAt(it).findViewById(R.id.tv_goal_type)) }
        saveScreen(activity, "goals.png")

        shadowOf(activity).clickMenuItem(R.id.action_filter)
        idle()
        val filter = shownDialog(tab).requireView()
        val areas = filter.findViewById<RecyclerView>(R.id.list_types)
        (0 until areas.adapter!!.itemCount).map { areas.row(it) as TextView }.first { it.text.toString() == "Mental" }.performClick()
        filter.findViewById<RadioGroup>(R.id.status).check(R.id.completed)
        filter.findViewById<View>(R.id.apply).performClick()
        idle()
        assertEquals(listOf("Between-point routine"), list.texts(R.id.tv_goal_title))
        assertEquals(listOf("Mental"), list.texts(R.id.tv_goal_type))

        // Opening the one remaining goal navigates to its details screen.
        list.row(0).performClick()
        idle()
        assertEquals(R.id.goalDetailsFragment, navController(activity).currentDestination?.id)
        assertEquals("Use the same routine before every serve.",
                shownFragment(activity).requireView().findViewById<TextView>(R.id.tv_goal_description).text.toString())
        assertReadable(shownFragment(activity).requireView().findViewById(R.id.tv_goal_type))
        saveScreen(activity, "goal_details.png")
    }

    @Test
    fun coachAssignsAGoalFromThePlayersGoalsList() {
        val activity = startLoggedIn()
        // The players bundle opens the goals list for Sam Rivera, who has three goals.
        navigate(activity, R.id.goalsListFragment, players())
        val list = shownFragment(activity).requireView().findViewById<RecyclerView>(R.id.rv_goals)
        assertEquals(3, list.adapter!!.itemCount)

        shadowOf(activity).clickMenuItem(R.id.action_add_goal)
        idle()
        assertEquals(R.id.createGoalFragment, navController(activity).currentDestination?.id)
        val form = shownFragment(activity).requireView()
        // Title and description are filled before Create is clicked, and creating returns to the
        // goals list.
        form.findViewById<EditText>(R.id.et_goal_title).setText("Slice serve wide")
        form.findViewById<EditText>(R.id.et_goal_description).setText("Pull the returner wide on the deuce side.")
        form.findViewById<View>(R.id.bt_create_goal).performClick()
        idle()

        assertEquals(R.id.goalsListFragment, navController(activity).currentDestination?.id)
        val reloaded = shownFragment(activity).requireView().findViewById<RecyclerView>(R.id.rv_goals)
        // Checked with contains, since the new goal's position in the list is not fixed.
        assertTrue(reloaded.texts(R.id.tv_goal_title).contains("Slice serve wide"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun coachNotesTabListsSharedNotesFiltersThemAndOpensOne() {
        val activity = startLoggedIn()
        // Tab 7 holds the coach notes.
        val tab = openTab(activity, 7)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_notes)
        assertEquals(listOf("Serve toss placement", "Conditioning", "Tournament plan"), list.texts(R.id.tv_note_name))
        // each note a row as high as its text: the three on the screen at once; Add and Filter told apart
        list.row(0)
        assertEquals(3, list.childCount)
        assertToldApart(activity, R.id.action_add, R.id.action_filter)
        saveScreen(activity, "coach_notes.png")

        shadowOf(activity).clickMenuItem(R.id.action_filter)
        idle()
        // The notes filter and details dialogs are in the tab's parent manager, not its child
        // manager, so shownDialog is not used.
        val filter = tab.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        val types = filter.findViewById<RecyclerView>(R.id.rv_note_types)
        // Tactics is chosen before the check below, which needs every type row to be in sight.
        types.rowWith(R.id.tv_type_name to "Tactics").performClick()
        // the filter's note types are all in sight
        types.row(0)
        // A child count equal to the item count means no type row is off screen.
        assertEquals(types.adapter!!.itemCount, types.childCount)
        filter.findViewById<Button>(R.id.bt_apply_filter).performClick()
        idle()
        // Only the note of type Tactics remains.
        assertEquals(listOf("Tournament plan"), list.texts(R.id.tv_note_name))

        list.row(0).performClick()
        idle()
        val details = tab.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        assertEquals("Attack Owen's backhand with heavy crosscourt balls.", details.findViewById<TextView>(R.id.tv_note_description).text.toString())

        // the Private filter's banner names it
        tab.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dismiss()
        idle()
        shadowOf(activity).clickMenuItem(R.id.action_filter)
        idle()
        val privacy = tab.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        // The Private choice is made in the reopened filter, where Tactics is still selected from
        // before.
        tap(privacy.findViewById(R.id.bt_private_notes))
        // the chosen choice and the others are told apart, each label readable on its oval
        assertReadable(privacy.findViewById<View>(R.id.bt_private_notes).parent as View)
        saveScreen(activity, "coach_notes_filter.png", privacy.rootView)
        tap(privacy.findViewById(R.id.bt_apply_filter))
        // The banner combines the privacy choice with the Tactics type picked on the first visit
        // to the filter.
        assertEquals("Showing Private notes of type Tactics", activity.findViewById<TextView>(R.id.tvFilterBanner).text.toString())
        saveScreen(activity, "coach_notes_private.png")
    }

    @Test
    fun aNoteIsAddedWithAnAttachmentAndThenUpdated() {
        // Media and storage permissions are granted before the activity starts, so no permission
        // prompt interrupts the attachment flow.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = startLoggedIn()
        val tab = openTab(activity, 7)
        shadowOf(activity).clickMenuItem(R.id.action_add)
        idle()
        val addIntent = shadowOf(activity).nextStartedActivity
        // The add screen is its own activity, built from the intent the notes screen started.
        val add = Robolectric.buildActivity(AddOrUpdateCoachNoteActivity::class.java, addIntent).setup().get()
        idle()
        add.findViewById<EditText>(R.id.et_note_title).setText("Return position")
        add.findViewById<EditText>(R.id.et_note_description).setText("Stand a step further back on second serves.")
        add.findViewById<View>(R.id.switch_share_with_player).performClick()
        // Row 0 of the attachments list opens the source dialog; the list counts one more than the
        // photos picked, 2 after one photo.
        add.findViewById<RecyclerView>(R.id.rv_attached_files).row(0).performClick()
        idle()
        val source = add.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        source.requireView().findViewById<View>(R.id.bt_browse).performClick()
        idle()
        val pickRequest = shadowOf(add).nextStartedActivity
        val photo = Uri.parse("content://practice.gallery/return.jpg")
        // Gallery answers getType for this authority, while the shadow resolver serves the four
        // bytes when the URI is opened.
        Robolectric.setupContentProvider(Gallery::class.java, "practice.gallery")
        shadowOf(context.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(byteArrayOf(1, 2, 3, 4)) }
        // The picked photo is delivered as a RESULT_OK result whose data is its URI.
        shadowOf(add).receiveResult(pickRequest, Activity.RESULT_OK, Intent().setData(photo))
        idle()
        assertEquals(2, add.findViewById<RecyclerView>(R.id.rv_attached_files).adapter!!.itemCount)
        add.findViewById<View>(R.id.bt_save).performClick()
        idle()
        assertTrue(add.isFinishing)
        // The add activity finishes itself, and its result code is passed back to the notes screen
        // by hand, with no data intent.
        shadowOf(activity).receiveResult(addIntent, shadowOf(add).resultCode, null)
        idle()

        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_notes)
        assertEquals("Return position", list.texts(R.id.tv_note_name).first())
        list.row(0).performClick()
        idle()
        val details = tab.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val attachments = details.requireView().findViewById<RecyclerView>(R.id.rv_attached_files)
        // One attachment here against two items on the add screen, since only the picked photo is
        // stored.
        assertEquals(1, attachments.adapter!!.itemCount)
        // The stored file's URL comes from the note's first media entry; reading it must yield the
        // same 1, 2, 3, 4 bytes that were registered for the picked URI.
        val stored = java.net.URL((details as CoachNoteDetailsFragment).note.mediaFileUris!![0].fileUrl)
        assertEquals(listOf<Byte>(1, 2, 3, 4), stored.readBytes().toList())

        details.requireView().findViewById<View>(R.id.bt_edit).performClick()
        idle()
        val editIntent = shadowOf(activity).nextStartedActivity
        val edit = Robolectric.buildActivity(AddOrUpdateCoachNoteActivity::class.java, editIntent).setup().get()
        idle()
        assertEquals("Return position", edit.findViewById<EditText>(R.id.et_note_title).text.toString())
        edit.findViewById<EditText>(R.id.et_note_title).setText("Return position on second serves")
        edit.findViewById<View>(R.id.bt_save).performClick()
        idle()
        assertTrue(edit.isFinishing)
        shadowOf(activity).receiveResult(editIntent, shadowOf(edit).resultCode, null)
        idle()
        // The open details dialog shows the new title without being reopened.
        assertEquals("Return position on second serves", details.requireView().findViewById<TextView>(R.id.tv_note_title).text.toString())
    }

    @Test
    fun aNoteWhosePickedPhotoCannotBeReadIsSavedWithoutIt() {
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = startLoggedIn()
        val tab = openTab(activity, 7)
        shadowOf(activity).clickMenuItem(R.id.action_add)
        idle()
        val addIntent = shadowOf(activity).nextStartedActivity
        val add = Robolectric.buildActivity(AddOrUpdateCoachNoteActivity::class.java, addIntent).setup().get()
        idle()
        add.findViewById<EditText>(R.id.et_note_title).setText("Grip change")
        add.findViewById<EditText>(R.id.et_note_description).setText("Continental grip on the volleys.")
        add.findViewById<View>(R.id.switch_share_with_player).performClick()
        add.findViewById<RecyclerView>(R.id.rv_attached_files).row(0).performClick()
        idle()
        add.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
            .requireView().findViewById<View>(R.id.bt_browse).performClick()
        idle()
        // the gallery lists the photo, but it can no longer be opened (removed since)
        val pickRequest = shadowOf(add).nextStartedActivity
        Robolectric.setupContentProvider(Gallery::class.java, "practice.gallery")
        // No stream supplier is registered for removed.jpg, unlike the photos in the other tests,
        // though Gallery still gives it a type.
        shadowOf(add).receiveResult(pickRequest, Activity.RESULT_OK, Intent().setData(Uri.parse("content://practice.gallery/removed.jpg")))
        idle()
        add.findViewById<View>(R.id.bt_save).performClick()
        idle()

        // the note is saved all the same, and the list (read again from the API) shows it
        assertTrue("the note is still being saved", add.isFinishing)
        shadowOf(activity).receiveResult(addIntent, shadowOf(add).resultCode, null)
        idle()
        // The saved note is the first row of the notes list.
        assertEquals("Grip change", tab.requireView().findViewById<RecyclerView>(R.id.rv_notes).texts(R.id.tv_note_name).first())
    }

    @Test
    fun aNoteWithManyPickedPhotosKeepsEachPhoto() {
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = startLoggedIn()
        val tab = openTab(activity, 7)
        shadowOf(activity).clickMenuItem(R.id.action_add)
        idle()
        val addIntent = shadowOf(activity).nextStartedActivity
        val add = Robolectric.buildActivity(AddOrUpdateCoachNoteActivity::class.java, addIntent).setup().get()
        idle()
        add.findViewById<EditText>(R.id.et_note_title).setText("Split step")
        add.findViewById<EditText>(R.id.et_note_description).setText("Land the split step as the opponent hits.")
        add.findViewById<View>(R.id.switch_share_with_player).performClick()
        // The provider is set up once before the loop; each round only registers its own photo's
        // bytes.
        Robolectric.setupContentProvider(Gallery::class.java, "practice.gallery")
        // ten photos, each its own bytes: the save uploads them one after another, several within one millisecond
        for (n in 1..10) {
            add.findViewById<RecyclerView>(R.id.rv_attached_files).row(0).performClick()
            idle()
            add.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
                .requireView().findViewById<View>(R.id.bt_browse).performClick()
            idle()
            val pickRequest = shadowOf(add).nextStartedActivity
            val photo = Uri.parse("content://practice.gallery/split$n.jpg")
            // Photo n holds the single byte n, so each stored file can be told apart by its
            // content.
            shadowOf(context.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(byteArrayOf(n.toByte())) }
            shadowOf(add).receiveResult(pickRequest, Activity.RESULT_OK, Intent().setData(photo))
            idle()
        }
        // Ten photos plus the one non-photo row gives 11 items.
        assertEquals(11, add.findViewById<RecyclerView>(R.id.rv_attached_files).adapter!!.itemCount)
        add.findViewById<View>(R.id.bt_save).performClick()
        idle()
        assertTrue(add.isFinishing)
        shadowOf(activity).receiveResult(addIntent, shadowOf(add).resultCode, null)
        idle()

        // each of the note's photos is stored as its own file
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_notes)
        list.rowWith(R.id.tv_note_name to "Split step").performClick()
        idle()
        val details = tab.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last() as CoachNoteDetailsFragment
        // Sorting by each file's byte makes the check independent of upload order: ten files
        // holding 1 through 10 pass, while two photos stored to one file would leave one byte
        // missing and another repeated.
        assertEquals((1..10).map { listOf(it.toByte()) },
                details.note.mediaFileUris!!.map { java.net.URL(it.fileUrl).readBytes().toList() }.sortedBy { it.first() })
    }

    @Test
    fun theNotesScreenShowsTheSelectedPlayersNotes() {
        val activity = startLoggedIn()
        // The same three notes as the Coach notes tab, here reached by navigating with the
        // selected player.
        navigate(activity, R.id.notesFragment, players())
        val list = shownFragment(activity).requireView().findViewById<RecyclerView>(R.id.rv_notes)
        assertEquals(listOf("Serve toss placement", "Conditioning", "Tournament plan"), list.texts(R.id.tv_note_name))
    }

    /** The phone's gallery: the type of the photo a user picks (the photo's bytes are registered with the resolver). */
    class Gallery : ContentProvider() {
        /**
         * Every call except getType is a no-op returning null or zero, so only the image/jpeg type
         * carries meaning for a picked URI.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
