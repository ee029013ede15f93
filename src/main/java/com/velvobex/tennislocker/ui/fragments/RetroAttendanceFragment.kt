/*
 * Records attendance for a group of players handed over in the fragment arguments, on a day the
 * user picks from the last nine days up to today. The user also picks a session from a spinner
 * filled through PlayerViewModel, and can set optional late and left-early flags with minute
 * amounts. Switch and spinner listeners write these choices into the fragment's fields. The save
 * menu item then reads those fields into one NewAttendanceRecord and submits it. onCreate must
 * load players and minutes before onViewCreated builds the spinners from minutes, and the save
 * item stays disabled until a calendar day is picked.
 */
package com.velvobex.tennislocker.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.velvobex.coachapp.lib.extension.clearTime
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.NewAttendanceRecord
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.Session
import com.velvobex.tennislocker.models.SimplePlayer
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.toCalendar
import com.velvobex.tennislocker.util.toLocalDate
import java.util.Calendar
import javax.inject.Inject

class RetroAttendanceFragment : BaseFragment(), Injectable {

    override val layoutId: Int = R.layout.fragment_retro_attendance

    @Inject
    lateinit var loggedUser: LoggedUser

    private lateinit var playerViewModel: PlayerViewModel

    /**
     * Taken from the arguments in onCreate; on save each entry is reduced to a SimplePlayer
     * holding only its playerId and groupId.
     */
    var players: ArrayList<Player>? = null
    /**
     * Null until the user taps a calendar day. The save item is enabled only in that tap handler,
     * which is what saveBulkAttendance relies on when it dereferences this with !!.
     */
    var selectedDate: Calendar? = null
    /**
     * Mirrors switch_late: it controls whether sp_minute_late is shown and whether the late fields
     * are sent at all.
     */
    var isWasLate = false
    var isLeftEarly = false
    /**
     * Raw entries of R.array.attendance_minute. The spinners show them with a " min" suffix at the
     * same indices, and saving parses the chosen entry with toInt, so every entry must be plain
     * integer text.
     */
    lateinit var minutes: List<String>
    /**
     * Index into minutes rather than the value itself; it stays 0, the first entry, until a
     * spinner reports a selection.
     */
    var minuteLateSelectedPostion: Int = 0
    var minuteEarlySelectedPostion: Int = 0
    lateinit var saveMenu: MenuItem

    /**
     * Throws, and so fails the screen, when there are no arguments or the selected-players list is
     * missing. An empty list still passes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            val players =
                args.getParcelableArrayList<Player>(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS)
            if (players != null) {
                this.players = players
                minutes = resources.getStringArray(R.array.attendance_minute).toList()
                (activity as MainActivity).setTitle(getString(R.string.attendance))
                setHasOptionsMenu(true)
                return
            }
        }
        throw Throwable("no players selected")
    }

    /**
     * Save starts disabled because no date is chosen yet; the calendar listener enables it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.retro_attendance_menu, menu)
        saveMenu = menu.findItem(R.id.save_retro_attendance)
        saveMenu.isEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save_retro_attendance) {
            saveBulkAttendance()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wires the calendar, session spinner, minute spinners and switches. Every listener only
     * updates fields, and nothing is submitted until the save item is tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        requireView().findViewById<MaterialCalendarView>(R.id.cal_attendance)
            .setOnDateChangedListener { widget, date, selected ->
                selectedDate = date.date.toCalendar()
                // Any tap, including on today, makes saving possible; before the first tap
                // selectedDate is still null.
                saveMenu.isEnabled = true
            }
        // Highlights today's date in red
        requireView().findViewById<MaterialCalendarView>(R.id.cal_attendance)
            .addDecorator(object : DayViewDecorator {
                // Decorates only the cell whose date DateUtils.isToday accepts, so exactly one
                // day, today, is drawn in red.
                override fun shouldDecorate(day: CalendarDay?): Boolean {
                    return if (day != null)
                        DateUtils.isToday(day.date.toCalendar().timeInMillis)
                    else
                        false
                }

                override fun decorate(view: DayViewFacade?) {
                    view?.addSpan(ForegroundColorSpan(Color.RED))
                }
            })
        // Starts the asynchronous session load; sp_session has no adapter until it succeeds.
        loadSession()
        // Labels are derived from minutes, so an entry "10" appears as "10 min" while the stored
        // index still points at "10".
        requireView().findViewById<AppCompatSpinner>(R.id.sp_minute_late).adapter =
            TennisLockerSpinnerAdapter(
                requireContext(),
                R.layout.spinner_list_item,
                R.id.text,
                minutes.map { "$it min" }
            )
        requireView().findViewById<AppCompatSpinner>(R.id.sp_minute_late).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    minuteLateSelectedPostion = position
                }

            }
        requireView().findViewById<AppCompatSpinner>(R.id.sp_minute_early).adapter =
            TennisLockerSpinnerAdapter(
                requireContext(),
                R.layout.spinner_list_item,
                R.id.text,
                minutes.map { "$it min" }
            )
        requireView().findViewById<AppCompatSpinner>(R.id.sp_minute_early).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    minuteEarlySelectedPostion = position
                }

            }
        requireView().findViewById<SwitchCompat>(R.id.switch_late)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                isWasLate = isChecked
                shouldShowMinuteLate()
            }
        requireView().findViewById<SwitchCompat>(R.id.switch_early)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                isLeftEarly = isChecked
                shouldShowMinuteEarly()
                if (isLeftEarly) {
                    // The 500 ms delay gives the now-visible early spinner time to be laid out, so
                    // that fullScroll reaches the new bottom of the scroll view.
                    Handler().postDelayed({
                        view?.findViewById<ScrollView>(R.id.scollview)?.fullScroll(ScrollView.FOCUS_DOWN);
                    }, 500);
                }
            }
        // Both flags start false, so these calls hide both minute spinners until a switch is
        // turned on.
        shouldShowMinuteLate()
        shouldShowMinuteEarly()
        // Range is nine days back through today. For example, opened on the 20th, the earliest
        // selectable day is the 11th and the latest is the 20th.
        requireView().findViewById<MaterialCalendarView>(R.id.cal_attendance).state().edit()
            .setMinimumDate(Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, -9)
            }.toLocalDate())
            .commit()
        requireView().findViewById<MaterialCalendarView>(R.id.cal_attendance).state().edit()
            .setMaximumDate(Calendar.getInstance().toLocalDate())
            .commit()
    }

    fun shouldShowMinuteLate() {
        requireView().findViewById<AppCompatSpinner>(R.id.sp_minute_late).setVisible(
            isWasLate
        )
    }

    fun shouldShowMinuteEarly() {
        requireView().findViewById<AppCompatSpinner>(R.id.sp_minute_early).setVisible(
            isLeftEarly
        )
    }

    /**
     * Returns silently when sp_session holds no Session, for example while sessions are still
     * loading or after a failed load.
     */
    fun saveBulkAttendance() {
        if (requireView().findViewById<AppCompatSpinner>(R.id.sp_session).selectedItem !is Session) return
        val sessionID = (requireView().findViewById<AppCompatSpinner>(R.id.sp_session)
            .selectedItem as Session).sessionId
        // Null when players is null, and then the record carries null pairs.
        var players = players?.map { SimplePlayer(playerId = it.playerId, groupId = it.groupId) }
        val date = selectedDate ?: Calendar.getInstance()
        val groupId =
            (requireView().findViewById<AppCompatSpinner>(R.id.sp_session).selectedItem as Session).groupId
        // Days are compared with time cleared. A pick of yesterday gives true, while a pick of
        // today gives null; false is never sent.
        val isRetroSubmitted =
            if (selectedDate!!.clearTime().timeInMillis < Calendar.getInstance().clearTime().timeInMillis) true else null
        // Unset flags go out as null rather than false, matching isRetroSubmitted.
        val wasLate = if (isWasLate) true else null
        val leftEarly = if (isLeftEarly) true else null
        // With minutes ["5","10"] and position 1, lateByMinutes is 10; when the switch is off the
        // minute field is null whatever the spinner shows.
        val minuteLate =
            if (isWasLate) minutes[minuteLateSelectedPostion].toInt() else null
        val minuteEarly =
            if (isLeftEarly) minutes[minuteEarlySelectedPostion].toInt() else null

        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        playerViewModel.saveAttendanceBulk(
            NewAttendanceRecord(
                session = sessionID,
                playerGroupPairs = players,
                groupId = groupId,
                isRetro = isRetroSubmitted,
                attendanceDate = date,
                wasLate = wasLate,
                leftEarly = leftEarly,
                leftEarlyByMinutes = minuteEarly,
                lateByMinutes = minuteLate
            )
        ).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                }
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    showToast(
                        getString(R.string.attendance_added_success)
                    )
                    // On success the screen closes and returns to the previous destination.
                    findNavController().popBackStack()
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    showToast(
                        it.message
                    )
                }
            }
        }
    }

    /**
     * Fills sp_session from the view model. On failure a dialog offers a retry, which calls this
     * method again and adds a new observer, or a cancel, which leaves the screen.
     */
    fun loadSession() {
        playerViewModel.loadSessions(0).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                }
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    // Null data leaves the spinner without an adapter, so saving keeps returning
                    // early.
                    it.data?.let { data ->
                        requireView().findViewById<AppCompatSpinner>(R.id.sp_session).adapter =
                            TennisLockerSpinnerAdapter(requireContext(), R.layout.spinner_list_item, R.id.text, data)
                    }
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    showCustomDialog(
                        getString(R.string.confirm_title),
                        getString(R.string.msg_error_load_sessions),
                        getString(R.string.retry),
                        getString(R.string.cancel),
                        {
                            loadSession()
                        },
                        {
                            findNavController().popBackStack()
                        })
                }
            }
        }
    }
}
