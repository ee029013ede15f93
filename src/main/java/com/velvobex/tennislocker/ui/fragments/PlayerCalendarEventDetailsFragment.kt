/*
 * Edits one player calendar event on a working copy. onCreate clones the event's two dates, and
 * the pickers and their date listeners replace those copies. save() then builds an updated event
 * from the copies, the chosen type and the description. Activity types come from the view model as
 * observed results; the form stays hidden behind the progress bar until they load, and a failed
 * load closes the screen. Save and delete both pass their observed status to onChangeResult, which
 * toggles the form the same way and navigates up on success. The date checks and day moves sit in
 * the companion, so they use no view state.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.PlayerCalendarActivityType
import com.velvobex.tennislocker.models.PlayerCalendarEvent
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.toCalendar
import com.velvobex.tennislocker.util.toCalendarDay
import java.util.Calendar
import javax.inject.Inject

/**
 * Shows one event of the player calendar (opened from the Calendar tab's day list with the event
 * under EXTRA_PLAYER_EVENT) and lets the player change its dates, type and description, or delete
 * it. Tapping a date shows its calendar; picking a day there changes the date and keeps the time
 * of day.
 */
class PlayerCalendarEventDetailsFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.tv_start_date)
    lateinit var startDateTv: TextView
    @BindView(R.id.cal_start_date)
    lateinit var startDateCal: MaterialCalendarView
    @BindView(R.id.tv_end_date)
    lateinit var endDateTv: TextView
    @BindView(R.id.lbl_start_date)
    lateinit var startDateLbl: TextView
    @BindView(R.id.lbl_end_date)
    lateinit var endDateLbl: TextView
    @BindView(R.id.cal_end_date)
    lateinit var endDateCal: MaterialCalendarView
    @BindView(R.id.sp_event_type)
    lateinit var eventTypesSp: AppCompatSpinner
    @BindView(R.id.et_description)
    lateinit var eventDescriptionEt: EditText
    @BindView(R.id.bt_delete)
    lateinit var btDeleteEvent: TextView
    @BindView(R.id.bt_save_event)
    lateinit var btSave: Button
    @BindView(R.id.layout_root)
    lateinit var layoutRoot: View
    @BindView(R.id.progress)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.scrollview)
    lateinit var nestedScrollView: NestedScrollView

    /**
     * The event as received; it is never reassigned, and only save() derives a changed copy from
     * it, so leaving without saving changes nothing.
     */
    private lateinit var event: PlayerCalendarEvent
    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var eventTypesAdapter: TennisLockerSpinnerAdapter<PlayerCalendarActivityType>

    /**
     * Working dates that the pickers edit; null when the event had none, which save() rejects
     * through dateRangeError.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing event argument fails here, before any view exists, since every later step
        // reads the event.
        event = arguments?.getParcelable(EXTRA_PLAYER_EVENT)
            ?: throw IllegalArgumentException("PlayerCalendarEventDetailsFragment didn't receive an event")
        // Cloned so that picker edits don't reach the event's own calendars until save() copies
        // them in.
        startDate = event.startDate?.clone() as Calendar?
        endDate = event.endDate?.clone() as Calendar?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_player_calendar_event_details, container, false)
        // Fills the @BindView fields from this view; onViewCreated relies on them being set.
        ButterKnife.bind(this, view)
        return view
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.title = event.activityName
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        // Starts empty; the activity-type observer below fills it.
        eventTypesAdapter = TennisLockerSpinnerAdapter(view.context, R.layout.spinner_list_item, R.id.text, mutableListOf())
        eventTypesSp.adapter = eventTypesAdapter
        eventDescriptionEt.setText(event.description)
        showDates()

        // Observed with the view's lifecycle, so results stop arriving once the view is destroyed.
        playerViewModel.loadPlayerCalendarActivityTypes().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val types = result.data ?: listOf()
                    eventTypesAdapter.clear()
                    eventTypesAdapter.addAll(types)
                    // Preselects the event's current type; indexOfFirst gives -1 when that type
                    // isn't in the list, and then the selection is left alone.
                    types.indexOfFirst { it.id == event.activityTypeId }
                        .takeIf { it >= 0 }?.let { eventTypesSp.setSelection(it) }
                    showForm(true)
                }
                Status.LOADING -> showForm(false)
                else -> {
                    // Any status other than success or loading ends the screen, since the type
                    // spinner can't be filled.
                    Toast.makeText(view.context, R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                    navController().popBackStack()
                }
            }
        })

        // A tap on a date (or its label) opens that date's calendar and closes the other one.
        val toggleStart = View.OnClickListener { toggleCalendar(startDateCal, endDateCal, startDate) }
        val toggleEnd = View.OnClickListener { toggleCalendar(endDateCal, startDateCal, endDate) }
        startDateTv.setOnClickListener(toggleStart)
        startDateLbl.setOnClickListener(toggleStart)
        endDateTv.setOnClickListener(toggleEnd)
        endDateLbl.setOnClickListener(toggleEnd)

        // Picking a day moves only the date part, closes the calendar and redraws both date texts.
        startDateCal.setOnDateChangedListener { _, date, _ ->
            startDate = withDay(startDate, date)
            startDateCal.visibility = View.GONE
            showDates()
        }
        endDateCal.setOnDateChangedListener { _, date, _ ->
            endDate = withDay(endDate, date)
            endDateCal.visibility = View.GONE
            showDates()
        }

        btSave.setOnClickListener { save() }
        btDeleteEvent.setOnClickListener {
            AlertDialog.Builder(it.context)
                .setMessage(R.string.delete_event_confirm)
                .setPositiveButton(R.string.delete_event) { _, _ -> delete() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun toggleCalendar(calendar: MaterialCalendarView, other: MaterialCalendarView, date: Calendar?) {
        // Closing the other calendar first keeps at most one open.
        other.visibility = View.GONE
        if (calendar.visibility == View.VISIBLE) {
            calendar.visibility = View.GONE
        } else {
            // With no date yet, the calendar is shown without this code moving its month or
            // selecting a day.
            date?.let {
                // Shows the date's month and marks the date, so the current value is visible when
                // the calendar opens.
                calendar.setCurrentDate(it.toCalendarDay().date)
                calendar.setSelectedDate(it.toCalendarDay())
            }
            calendar.visibility = View.VISIBLE
            // Posted so the scroll runs after layout has placed the newly shown calendar and its
            // top is current.
            nestedScrollView.post { nestedScrollView.smoothScrollTo(0, calendar.top) }
        }
    }

    private fun showDates() {
        // A null date shows as empty text.
        startDateTv.text = startDate?.dateTimeToString(DATE_FORMAT, false) ?: ""
        endDateTv.text = endDate?.dateTimeToString(DATE_FORMAT, false) ?: ""
    }

    private fun save() {
        // Validation runs before anything is sent; on an error the form stays as it is.
        val error = dateRangeError(startDate, endDate)
        if (error != null) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
            return
        }
        // Null when nothing is selected, for example if no types loaded; the event then keeps its
        // existing type id and name.
        val type = eventTypesSp.selectedItem as? PlayerCalendarActivityType
        val updated = event.copy(
            activityTypeId = type?.id ?: event.activityTypeId,
            activityName = type?.name ?: event.activityName,
            description = eventDescriptionEt.text.toString(),
            startDate = startDate,
            endDate = endDate
        )
        // Each status of the update goes through onChangeResult, so loading shows the progress bar
        // and success closes the screen.
        playerViewModel.updatePlayerEvent(updated).observe(viewLifecycleOwner, Observer { result ->
            onChangeResult(result.status, R.string.event_update_successfully)
        })
    }

    private fun delete() {
        // Deletes by id only; reached only from the confirm dialog's positive button.
        playerViewModel.deletePlayerEvent(event.id).observe(viewLifecycleOwner, Observer { result ->
            onChangeResult(result.status, R.string.event_deleted)
        })
    }

    /**
     * Success closes the screen; a failure shows the form again so the player can retry.
     */
    private fun onChangeResult(status: Status, @StringRes successMessage: Int) {
        // Loading swaps the form for the progress bar. The caller supplies the success message, so
        // save and delete share this handling.
        when (status) {
            Status.SUCCESS -> {
                Toast.makeText(requireContext(), successMessage, Toast.LENGTH_LONG).show()
                navController().navigateUp()
            }
            Status.LOADING -> showForm(false)
            else -> {
                showForm(true)
                Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showForm(show: Boolean) {
        // Exactly one of the form and the progress bar is visible.
        layoutRoot.visibility = if (show) View.VISIBLE else View.GONE
        progressBar.visibility = if (show) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Key under which the caller puts the event; onCreate reads it.
         */
        const val EXTRA_PLAYER_EVENT = "extra-player-event"
        private const val DATE_FORMAT = "EEE, MMM dd, yyyy"

        /**
         * The date checks of the form: both dates are required and the event can't end on a day
         * before the one it starts on. Returns the message to show, or null when the dates are
         * fine.
         */
        @StringRes
        fun dateRangeError(start: Calendar?, end: Calendar?): Int? = when {
            start == null || end == null -> R.string.select_some_dates_for_event
            // Compares calendar days only, so a start later in the day than the end still passes
            // when both fall on the same day.
            dayOf(start) > dayOf(end) -> R.string.error_start_date_greater_than_end
            else -> null
        }

        /**
         * Packs the date into one sortable number. Calendar.MONTH counts from 0, and month and day
         * both stay below 100, so the order of the numbers is the order of the days. For example,
         * the 31st of month 0 gives Y*10000 + 31, which is less than Y*10000 + 101 for the 1st of
         * month 1.
         */
        private fun dayOf(calendar: Calendar): Int =
            calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH)

        /**
         * The given date moved to the picked day, keeping its time of day; a missing date gets the
         * picked day at its start.
         */
        private fun withDay(date: Calendar?, day: CalendarDay): Calendar {
            // Example: a start at 14:30 on some day, with a later day picked, becomes 14:30 on the
            // picked day; with no start, the picked calendar itself is returned with its own time.
            val picked = day.date.toCalendar()
            // Cloning leaves the passed calendar unchanged; the caller stores the returned one.
            return (date?.clone() as Calendar? ?: picked).apply {
                set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
            }
        }
    }
}
