/*
 * Shows a coach's roll-call list for one session and group on the current day, and lets them mark
 * players attended or remove the mark. The player groups load first. An "all groups" entry is
 * added, then the filter dialog opens. Choosing a filter sets appliedFilter, whose observer sets
 * the scroll flag and calls loadAttendanceRecords, which observes the roll call through
 * takenAttendanceObserver. Row taps and attendance toggles from the adapter go to the adjustment
 * dialog or to save and delete calls on PlayerViewModel. After the first filled load, a delayed
 * chain of four coach marks walks the user through the screen.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.RecyclerHeadersDecoration
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.base.OnScrollHeaderListener
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.models.NewAttendanceRecord
import com.velvobex.tennislocker.models.PlayerRollCallRecord
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.adapters.AttendancePlayersAdapter
import com.velvobex.tennislocker.ui.dialogs.TakeAttendanceAdjustmentDialog
import com.velvobex.tennislocker.ui.dialogs.filters.TakeAttendanceFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util

import kotlinx.android.synthetic.main.fragment_attendance_list.*

class TakeAttendanceFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_attendance_list
    // Groups passed to the filter dialog, refilled on each successful group load; once non-empty,
    // index 0 holds the added entry with groupId 0.
    private val groups = mutableListOf<PlayersGroup>()

    // The one source of the active session and group; every roll-call load and new attendance
    // record reads from it, and each new value triggers a reload.
    private val appliedFilter = MutableLiveData<TakeAttendanceFilterDialogFragment.AppliedFilter>()

    private lateinit var attendancePlayersAdapter: AttendancePlayersAdapter

    // The roll-call request now being observed, kept so it can be detached before a new one is
    // observed and stale results don't overwrite the list.
    private var attendanceLiveData: LiveData<Resource<List<PlayerRollCallRecord>>>? = null
    // Set when a new filter is applied and cleared by the adapter data observer, so the list jumps
    // to the top once for the next full data change only.
    private var needScollToTop = false

    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        // Records the take-attendance coach marks as shown; it is called at the end of the
        // coach-mark chain.
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.TAKE_ATTENDANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs and the filter action appears in the toolbar.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.take_attendance, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                showFilterDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        coachMarkViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CoachMarkViewModel::class.java)
        playerViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PlayerViewModel::class.java)
        tv_filter_banner.visibility = View.GONE

        // A row click opens the adjustment dialog for that record, passing the selected session
        // and its groupId, or 0 when no filter is set yet.
        attendancePlayersAdapter = AttendancePlayersAdapter(requireContext()) { record ->
            TakeAttendanceAdjustmentDialog.newInstance(
                record,
                appliedFilter.value?.selectedSession,
                appliedFilter.value?.selectedSession?.groupId ?: 0
            ).show(childFragmentManager, "dialog")
        }

        rv_players.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // onChanged fires only on full data-set changes, so this scrolls back to the top after a
        // reload caused by a filter change.
        attendancePlayersAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (needScollToTop) {
                    rv_players.scrollToPosition(0)
                    needScollToTop = false
                }
            }
        })
        rv_players.adapter = attendancePlayersAdapter
        rv_players.addItemDecoration(RecyclerHeadersDecoration(attendancePlayersAdapter))
        // Keeps the pinned header text in tv_header_top in step with the rows as the list scrolls.
        rv_players.setOnScrollListener(
            OnScrollHeaderListener(
                this,
                tv_header_top,
                rv_players,
                attendancePlayersAdapter
            )
        )
        rv_players.setIndexBarColor(Constants.Style.indexbar_color)
        rv_players.setPreviewColor(Constants.Style.indexbar_preview_color)
        rv_players.setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
        rv_players.setIndexBarTextColor(Constants.Style.indexbar_text_color)
        rv_players.setIndexbarMargin(30F)

        // Toggle events from each row go to attendanceEventsListener; that property is set when
        // the fragment is constructed, so it exists at this point.
        attendancePlayersAdapter.onAttendanceEventsListener = attendanceEventsListener

        playerViewModel.loadPlayerGroups().observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    // Example: loaded groups [A(id 5), B(id 7)] become [All(id 0, A's facility),
                    // A, B]. An empty result adds nothing and does not open the dialog.
                    groups.apply {
                        clear()
                        addAll(it.data ?: listOf())
                        if (groups.isNotEmpty()) {
                            val primaryGroup = groups.first()
                            add(0, PlayersGroup(0, getString(R.string.all_player_all_groups), primaryGroup.facilityId, getDefaultCalendar()))
                            // The dialog opens right away, so the user picks a session and group
                            // before any roll call loads.
                            showFilterDialog()
                        }
                    }
                    progress.visibility = View.GONE
                    rv_players.visibility = View.GONE
                    tv_something_wrong.visibility = View.GONE
                    // Until a filter is chosen, the list stays hidden and the prompt to pick
                    // filters is shown.
                    tv_select_some_filters.visibility = View.VISIBLE
                }
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                    tv_something_wrong.visibility = View.GONE
                    tv_select_some_filters.visibility = View.GONE
                }
                else -> {
                    progress.visibility = View.GONE
                    rv_players.visibility = View.GONE
                    tv_something_wrong.visibility = View.VISIBLE
                    tv_select_some_filters.visibility = View.GONE
                }
            }
        })

        appliedFilter.observe(viewLifecycleOwner, Observer {
            // Each new filter scrolls the list back to the top and reloads.
            needScollToTop = true
            loadAttendanceRecords()
        })

        swipe_refresh_layout.setOnRefreshListener {
            // With no filter there is nothing to reload, so the spinner is stopped right away.
            if (appliedFilter.value != null) {
                loadAttendanceRecords()
            } else {
                swipe_refresh_layout.isRefreshing = false
            }
        }
    }

    lateinit var playerViewModel: PlayerViewModel
    private lateinit var coachMarkViewModel: CoachMarkViewModel

    private fun showFilterDialog() {
        // Passes a copy of the groups and the current filter, so the dialog can show the previous
        // choice; the result comes back only through the listener.
        TakeAttendanceFilterDialogFragment.newInstance(ArrayList(groups), appliedFilter.value).apply {
            onAppliedFilterListener = (object : TakeAttendanceFilterDialogFragment.OnFilterAppliedListener {
                override fun onFilterApplied(appliedFilter: TakeAttendanceFilterDialogFragment.AppliedFilter) {
                    this@TakeAttendanceFragment.appliedFilter.value = appliedFilter
                }
            })
        }.show(requireFragmentManager(), "dialog")
    }

    private val takenAttendanceObserver = Observer<Resource<List<PlayerRollCallRecord>>> {
        when (it?.status) {
            Status.SUCCESS -> {
                // Ends a pull-to-refresh that started this load.
                if (swipe_refresh_layout.isRefreshing) {
                    swipe_refresh_layout.isRefreshing = false
                }
                // A null or empty list counts as no players and shows the pick-filters prompt
                // instead of the list.
                val hasPlayers = (it.data?.isNotEmpty() ?: false)
                attendancePlayersAdapter.attendanceList = it.data ?: listOf()
                progress.visibility = View.GONE
                rv_players.visibility = if (hasPlayers) View.VISIBLE else View.GONE
                tv_something_wrong.visibility = View.GONE
                tv_select_some_filters.visibility = if (hasPlayers) View.GONE else View.VISIBLE
                // Once the list is laid out, walk through the screen's coach marks one after another
                rv_players.postDelayed({
                    // The post runs a second later, so it stops if the fragment's view was
                    // destroyed in the meantime.
                    if (view == null) return@postDelayed
                    val activity = activity
                    if (!coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.TAKE_ATTENDANCE)) {
                        return@postDelayed
                    }
                    if (activity != null) {
                        // The chain needs a view with id toolbar in the host activity and a string
                        // array with at least four entries, one for each step.
                        val toolbar: Toolbar = activity.findViewById(R.id.toolbar)
                        val coachMarkTexts = resources.getStringArray(R.array.coach_mark_screen_4)

                        (rv_players.findViewHolderForAdapterPosition(0) as? AttendancePlayersAdapter.ViewHolder)?.let { viewHolder->
                            val secondItem = (rv_players.findViewHolderForLayoutPosition(1) as? AttendancePlayersAdapter.ViewHolder) ?: viewHolder
                            // The first row's status icon is shown as attended while its mark is
                            // up and restored when the user moves on; the second row then shows
                            // the adjusted icon. If only one row is laid out, the second step
                            // reuses the first row.
                            var oldDrawable = viewHolder.imgAttendedStatus.drawable
                            viewHolder.imgAttendedStatus.setImageResource(R.drawable.ic_attended)
                            setGuideView(Util.Misc.showCoachMarkOnView(activity, viewHolder.itemView, coachMarkTexts[0]) {
                                // isBackPressed() returning true stops the chain, so later marks
                                // don't appear after back is pressed.
                                if (isBackPressed()) return@showCoachMarkOnView
                                viewHolder.imgAttendedStatus.setImageDrawable(oldDrawable)
                                oldDrawable = secondItem.imgAttendedStatus.drawable
                                secondItem.imgAttendedStatus.setImageResource(R.drawable.ic_attended_adjusted)
                                setGuideView(Util.Misc.showCoachMarkOnView(activity, secondItem.itemView, coachMarkTexts[1]) {
                                    if (isBackPressed()) return@showCoachMarkOnView
                                    secondItem.imgAttendedStatus.setImageDrawable(oldDrawable)
                                    // The filter button is found by its content description in the
                                    // toolbar; if it is absent, a detached View stands in so the
                                    // step still runs.
                                    val viewFilterButton = Util.Misc.getToolbarButtonViewWithContentDescription(toolbar, getString(R.string.filter))
                                            ?: View(activity)
                                    setGuideView(Util.Misc.showCoachMarkOnView(activity, viewFilterButton, coachMarkTexts[2]) {
                                        if (isBackPressed()) return@showCoachMarkOnView
                                        setGuideView(Util.Misc.showCoachMarkOnView(activity, tv_filter_banner, coachMarkTexts[3]) {
                                            // Saved only after the last step, so a chain that
                                            // stops early will be shown again on a later load.
                                            saveStateCoachMark()
                                        })
                                    })
                                })
                            })

                        }
                    }
                }, 1000)

                // Drops every observer this fragment has on the current request after its first
                // success, so later emissions from it are ignored; refresh and filter changes
                // start a new request.
                this.attendanceLiveData?.removeObservers(this)

            }
            Status.LOADING -> {
                rv_players.visibility = View.GONE
                progress.visibility = View.VISIBLE
                tv_something_wrong.visibility = View.GONE
                tv_select_some_filters.visibility = View.GONE
            }
            else -> {
                // On failure the refresh spinner is stopped and the error text shown.
                swipe_refresh_layout.isRefreshing = false
                rv_players.visibility = View.GONE
                progress.visibility = View.GONE
                tv_something_wrong.visibility = View.VISIBLE
                tv_select_some_filters.visibility = View.GONE
            }
        }
    }

    private fun loadAttendanceRecords() {
        appliedFilter.value?.let { filter ->
            tv_filter_banner.visibility = View.VISIBLE
            // groupId 0 is the "all groups" entry added to groups, so it gets the banner text for
            // all groups; other groups use the normal text. Both are parsed as HTML for
            // formatting.
            if (filter.selectedGroup.groupId == 0L) {
                tv_filter_banner.text = Html.fromHtml(
                    getString(
                        R.string.filter_banner_take_attendance_1,
                        filter.selectedSession.sessionName,
                        filter.selectedGroup.groupName
                    )
                )
            } else {
                tv_filter_banner.text = Html.fromHtml(
                    getString(
                        R.string.filter_banner_take_attendance,
                        filter.selectedSession.sessionName,
                        filter.selectedGroup.groupName
                    )
                )
            }
            val sessionId = filter.selectedSession.sessionId
            val groupId = filter.selectedGroup.groupId
            // Detaches the previous request before replacing it, so a late result from an old
            // filter can't fill the list.
            attendanceLiveData?.removeObserver(takenAttendanceObserver)
            attendanceLiveData =
                playerViewModel.loadPlayersRollCallForDay(groupId, sessionId, getDefaultCalendar()).also {
                    it.observe(this, takenAttendanceObserver)
                }
        }
    }

    private val attendanceEventsListener = object : OnAttendanceEventsListener {
        override fun onAttendance(attendanceRecord: PlayerRollCallRecord, isDelete: Boolean) {
            // Delete removes the record by attendanceId; on success attendanceDate is set to null,
            // which the adapter then shows as not attended.
            if (isDelete) {
                playerViewModel.deletePlayerAttendance(attendanceRecord.attendanceId).observe(this@TakeAttendanceFragment, Observer {
                    when (it?.status) {
                        Status.SUCCESS -> {
                            attendanceRecord.attendanceDate = null
                            attendancePlayersAdapter.setLoading(attendanceRecord, false)
                            attendancePlayersAdapter.updateStatus(attendanceRecord)
                        }
                        Status.LOADING -> {
                            // The row shows a loading state while the request runs; every other
                            // outcome clears it.
                            attendancePlayersAdapter.setLoading(attendanceRecord, true)
                        }
                        else -> {
                            Toast.makeText(
                                requireContext(),
                                R.string.error_saving_attendance,
                                Toast.LENGTH_LONG
                            ).show()
                            attendancePlayersAdapter.setLoading(attendanceRecord, false)
                        }
                    }
                })
            } else {
                // Rows exist only after a filter has loaded them, so the session and group come
                // from the current filter; the record is built with today's date and the tapped
                // player's id.
                val sessionListAttendanceSession = appliedFilter.value!!.selectedSession.sessionId
                val sessionListAttendedPlayerId = attendanceRecord.playerId
                val sessionListAttendedDate = getDefaultCalendar()
                val sessionListAttendedGroupId = appliedFilter.value!!.selectedGroup.groupId
                playerViewModel.saveAttendance(
                    NewAttendanceRecord(
                        sessionListAttendanceSession,
                        0,
                        sessionListAttendedPlayerId,
                        null,
                        0,
                        sessionListAttendedGroupId,
                        sessionListAttendedDate,
                        false,
                        false,
                        null,
                        false
                    )
                ).observe(this@TakeAttendanceFragment, Observer {
                    when (it?.status) {
                        Status.SUCCESS -> {
                            // The saved record's id is kept on the row so a later delete of this
                            // mark can use it; the date marks it attended for today.
                            attendanceRecord.attendanceId = it.data!!
                            attendanceRecord.attendanceDate = getDefaultCalendar()
                            attendancePlayersAdapter.setLoading(attendanceRecord, false)
                            attendancePlayersAdapter.updateStatus(attendanceRecord)
                        }
                        Status.LOADING -> {
                            attendancePlayersAdapter.setLoading(attendanceRecord, true)
                        }
                        else -> {
                            Toast.makeText(
                                requireContext(),
                                R.string.error_saving_attendance,
                                Toast.LENGTH_LONG
                            ).show()
                            attendancePlayersAdapter.setLoading(attendanceRecord, false)
                        }
                    }
                })
            }
        }
    }

    // Gives callers the navigation controller for this fragment.
    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    // Called by the adapter when a row's attendance is toggled; isDelete true means remove the
    // existing mark, false means save a new one.
    interface OnAttendanceEventsListener {
        fun onAttendance(attendanceRecord: PlayerRollCallRecord, isDelete: Boolean)
    }
}
