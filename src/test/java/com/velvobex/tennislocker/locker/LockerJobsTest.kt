/*
 * Runs the jobs of My Locker, the calendars, the events and the notifications end to end on top of
 * MyLockerAppTest's helpers. Each test logs in, moves through the drawer, the tabs and the toolbar
 * as a user would, and then checks the navigation destination, the row texts or the latest toast.
 * Row texts come from rowTexts, which binds every adapter position, so those checks do not depend
 * on which rows are laid out. Taps go through tapRow, tapDay and tapMenu, which act on views once
 * they are on screen. The profile test opens the app a second time to read back what it saved.
 */
package com.velvobex.tennislocker.locker

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CompletionInfo
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.velvobex.tennislocker.NavigationMenu
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.CalendarActivityType
import com.velvobex.tennislocker.ui.adapters.TimelineAdapter.ViewTypes
import com.velvobex.tennislocker.ui.custom.decorators.LineSpan
import com.velvobex.tennislocker.ui.dialogs.CommonBottomSheetDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerEmailEditDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerPhoneEditDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerUstaNumberEditDialog
import com.velvobex.tennislocker.ui.dialogs.ProfileEditMenuBottomSheetDialog
import com.velvobex.tennislocker.ui.fragments.AddPlayerEventFragment
import com.velvobex.tennislocker.ui.fragments.CoachNoteDetailsFragment
import com.velvobex.tennislocker.ui.fragments.NotificationListFragment
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarFilterDialog
import com.velvobex.tennislocker.ui.fragments.PlayerParentsFragment
import com.velvobex.tennislocker.ui.fragments.PlayerProfileFragment
import com.velvobex.tennislocker.ui.fragments.TimeLineFragment
import com.velvobex.tennislocker.ui.views.EditTextClickable
import com.velvobex.tennislocker.util.toCalendar
import com.velvobex.coachapp.lib.extension.dateTimeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate

/**
 * The jobs of My Locker (P3) and of the calendars, events and notifications (P4), from the app's
 * start: log in, then the drawer, the My Locker tabs, the toolbar and the rows, as a user goes.
 */
class LockerJobsTest : MyLockerAppTest() {

    /**
     * Checks the tab titles against the string array, then pages the timeline to its end and reads
     * the ranking rows. Last, it opens one entry of each kind and expects a given detail screen
     * for each kind.
     */
    @Test
    fun myLockerShowsTheTabsAndTheTimelinePagesAndOpensEachEntrysDetail() {
        val activity = startLoggedIn()
        val world = myLocker(activity)
        val titles = context.resources.getStringArray(R.array.player_world_tab_titles).toList()
        // The count of 17 matches the entries of player_world_tab_titles, and the next line
        // compares each title in order.
        assertEquals(17, world.tabLayout.tabCount)
        assertEquals(titles, (0 until 17).map { world.tabLayout.getTabAt(it)!!.text.toString() })

        val timeline = openTab(activity, "Timeline") as TimeLineFragment
        val adapter = timeline.mTimelineAdapter
        // The size of the first page is kept to prove later that more rows arrived after paging.
        val firstPage = adapter.filterList.size
        // scrolling to the end of the list loads the next page, until the feed ends
        repeat(10) {
            // currentPageIndex becomes -1 once the feed has no more pages, and ten rounds bound
            // the loop.
            if (adapter.timelinePage.currentPageIndex != -1) {
                timeline.mTimelineRv.scrollToPosition(adapter.itemCount - 1)
                idle()
            }
        }
        // Both checks must hold: the feed reached its end, and the list grew past its first page.
        assertEquals(-1, adapter.timelinePage.currentPageIndex)
        assertTrue(adapter.filterList.size > firstPage)

        // each ranking is labelled with its kind: this month's national, sectional and UTR rankings
        val rankings = (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == ViewTypes.RANKING }.map {
            // A row has a view holder only while it is laid out, so each ranking position is
            // scrolled to and idled before findViewHolderForAdapterPosition, whose null would fail
            // the !!.
            timeline.mTimelineRv.scrollToPosition(it)
            idle(2)
            val row = timeline.mTimelineRv.findViewHolderForAdapterPosition(it)!!.itemView
            text(row, R.id.tv_ranking_type) to text(row, R.id.tv_ranking_position)
        }
        // containsAll allows other rankings besides these three. The pairs read serve as the
        // failure message, so a mismatch shows every type and position found.
        assertTrue(rankings.toString(), rankings.containsAll(listOf("National" to "212", "Sectional" to "14", "UTR" to "9")))
        saveScreen(activity, "timeline_rankings.png")

        // Maps each timeline view type to the simple class name of the screen its row should open.
        val details = mapOf(ViewTypes.EVENT to "EventTimelineDetailFragment", ViewTypes.DAILY_EVAL to "CalendarEvalsFragment",
            ViewTypes.RANKING to "RankingTimelineDetailDialog", ViewTypes.PRACTICE_MATCH_SINGLES to "PracticeMatchDetailFragment",
            ViewTypes.COACH_NOTES to "CoachNoteDetailsFragment", ViewTypes.GOAL to "GoalDetailsFragment")
        // Taps the first row of each kind from position 1 on. It then looks in two places for what
        // opened: a CommonBottomSheetDialog tagged in the timeline's child manager, whose fragment
        // is the detail, or a CoachNoteDetailsFragment added to the My Locker fragment's child
        // manager.
        val opened = details.keys.associateWith { type ->
            tapRow(timeline.mTimelineRv, (1 until adapter.itemCount).first { adapter.getItemViewType(it) == type })
            val sheet = timeline.childFragmentManager.findFragmentByTag("CommonBottomSheetDialog") as CommonBottomSheetDialog?
            val note = world.childFragmentManager.fragments.firstOrNull { it is CoachNoteDetailsFragment } as CoachNoteDetailsFragment?
            sheet?.dismiss()
            // Both are dismissed before the next kind is tapped, so a screen left open from one
            // kind is not found again for the next.
            note?.dismiss()
            idle(2)
            (sheet?.fragment ?: note)?.javaClass?.simpleName
        }
        // Comparing whole maps shows every kind whose screen differs, and a kind that opened
        // nothing shows up as null.
        assertEquals(details, opened)
    }

    /**
     * A parent account lands first on the child picker. Choosing a child leads to the same 17-tab
     * My Locker, and its Parents tab lists that child's parent.
     */
    @Test
    fun aParentsMyLockerIsTheChosenChildsWithItsParentsTab() {
        logIn("parent@example.com", "password123")
        val activity = launch().get() as FragmentActivity
        assertEquals(R.id.selectChildPlayerFragment, navController(activity).currentDestination?.id)
        val children = activity.findViewById<RecyclerView>(R.id.list_child_player)
        // The child's row is found by its name through rowTexts and then tapped at that index.
        tapRow(children, rowTexts(children, R.id.tv_player_name).indexOf("Emma Park"))

        assertEquals(R.id.playerWorldFragment, navController(activity).currentDestination?.id)
        assertEquals(17, myLocker(activity).tabLayout.tabCount)
        assertEquals(listOf("Dana Park"), rowTexts((openTab(activity, "Parents") as PlayerParentsFragment).rvParents, R.id.tv_parent_name))
    }

    /**
     * Reads eight profile fields, then changes the e-mail, the phone and the USTA number through
     * the profile's edit menu, one after the other. Each save shows a toast. The app is then
     * opened again to read the new values back.
     */
    @Test
    fun profileTabShowsTheBioAndSavesANewEmailPhoneAndUstaNumber() {
        val activity = startLoggedIn()
        val profile = openTab(activity, "Profile") as PlayerProfileFragment
        // Field ids and expected texts pair up by index, so a new field must be added to both
        // lists at the same place.
        assertEquals(listOf("Sam Rivera", "180.4 cm", "68.04 kg", "M", "Aggressive baseliner", "Babolat", "Luxilon", "Asics"),
            listOf(R.id.tv_player_name, R.id.tv_height, R.id.tv_weight, R.id.tv_tshirt_size, R.id.tv_game_style,
                R.id.tv_racquet_brand, R.id.tv_string_brand, R.id.tv_shoe_brand).map { text(profile.requireView(), it) })

        // the edit menu's e-mail, phone and USTA number, one after the other
        fun edit(screen: PlayerProfileFragment, button: (ProfileEditMenuBottomSheetDialog) -> View): DialogFragment {
            // Each edit starts from the toolbar's edit item, which shows the
            // ProfileEditMenuBottomSheetDialog. single fails if no such menu, or more than one, is
            // in the child manager.
            tapMenu(screen.requireActivity(), R.id.action_edit_player)
            button(screen.childFragmentManager.fragments.single { it is ProfileEditMenuBottomSheetDialog } as ProfileEditMenuBottomSheetDialog).performClick()
            idle()
            // The editor is the one DialogFragment other than the menu. single also fails if an
            // earlier editor is still there, so each save has to close its dialog for the next
            // edit to work.
            return screen.childFragmentManager.fragments.single { it is DialogFragment && it !is ProfileEditMenuBottomSheetDialog } as DialogFragment
        }
        (edit(profile) { it.btEmail } as PlayerEmailEditDialog).run { etEmail.setText("sam.rivera@example.com"); btSave.performClick() }
        idle()
        // Only the first save checks the toast's text; the other two saves are counted at the end.
        assertEquals(context.getString(R.string.player_updated_successfully), ShadowToast.getTextOfLatestToast())
        (edit(profile) { it.btPhoneNumber } as PlayerPhoneEditDialog).run { etPhoneNumber.setText("(217) 555-0299"); btSave.performClick() }
        idle()
        (edit(profile) { it.btUstaNumber } as PlayerUstaNumberEditDialog).run { etUstaNumber.setText("2012340000"); btSave.performClick() }
        idle()
        // Three toasts in all, one for each save.
        assertEquals(3, ShadowToast.shownToastCount())

        // the server keeps them: the app opened again shows them
        val again = launch().get() as FragmentActivity
        val shown = openTab(again, "Profile") as PlayerProfileFragment
        assertEquals("sam.rivera@example.com", text(shown.requireView(), R.id.tv_player_email))
        // the profile's player as the server gives it
        val stored = ViewModelProvider(again).get(PlayerViewModel::class.java).player.value!!
        // The phone and the number are read from the player held by the activity's
        // PlayerViewModel, not from views.
        assertEquals(listOf("sam.rivera@example.com", "(217) 555-0299", "2012340000"), listOf(stored.email, stored.phone, stored.ustaNumber))
    }

    /**
     * Expects today's date as the heading and a single Rest event. It then filters by activity
     * type from the toolbar's filter dialog and opens the event that remains.
     */
    @Test
    fun calendarTabShowsTodaysEventsFiltersThemAndOpensOne() {
        val activity = startLoggedIn()
        val tab = openTab(activity, "Calendar")
        val calendar = tab.requireView()
        val rows = calendar.findViewById<RecyclerView>(R.id.rv_events_for_date)
        // The heading follows the pattern "EEE, MMM dd, yyyy", so the calendar is expected to open
        // on today.
        assertEquals(LocalDate.now().toCalendar().dateTimeToString("EEE, MMM dd, yyyy"), text(calendar, R.id.tv_events_date))
        assertEquals(listOf("Rest"), rowTexts(rows, R.id.tv_event_type))
        // the day's events are drawn as lines under it
        val today = dayCell(calendar.findViewById(R.id.calendarview_player_events), LocalDate.now().dayOfMonth).text as Spanned
        // A day with events carries at least one LineSpan in the text of its cell, which dayCell
        // finds by the day's number.
        assertTrue(today.getSpans(0, today.length, LineSpan::class.java).isNotEmpty())

        fun filter(type: String) {
            tapMenu(activity, R.id.action_filter)
            val dialog = tab.childFragmentManager.fragments.single { it is PlayerCalendarFilterDialog }.requireView()
            val spinner = dialog.findViewById<Spinner>(R.id.sp_calendar_type)
            // The spinner holds CalendarActivityType items. The position chosen is the first whose
            // calendarActivityName equals the wanted label, and first throws if no type has that
            // name.
            spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as CalendarActivityType).calendarActivityName == type })
            dialog.findViewById<View>(R.id.bt_apply_filter).performClick()
            idle()
        }
        filter("Private lesson")
        // Filtering to a type the day lacks empties the list. Filtering back to Rest brings the
        // event back.
        assertEquals(emptyList<String>(), rowTexts(rows, R.id.tv_event_type))
        filter("Rest")
        assertEquals(listOf("Rest"), rowTexts(rows, R.id.tv_event_type))

        tapRow(rows, 0)
        assertEquals(R.id.playerCalendarEventDetailsFragment, navController(activity).currentDestination?.id)
        // The details screen shows the event's type as the toolbar title.
        assertEquals("Rest", activity.findViewById<Toolbar>(R.id.toolbar).title.toString())
    }

    /**
     * Picks days on the new-event form and saves one event type with a description. It then checks
     * that My Locker's calendar shows that event on exactly the picked days.
     */
    @Test
    fun addsAPersonalEventOverADateRange() {
        val activity = startLoggedIn()
        openTab(activity, "Calendar")
        tapMenu(activity, R.id.action_add)
        assertEquals(R.id.addPlayerEventFragment, navController(activity).currentDestination?.id)
        val form = shownFragment(activity) as AddPlayerEventFragment
        // Moving to next month makes every picked day fall after today.
        nextMonth(form.calendarView)
        // the days 3 to 5, then the single day 8: one event a run of days
        tapDay(form.calendarView, 3)
        tapDay(form.calendarView, 5)
        tapDay(form.calendarView, 8)
        // Position 1 of the type spinner is the type later read back as "Tournament".
        form.eventTypeSp.setSelection(1)
        form.eventDescriptionEt.setText("Regional tournament")
        form.btSaveEvent.performClick()
        idle()
        assertEquals(context.getString(R.string.success_saving_event), ShadowToast.getTextOfLatestToast())
        // A successful save returns to My Locker.
        assertEquals(R.id.playerWorldFragment, navController(activity).currentDestination?.id)

        // the calendar shows it on each picked day, and not on the others
        val calendar = openTab(activity, "Calendar").requireView()
        val month = calendar.findViewById<MaterialCalendarView>(R.id.calendarview_player_events)
        nextMonth(month)
        val rows = calendar.findViewById<RecyclerView>(R.id.rv_events_for_date)
        // Each day from 2 to 9 is tapped and kept only when its list is exactly one Tournament
        // row. Days 2, 6, 7 and 9 therefore mark the edges of the run and the gap on both sides.
        val shown = (2..9).filter { day -> tapDay(month, day); rowTexts(rows, R.id.tv_event_type) == listOf("Tournament") }
        assertEquals(listOf(3, 4, 5, 8), shown)
    }

    /**
     * From the drawer, the Events screen lists tomorrow's facility event under its day and opens
     * its details.
     */
    @Test
    fun eventsShowTheFacilitysCalendarAndAnEventsDetails() {
        val activity = startLoggedIn()
        tapDrawer(activity, NavigationMenu.EVENTS)
        val events = shownFragment(activity).requireView()
        val rows = events.findViewById<RecyclerView>(R.id.rv_events)
        tapDay(events.findViewById(R.id.cal_events), LocalDate.now().plusDays(1).dayOfMonth)
        assertEquals(listOf("Parents' Night"), rowTexts(rows, R.id.tv_event_name))

        tapRow(rows, 0)
        assertEquals(R.id.facilityEventDetailsFragment, navController(activity).currentDestination?.id)
        assertEquals("Parents' Night", text(shownFragment(activity).requireView(), R.id.event_title_content))
    }

    /**
     * Leaves Events while the next month's events are loading, then comes back. An event created
     * afterwards must still show on today.
     */
    @Test
    fun eventsLeftWhileAMonthLoadsShowANewEventOnReturn() {
        val activity = startLoggedIn()
        tapDrawer(activity, NavigationMenu.EVENTS)
        val events = shownFragment(activity).requireView()
        tapDay(events.findViewById(R.id.cal_events), LocalDate.now().plusDays(1).dayOfMonth)
        // the user taps tomorrow's event and at once the arrow to next month: its events are on the way as the details open
        events.findViewById<RecyclerView>(R.id.rv_events).getChildAt(0).performClick()
        (events.findViewById<MaterialCalendarView>(R.id.cal_events).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        idle()
        assertEquals(R.id.facilityEventDetailsFragment, navController(activity).currentDestination?.id)
        // Back returns to the Events list before the new event is made.
        activity.onBackPressed()
        idle()

        // back on Events, an event created now is loaded and shows on today
        navigate(activity, R.id.createFacilityEventFragment)
        val form = shownFragment(activity).requireView()
        form.findViewById<TextView>(R.id.create_event_title).text = "Spring clinic"
        form.findViewById<TextView>(R.id.create_event_des).text = "Serve clinic for all groups."
        val coordinator = form.findViewById<EditTextClickable>(R.id.create_event_coordinate)
        coordinator.performClick()
        idle(2)
        // Commits the completion at position 0, with no text, to the coordinator field after the
        // click and the idles that follow it.
        coordinator.onCommitCompletion(CompletionInfo(0, 0, null))
        idle(2)
        tapMenu(activity, R.id.action_save)
        // Saving returns to the Events list, and this is asserted before the list is read.
        assertEquals(R.id.facilityEventsFragment, navController(activity).currentDestination?.id)
        val again = shownFragment(activity).requireView()
        // The new event has to be found under today's date on the Events screen it returned to.
        tapDay(again.findViewById(R.id.cal_events), LocalDate.now().dayOfMonth)
        assertEquals(listOf("Spring clinic"), rowTexts(again.findViewById(R.id.rv_events), R.id.tv_event_name))
    }

    /**
     * Fills the facility event form, saves it and finds the event among the Events rows.
     */
    @Test
    fun createsAFacilityEvent() {
        val activity = startLoggedIn()
        tapDrawer(activity, NavigationMenu.EVENTS)
        // no menu leads to the form: it is reached as the code's own navigate calls reach it
        navigate(activity, R.id.createFacilityEventFragment)
        val form = shownFragment(activity).requireView()
        form.findViewById<TextView>(R.id.create_event_title).text = "Spring clinic"
        form.findViewById<TextView>(R.id.create_event_des).text = "Serve clinic for all groups."
        val coordinator = form.findViewById<EditTextClickable>(R.id.create_event_coordinate)
        coordinator.performClick()
        idle(2)
        coordinator.onCommitCompletion(CompletionInfo(0, 0, null))
        idle(2)
        tapMenu(activity, R.id.action_save)

        assertEquals(context.getString(R.string.event_created_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.facilityEventsFragment, navController(activity).currentDestination?.id)
        val events = shownFragment(activity).requireView()
        // contains rather than equals, since other events may share the list shown.
        assertTrue(rowTexts(events.findViewById(R.id.rv_events), R.id.tv_event_name).contains("Spring clinic"))
    }

    /**
     * The toolbar bell opens the notifications container, whose list fragment sits in its child
     * manager under notification_container. Opening the first row marks only that notification
     * read.
     */
    @Test
    fun theBellOpensTheNotificationsAndReadingOneMarksItRead() {
        val activity = startLoggedIn()
        activity.findViewById<View>(R.id.layout_notification).performClick()
        idle()
        assertEquals(R.id.notificationContainerFragment, navController(activity).currentDestination?.id)
        val list = shownFragment(activity).childFragmentManager.findFragmentById(R.id.notification_container) as NotificationListFragment
        assertEquals(listOf("Courts 3 and 4 are closed Saturday for resurfacing.", "Match play moves to 4:30 pm this Wednesday.",
            "Holiday camp registration is open!"), rowTexts(list.rvNotifications, R.id.tv_notification_message))
        val adapter = list.rvNotifications.adapter as NotificationListFragment.NotificationAdapter
        // isUnread is checked against the adapter's own readIds, the set its rows are bound with.
        assertTrue(NotificationListFragment.isUnread(adapter.notifications[0], adapter.readIds))

        tapRow(list.rvNotifications, 0)
        // The second notification stays unread, so a tap marks one notification and not the whole
        // list.
        assertFalse(NotificationListFragment.isUnread(adapter.notifications[0], adapter.readIds))
        assertTrue(NotificationListFragment.isUnread(adapter.notifications[1], adapter.readIds))
    }
}
