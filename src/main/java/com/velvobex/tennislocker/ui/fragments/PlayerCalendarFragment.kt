/*
 * Shows one player's events on a month calendar, lists the events of the chosen day under it, and
 * adds a filter by calendar activity type, an add-event action, pull-to-refresh and a two-step
 * coach mark on the filter button. onCreate puts the player from the arguments into the
 * fragment-scoped PlayerCalendarViewModel. onViewCreated turns day taps and month swipes into
 * daySelected and monthSelected values, then starts the calendar-type, line-decorator, month-event
 * and day-event loads. The month's result is kept twice: eventsOrigin holds it unfiltered, and
 * events holds the copy left after the current calendarFilter, rebuilt from eventsOrigin whenever
 * the filter changes. show() picks exactly one visible view from each event load's state.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.coachapp.lib.extension.setVisible
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.models.CalendarActivityType
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity
import com.velvobex.tennislocker.ui.adapters.PlayerEventsCalendarAdapter
import com.velvobex.tennislocker.ui.custom.decorators.SelectorDecorator
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerCalendarViewModel
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.toCalendar
import kotlinx.android.synthetic.main.fragment_player_calendar.*
import smartdevelop.ir.eram.showcaseviewlib.GuideView

/**
 * Serves PlayerFilterableScreen by exposing filterState as the banner state, and ICoachMarkScreen
 * through showCoachMarkIfNeeded and saveStateCoachMark.
 */
class PlayerCalendarFragment : BaseFragment(), PlayerFilterableScreen, ICoachMarkScreen {

    /**
     * Shows the first guide on the toolbar's filter button, which is found by its content
     * description. When that guide is dismissed without a back press, a second guide is shown on
     * the same button. When the second is dismissed, the screen is marked as seen and the third
     * text is posted to showCoachMarkFilterFromFileShare, so the string array must hold at least
     * three entries.
     */
    override fun showCoachMarkIfNeeded() {
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_CALENDAR)) {
            // Returns while a guide view is already held, so repeated calls don't stack guides.
            if (guideView != null) return

            val activity = this.activity ?: return
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            val coachMarkTexts =
                requireActivity().resources.getStringArray(R.array.coach_mark_screen_29)

            var guideView: GuideView? = null
            // If the filter button isn't found, no guide is shown and null is passed to
            // setGuideView below.
            val filterItem = Util.Misc.getToolbarButtonViewWithContentDescription(
                toolbar, getString(R.string.filter)
            )
            if (filterItem != null) {
                guideView = Util.Misc.showCoachMarkOnView(
                    activity, filterItem, coachMarkTexts[0]
                ) {
                    if (isBackPressed()) return@showCoachMarkOnView
                    val filterDialogItem =
                        Util.Misc.getToolbarButtonViewWithContentDescription(
                            toolbar, getString(R.string.filter)
                        )
                    var filterGuideView: GuideView? = null
                    if (filterDialogItem != null) {

                        filterGuideView = Util.Misc.showCoachMarkOnView(
                            activity,
                            filterDialogItem,
                            coachMarkTexts[1]
                        ) {
                            if (isBackPressed()) return@showCoachMarkOnView
                            // The screen is recorded as seen only here, after both guides were
                            // dismissed; a back press at either step leaves it unrecorded.
                            saveStateCoachMark()
                            coachMarkViewModel.showCoachMarkFilterFromFileShare.value =
                                coachMarkTexts[2]

                        }
                    }
                    // Replaces the dismissed first guide with the second one, or with null when
                    // the button isn't found again.
                    setGuideView(filterGuideView)
                }
            }
            setGuideView(guideView)
        }
    }

    /**
     * Adds this screen's PLAYER_WORLD_CALENDAR key to whatever the base class records.
     */
    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_CALENDAR)
    }

    override fun getFilterBannerState(): LiveData<FilterState> = filterState
    override val layoutId: Int = R.layout.fragment_player_calendar

    /**
     * Scoped to the activity rather than the fragment, so its coach mark state is shared with
     * other screens of the same activity; it is assigned in onViewCreated, and reading it earlier
     * throws.
     */
    lateinit var coachMarkViewModel: CoachMarkViewModel
    /**
     * Banner text handed to the host through getFilterBannerState; it is rewritten on every
     * calendarFilter change.
     */
    private val filterState = MutableLiveData<FilterState>()
    /**
     * Resolved on each access, but ViewModelProviders returns the same fragment-scoped instance
     * every time, so all calls share one player, event and filter state.
     */
    private val playerCalendarViewModel: PlayerCalendarViewModel
        get() = ViewModelProviders.of(this, getViewModelFactory())
            .get(PlayerCalendarViewModel::class.java)

    private val lookupViewModel: LookupViewModel
        get() = ViewModelProviders.of(this, getViewModelFactory())
            .get(LookupViewModel::class.java)

    private lateinit var eventsAdapter: PlayerEventsCalendarAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Takes EXTRA_PLAYER first and falls back to the first player of the
        // EXTRA_SELECTED_PLAYERS list. With neither key it throws IllegalArgumentException, and an
        // empty list makes first() throw NoSuchElementException.
        val player =
            arguments?.getParcelable<Player>(EXTRA_PLAYER) ?: arguments?.getParcelableArrayList<Player>(
                PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS
            )?.first() ?: throw IllegalArgumentException(
                "PlayerCalendarFragment didn't receive a player"
            )

        playerCalendarViewModel.selectedPlayer.value = player

        // Without this call, the player_calendar menu items would not be added.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_calendar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                // If the types are not loaded yet, the flag makes the load's success handler open
                // the dialog once the list arrives.
                if (lookupViewModel.calendarTypes.isEmpty()) {
                    isWaitOpenFilter = true
                    loadCalendarType()
                } else {
                    openFilterDialog()
                }
                true
            }
            R.id.action_add -> {
                navController().navigate(
                    R.id.addPlayerEventFragment, bundleOf(
                        EXTRA_PLAYER to playerCalendarViewModel.selectedPlayer.value
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * On success, clears all decorators and then adds the green selection decorator before the
     * loaded ones, so marks from a previous month or player are removed. Loading shows the
     * progress bar, and errors change nothing here.
     */
    fun getLine() {
        playerCalendarViewModel.lines.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    calendarview_player_events.removeDecorators()
                    ContextCompat.getDrawable(requireContext(), R.drawable.selector_date_green)?.let {
                        calendarview_player_events.addDecorators(SelectorDecorator(it))
                    }
                    resource.data?.let { calendarview_player_events.addDecorators(it) }
                    show(true)
                }
                Status.LOADING -> show(false)
                else -> {
                }
            }
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        coachMarkViewModel = ViewModelProviders.of(requireActivity(), getViewModelFactory())
            .get(CoachMarkViewModel::class.java)

        // Tapping an event opens its details screen with the event under extra-player-event.
        eventsAdapter = PlayerEventsCalendarAdapter {
            navController().navigate(
                R.id.playerCalendarEventDetailsFragment,
                bundleOf("extra-player-event" to it)
            )
        }

        rv_events_for_date.let {
            it.setNestedScrollingEnabled(false)
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            it.adapter = eventsAdapter
        }

        calendarview_player_events.let { calendarView ->


            calendarView.setDateSelected(CalendarDay.today(), true)

            calendarView.setOnDateChangedListener { _, date, _ ->
                playerCalendarViewModel.daySelected.value = date.date.toCalendar(true)
            }

            calendarView.setOnMonthChangedListener { _, date ->
                playerCalendarViewModel.monthSelected.value = date.date.toCalendar()
            }

            // Seeds the month and day before subscriberUI starts the loads: the month is the
            // calendar's shown month and the day is today.
            playerCalendarViewModel.monthSelected.value =
                calendarview_player_events.currentDate.date.toCalendar()
            playerCalendarViewModel.daySelected.value = CalendarDay.today().date.toCalendar()

        }
        // Runs on each filter change. It updates the banner text, rebuilds events from the
        // unfiltered eventsOrigin, and then rewrites daySelected from the selected date, or the
        // current date when none is selected, so the day's list is read again.
        playerCalendarViewModel.calendarFilter.observe(viewLifecycleOwner) {

            filterState.value = FilterState(
                String.format(
                    getString(R.string.show_event_format),
                    it.type.calendarActivityName
                ), this.javaClass.name, true
            )

            // The ALL type keeps every event, otherwise only events of the chosen type
            playerCalendarViewModel.events.value =
                playerCalendarViewModel.eventsOrigin.value?.filter { calendarEvent ->
                    ((playerCalendarViewModel.calendarFilter.value?.type?.calendarActivityTypeId == CalendarActivityType.ALL().calendarActivityTypeId) || (playerCalendarViewModel.calendarFilter.value?.type?.calendarActivityTypeId == calendarEvent.activityTypeId))
                }

            playerCalendarViewModel.daySelected.value =
                (calendarview_player_events.selectedDate ?: calendarview_player_events.currentDate).date.toCalendar(true)
        }

        // Runs after the seeding above, because subscriberUI starts loads that depend on
        // monthSelected and daySelected.
        loadCalendarType()
        subscriberUI()

        // A pull repeats the line, month and day loads. The spinner is stopped only by the day
        // load's success or failure branch.
        swipeRefreshLayoutPlayerCalendar.setOnRefreshListener {
            getLine()
            playerCalendarViewModel.loadPlayerEventsForMonth().observe(viewLifecycleOwner, Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        playerCalendarViewModel.events.value = it.data ?: listOf()
                        playerCalendarViewModel.eventsOrigin.value = it.data ?: listOf()
                    }
                    Status.LOADING -> {
                        show(false)
                    }
                    else -> {
                        show(true, false)
                    }
                }
            })

            loadEventForDay()

        }

    }

    /**
     * Set when the filter is tapped before the calendar types exist, and cleared once the dialog
     * opens after they load.
     */
    var isWaitOpenFilter = false

    fun loadCalendarType() {
        if (lookupViewModel.calendarTypes.isNullOrEmpty()) {
            lookupViewModel
                .loadCalendarType()
                .observe(this, Observer { resource ->
                    if (resource.status == Status.SUCCESS) {
                        // Clears the list and puts ALL first before the loaded types, so a
                        // repeated success doesn't duplicate entries; loaded Match and Practice
                        // give ALL, Match, Practice.
                        lookupViewModel.calendarTypes.let {
                            it.clear()
                            it.add(CalendarActivityType.ALL())
                            resource.data?.let { data -> it.addAll(data) }
                        }
                        if (isWaitOpenFilter) {
                            openFilterDialog()
                            isWaitOpenFilter = false
                        }
                    }
                })
        }
    }

    private fun openFilterDialog() {
        // The dialog gets its own copy of the type list plus the current filter, and
        // calendarFilter must already hold a value or the !! throws. The chosen filter is written
        // back to calendarFilter, which fires the observer set up in onViewCreated.
        PlayerCalendarFilterDialog.newInstance(
            ArrayList<CalendarActivityType>().also {
                it.addAll(lookupViewModel.calendarTypes)
            }, playerCalendarViewModel.calendarFilter.value!!
        ) {
            playerCalendarViewModel.calendarFilter.value = it


        }.show(childFragmentManager, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the player selection result is handled here, and other results go to the base
        // class; a missing or empty list leaves the current player unchanged.
        if (requestCode == RC_PLAYER_SELECT && resultCode == Activity.RESULT_OK) {
            val selectedPlayers =
                data?.getParcelableArrayListExtra<Player>(PlayerSelectionActivity.EXTRA_SELECTED_PLAYERS)

            if (!selectedPlayers.isNullOrEmpty()) {
                playerCalendarViewModel.let {
                    it.selectedPlayer.value = selectedPlayers.first()
                    // Rewrites monthSelected with the calendar's shown month together with the new
                    // player.
                    it.monthSelected.value =
                        calendarview_player_events.currentDate.date.toCalendar()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Starts the line, month and day observers and binds the date header to daySelected.
     */
    private fun subscriberUI() {
        playerCalendarViewModel.let {

            getLine()

            it.daySelected.observe(viewLifecycleOwner, Observer {
                // Abbreviated weekday, abbreviated month, two-digit day and four-digit year.
                tv_events_date.text = it.dateTimeToString("EEE, MMM dd, yyyy")
            })

            it.loadPlayerEventsForMonth()
                .observe(viewLifecycleOwner, Observer { resource ->
                    when (resource?.status) {
                        Status.SUCCESS -> {
                            // Both fields get the whole month here, unfiltered; the type filter is
                            // applied again on the next calendarFilter change and in the day list.
                            playerCalendarViewModel.events.value = resource.data ?: listOf()
                            playerCalendarViewModel.eventsOrigin.value = resource.data ?: listOf()
                            // The day's list is a snapshot of the stored events: read it again now
                            // that the month's events are stored.
                            playerCalendarViewModel.daySelected.value = playerCalendarViewModel.daySelected.value
                        }
                        Status.LOADING -> {
                            show(false)
                        }
                        else -> {
                            show(true, false)
                        }
                    }
                })

            loadEventForDay()
        }
    }

    /**
     * On success, narrows the day's events to the current filter before they reach the adapter.
     * For example, with a filter type id of 3, events of types 3 and 5 leave only the type 3
     * event, while the ALL filter keeps both.
     */
    fun loadEventForDay() {
        playerCalendarViewModel.loadPlayerEventsForDay().observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    swipeRefreshLayoutPlayerCalendar.isRefreshing = false
                    eventsAdapter.events =
                        resource.data?.filter { calendarEvent ->
                            (playerCalendarViewModel.calendarFilter.value?.type?.calendarActivityTypeId == CalendarActivityType.ALL().calendarActivityTypeId) || (playerCalendarViewModel.calendarFilter.value?.type?.calendarActivityTypeId == calendarEvent.activityTypeId)
                        } ?: listOf()

                    val dataNotEmpty = resource.data?.isNotEmpty() == true

                    // Passing daySelected as true makes an empty result show the no-data text
                    // instead of the error text.
                    show(true, dataNotEmpty, true)

                }
                Status.LOADING -> {
                    show(false)
                }
                else -> {
                    swipeRefreshLayoutPlayerCalendar.isRefreshing = false
                    show(true, false)
                }
            }
        })
    }

    /**
     * Exactly one view ends up visible. The progress bar shows when enable is false; otherwise the
     * list shows when dataNotEmpty is true, the no-data text shows for empty data with
     * daySelected, and the error text shows for empty data without it, so show(true, false) shows
     * only the error text.
     */
    private fun show(enable: Boolean, dataNotEmpty: Boolean = true, daySelected: Boolean = false) {
        rv_events_for_date.setVisible(enable && dataNotEmpty)
        tv_no_data_to_show.setVisible(enable && daySelected && !dataNotEmpty)
        tv_something_wrong.setVisible(enable && !dataNotEmpty && !daySelected)
        progress.setVisible(!enable)
    }

    /**
     * Looks up the NavController of the enclosing NavHostFragment on each call.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)

    fun filterData() {

    }

    companion object {
        /**
         * Request code that onActivityResult checks for the player selection result.
         */
        private const val RC_PLAYER_SELECT = 9104

        @JvmStatic
        val EXTRA_PLAYER = "extra-player"

        @JvmStatic
        val EXTRA_SHOW_PLAYER_SELECT = "extra-show-player-select"

        @JvmStatic
        fun newInstance(player: Player, showPlayerSelect: Boolean): Fragment = PlayerCalendarFragment().apply {
            arguments = bundleOf(
                EXTRA_PLAYER to player,
                EXTRA_SHOW_PLAYER_SELECT to showPlayerSelect
            )
        }
    }
}
