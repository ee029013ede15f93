/*
 * Lets the user pick one or more runs of days on a calendar, choose an activity type and enter a
 * description, then saves them as one calendar event for the player passed in the fragment
 * arguments. onCreate reads the player, onCreateView binds the views, and onViewCreated wires
 * everything else. The activity types load into the spinner, and each calendar range change
 * rebuilds rangesSet, which the three range decorators read to draw start, middle and end days. On
 * save, the selected days are sorted and grouped by asDatePairs into ranges, and the form stays
 * hidden behind the progress bar while the save request reports LOADING.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.velvobex.tennislocker.PlayerNewEventRangeEndDecorator
import com.velvobex.tennislocker.PlayerNewEventRangeMiddleDecorator
import com.velvobex.tennislocker.PlayerNewEventRangeStartDecorator
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.DatePair
import com.velvobex.tennislocker.models.NewPlayerCalendarEvent
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerCalendarActivityType
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.toCalendar

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.threeten.bp.LocalDate

class AddPlayerEventFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared by reference with the three range decorators; the multi-range listener clears and
     * refills it, so the decorators always draw the latest grouping.
     */
    private val rangesSet = mutableSetOf<DatePair>()

    private lateinit var playerCalendarViewModel: PlayerViewModel

    @BindView(R.id.cal_events)
    lateinit var calendarView: MaterialCalendarView
    @BindView(R.id.til_event_description)
    lateinit var eventDescriptionTil: TextInputLayout
    @BindView(R.id.sp_event_type)
    lateinit var eventTypeSp: Spinner
    @BindView(R.id.et_event_description)
    lateinit var eventDescriptionEt: TextInputEditText
    @BindView(R.id.bt_save_event)
    lateinit var btSaveEvent: Button
    @BindView(R.id.layout_root)
    lateinit var layoutRoot: View
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    private var isFirstTime = true

    companion object {
        const val EXTRA_PLAYER = "extra-player"
    }
    private lateinit var selectedPlayer: Player
    private lateinit var eventTypesAdapter: TennisLockerSpinnerAdapter<PlayerCalendarActivityType>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put a Player under EXTRA_PLAYER; without it the fragment fails at
        // creation instead of later at save time.
        selectedPlayer = arguments?.getParcelable(EXTRA_PLAYER)
            ?: throw IllegalArgumentException("AddPlayerEventFragment didn't receive a player")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_add_player_event, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    private fun validateInput(): Boolean {
        val eventType: PlayerCalendarActivityType? = eventTypeSp.selectedItem as? PlayerCalendarActivityType
        val eventTypeDescription = eventDescriptionEt.text.toString()
        val ranges = calendarView.selectedDates.sortedBy { it.date.dayOfYear }.asDatePairs()
        // Only an empty grouping yields an error, so this returns true as soon as at least one day
        // is selected; the type and description do not affect the result.
        val error = when {
            ranges.isEmpty() -> getString(R.string.select_some_dates_for_event)
            else -> null
        }
        return error == null
    }

    fun navController(): NavController = NavHostFragment.findNavController(this@AddPlayerEventFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        playerCalendarViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        // LOADING hides the form and shows the progress bar, SUCCESS fills the spinner and shows
        // the form again, and any other status shows a toast and leaves the screen.
        playerCalendarViewModel.loadPlayerCalendarActivityTypes().observe(this, Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val eventTypes = result.data  ?: listOf()
                    eventTypesAdapter.addAll(eventTypes)
                    layoutRoot.visibility = View.VISIBLE
                    btSaveEvent.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
                Status.LOADING -> {
                    layoutRoot.visibility = View.GONE
                    btSaveEvent.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
                else -> {
                    Toast.makeText(view.context, R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                    navController().popBackStack()
                }
            }
        })

        btSaveEvent.setOnClickListener {
            // If no activity type is selected, for example because the list came back empty, the
            // click does nothing.
            val eventType = eventTypeSp.selectedItem as? PlayerCalendarActivityType ?: return@setOnClickListener
            val eventTypeDescription = eventDescriptionEt.text.toString()
            // Sorting by epoch day gives asDatePairs the ascending order it relies on, including
            // across a year boundary, where December 31 sorts before January 1.
            val ranges = calendarView.selectedDates.sortedBy { it.date.toEpochDay() }.asDatePairs()
            val playerEvent = NewPlayerCalendarEvent(playerId = selectedPlayer.playerId,
                title = "", activityTypeId =  eventType.id,
                description = eventTypeDescription, dates = ranges)
            // Each click starts a new save and registers a new observer on its result; the title
            // is always sent empty.
            playerCalendarViewModel.savePlayerEvent(playerEvent).observe(this, Observer { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        Toast.makeText(view.context, R.string.success_saving_event, Toast.LENGTH_LONG).show()
                        navController().navigateUp()
                    }
                    Status.LOADING -> {
                        layoutRoot.visibility = View.GONE
                        btSaveEvent.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                    else -> {
                        layoutRoot.visibility = View.VISIBLE
                        btSaveEvent.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        Toast.makeText(view.context, R.string.error_retry_later, Toast.LENGTH_LONG).show()
                    }
                }
            })
        }

        // The adapter is assigned after the type observer is registered, but LiveData only
        // delivers to an observer once its lifecycle is started, which is after this method
        // returns.
        eventTypesAdapter = TennisLockerSpinnerAdapter(view.context, R.layout.spinner_list_item, R.id.text, mutableListOf())
        eventTypeSp.adapter = eventTypesAdapter

        val instance = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())
        val nextYear = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())
        nextYear.add(Calendar.YEAR, 1)

        calendarView.selectionMode = 4
        calendarView.setSelectionColor(resources.getColor(R.color.colorPrimary))

        // Days before today cannot be selected.
        calendarView.newState()
            .setMinimumDate(LocalDate.now())
            .commit()


        calendarView.addDecorator(PlayerNewEventRangeStartDecorator(rangesSet, resources.getDrawable(R.drawable.player_calendar_range_start)))
        calendarView.addDecorator(PlayerNewEventRangeEndDecorator(rangesSet, resources.getDrawable(R.drawable.player_calendar_range_end)))
        calendarView.addDecorator(PlayerNewEventRangeMiddleDecorator(rangesSet, resources.getDrawable(R.drawable.player_calendar_range_middle)))

        // Runs on every range selection change: it regroups the days, redraws the decorators
        // against the new ranges, and enables saving only when at least one day is selected.
        calendarView.setMultiRangeListener { _, dates ->
            rangesSet.clear()
            rangesSet.addAll(dates.sortedBy { it.date.toEpochDay() }.asDatePairs())
            calendarView.invalidateDecorators()
            btSaveEvent.isEnabled = validateInput()
        }

        // Shows one hint while the field has focus and another while it does not.
        eventDescriptionEt.setOnFocusChangeListener { _, hasFocus ->
            eventDescriptionTil.hint = if (hasFocus) getString(R.string.event_details) else getString(R.string.description_player_event_hint)
        }
    }

    // Groups consecutive days into ranges of (first day, last day)
    private fun List<CalendarDay>.asDatePairs(): List<DatePair> {
        // Requires ascending input. A duplicate day does not match the day before it, so it closes
        // the current range and opens a new one, giving repeated single-day pairs.
        val ranges = mutableListOf<DatePair>()
        var firstDate: CalendarDay? = null
        var lastDate: CalendarDay? = null
        forEach {
            if (firstDate != null) {
                // Works out the day before the current one and compares it with the previous day.
                // For example, with Mar 3, Mar 4 and Mar 6: at Mar 4 the day before is Mar 3,
                // which matches, so the range continues. At Mar 6 the day before is Mar 5, which
                // is not Mar 4, so (Mar 3, Mar 4) is closed and Mar 6 starts a new range.
                val dayBefore = it.date.toCalendar().also { calendar -> calendar.add(Calendar.DAY_OF_YEAR, -1) }
                val lastDateCalendar = lastDate!!.date.toCalendar()
                if (dayBefore.compareTo(lastDateCalendar) != 0) {
                    ranges.add(DatePair(
                        firstDate!!.date.toCalendar(), lastDate!!.date.toCalendar()
                    ))
                    firstDate = it
                }
            } else {
                firstDate = it
            }
            // Updated for every day, so that the next comparison and the final closing pair both
            // use the latest day seen.
            lastDate = it
        }
        // Closes the last open range, which is (Mar 6, Mar 6) in the example above. For an empty
        // list both values stay null and the result is empty.
        if (firstDate != null && lastDate != null) {
            ranges.add(DatePair(
                firstDate!!.date.toCalendar(), lastDate!!.date.toCalendar()
            ))
        }
        return ranges
    }
}
