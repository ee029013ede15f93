/*
 * Shows a month calendar of facility events and, below it, the list of events for the selected
 * day. A month load asks the view model for that month's events and writes them into its events
 * LiveData. An observer on that LiveData then redraws the calendar's day markers 300 ms later and
 * filters the list again for the selected day. Tapping a day filters the month's events already
 * held by the view model, and tapping a row opens the event details screen with the event in the
 * arguments. The selected day is kept in the view model so it is restored when the view is created
 * again.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.FacilityEvent
import com.velvobex.tennislocker.ui.custom.decorators.FacilityEventDecorator
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.util.toCalendar
import com.velvobex.tennislocker.util.toLocalDate
import com.velvobex.tennislocker.util.toTimeString
import com.velvobex.tennislocker.util.Util.Formatting

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_facility_events.*

import timber.log.Timber

class FacilityEventsFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var facilityViewModel: FacilityViewModel
    /**
     * selectDate always sets selectedDate and selectedDay together; selectedDate feeds the first
     * month load, and selectedDay is the day the list is filtered for again after new events
     * arrive.
     */
    private var selectedDate = getDefaultCalendar()
    /**
     * Set when a month load starts and cleared on success or failure, so month changes made while
     * a load is running are dropped, not queued.
     */
    var isLoadingData = false // if true, will ignore on month change
    var currentMonth = Calendar.getInstance()
    private var selectedDay = getDefaultCalendar()
    /**
     * Holds the delayed calendar redraw so that onDestroyView can cancel it in one call.
     */
    private val decoratorHandler = Handler()

    @BindView(R.id.cal_events)
    lateinit var calEvents: MaterialCalendarView

    @BindView(R.id.tv_events_day)
    lateinit var tvEventsDate: TextView

    @BindView(R.id.rv_events)
    lateinit var rvEvents: RecyclerView

    @BindView(R.id.tv_no_events_for_date)
    lateinit var tvNoEventsForDate: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    private lateinit var adapter: FacilityEventsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_facility_events, container, false)
        // The @BindView fields must be filled here, because onViewCreated uses them right away.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so its state outlives the fragment's views.
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)
        // A day kept in the view model from an earlier view replaces the default, and both date
        // fields then share the same Calendar object.
        facilityViewModel.currentCalendarDay?.let { selectedDay = it.date.toCalendar(); selectedDate = selectedDay }
        adapter = FacilityEventsAdapter(view.context)
        // A tapped event opens its details.
        adapter.onEventClick = { event ->
            navController().navigate(
                R.id.action_facilityEventsFragment_to_facilityEventDetailsFragment,
                bundleOf(FacilityEventDetailsFragment.EXTRA_EVENT to event)
            )
        }
        rvEvents.adapter = adapter
        rvEvents.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

        calEvents.setOnMonthChangedListener { widget, date ->
            getDefaultCalendar()[Calendar.MONTH] = (date.month)
            // Goes through retrieveEventsForMonth, so the change is ignored while another load is
            // running.
            retrieveEventsForMonth(date.date.toCalendar())
        }

        // The tapped day goes into the view model before the list is filtered, so the next month
        // load selects the same day again.
        calEvents.setOnDateChangedListener { widget, date, selected ->
            facilityViewModel.currentCalendarDay = date
            selectDate(date.date.toCalendar())
        }

        // Before any data arrives, the list card is hidden and both empty messages are shown.
        cardView_events_for_day.visibility = View.GONE
        tvNoEventsForDate.visibility = View.VISIBLE
        tv_no_events_date.visibility = View.VISIBLE

        retrieveEventsForMonth(selectedDate)

        // Runs on each change to events. A month load writes to events, so this is the step that
        // redraws the calendar and the list for new data.
        facilityViewModel.events.observe(viewLifecycleOwner, Observer { facilityEvents ->
            val dataSet: List<FacilityEvent> = facilityEvents ?: emptyList()
            activity?.runOnUiThread {
                // Old markers are removed before the new decorator is added, so markers from an
                // earlier month's data do not remain.
                calEvents.removeDecorators()
                // The marker redraw and the list filtering wait 300 ms on decoratorHandler. If the
                // view is destroyed first, onDestroyView cancels them.
                decoratorHandler.postDelayed({
                    calEvents.addDecorator(FacilityEventDecorator(calEvents.context.resources.getColor(R.color.light_green), dataSet))
                    selectDate(selectedDay)
                }, 300)
            }
        })
    }

    override fun onDestroyView() {
        decoratorHandler.removeCallbacksAndMessages(null)
        // Clears the flag here because the view-lifecycle observer of a load cut short never
        // reaches SUCCESS or the error branch. Without this, the next view could not load any
        // month.
        isLoadingData = false
        super.onDestroyView()
    }

    private fun deleteEvent(event: FacilityEvent, position: Int) {
        facilityViewModel.deleteFacilityEvent(event.id).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> progress.setVisible(true)
                Status.SUCCESS -> {
                    progress.setVisible(false)
                    adapter.removeItem(position)
                    facilityViewModel.deleteFacilityEventFromDb(event.id)
                    if (adapter.events.isEmpty()) {
                        Handler().postDelayed({
                            retrieveEventsForMonth(currentMonth)
                        }, 500)
                    }
                }
                else -> {
                    progress.setVisible(false)
                    showToast(it.message)
                }
            }
        })
    }

    /**
     * Filters the events of the loaded month down to one day and updates the date label, the list,
     * and the empty messages to match.
     */
    private fun selectDate(calendar: Calendar) {
        selectedDay = calendar
        selectedDate = calendar
        // Only the yyyyMMdd form is compared, so an event starting at 23:30 matches its own day
        // but not the next one. If events holds no value, the list is empty.
        val dataSet = facilityViewModel.events.value?.filter { it.startDate.toTimeString("yyyyMMdd") == calendar.toTimeString("yyyyMMdd") } ?: emptyList()
        tvEventsDate.text = Formatting.formatFullDateWithWeekday(calendar)
        adapter.events = dataSet
        // With no events the card is hidden and both empty messages are shown. With one or more,
        // the reverse happens.
        tvNoEventsForDate.visibility = if (dataSet.isEmpty()) View.VISIBLE else View.GONE
        tv_no_events_date.visibility = if (dataSet.isEmpty()) View.VISIBLE else View.GONE
        tv_no_events_date.text = String.format(getString(R.string.no_events_date_format), Formatting.formatFullDateWithWeekday(calendar))
        cardView_events_for_day.visibility = if (dataSet.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Each call observes a new LiveData tied to the view's lifecycle, so its updates stop once the
     * view is destroyed.
     */
    private fun retrieveEventsForMonth(month: Calendar) {
        if (isLoadingData) return
        isLoadingData = true
        currentMonth = month
        facilityViewModel.loadFacilityEventsForMonth(month).observe(viewLifecycleOwner, Observer {
            // Any value other than LOADING or SUCCESS, including a null resource, takes the error
            // branch. That branch also clears the loading flag.
            when (it?.status) {
                Status.LOADING -> progress.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    isLoadingData = false
                    // This write triggers the events observer, which redraws the markers and
                    // filters the list for selectedDay.
                    facilityViewModel.events.value = it.data
                    progress.visibility = View.GONE
                    // If no day has been chosen yet, the calendar selects the day from
                    // getDefaultCalendar.
                    if (facilityViewModel.currentCalendarDay == null) {
                        facilityViewModel.currentCalendarDay = CalendarDay.from(getDefaultCalendar().toLocalDate())
                    }
                    calEvents.setSelectedDate(facilityViewModel.currentCalendarDay)

                    tv_no_events_date.text = String.format(getString(R.string.no_events_date_format), Formatting.formatFullDateWithWeekday(facilityViewModel.currentCalendarDay?.date?.toCalendar()))

                }
                else -> {
                    isLoadingData = false
                    progress.visibility = View.GONE
                    Timber.e("Error load facility event on screen Facility Events *Something *${getString(R.string.something_went_bad_generic)}*, error message: ${it?.message}")
                    Toast.makeText(requireContext(), R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Keeps its own copy of the rows, so callers replace the contents through events and not by
     * changing a shared list.
     */
    class FacilityEventsAdapter(context: Context) : RecyclerView.Adapter<FacilityEventsAdapter.ViewHolder>() {
        private val inflater = LayoutInflater.from(context)
        private val _events = mutableListOf<FacilityEvent>()
        var onEventClick: ((FacilityEvent) -> Unit)? = null

        /**
         * The setter copies the new list and redraws every row. The getter returns a copy, so
         * callers cannot change the adapter's rows.
         */
        var events: List<FacilityEvent>
            set(value) {
                _events.clear()
                _events.addAll(value)
                notifyDataSetChanged()
            }
            get() = _events.toList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.item_facility_event, parent, false))

        override fun getItemCount(): Int = _events.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Only the last row hides its divider. For example, with three events the row at
            // position 2 has none.
            holder.bindData(_events[position], position == events.size - 1)
            // The position is read when the row is tapped, not when it was bound. getOrNull skips
            // the tap when that position is -1 or past the end after a removal.
            holder.itemView.setOnClickListener { _events.getOrNull(holder.adapterPosition)?.let { onEventClick?.invoke(it) } }
        }

        /**
         * Removes one row and animates only that row, without redrawing the whole list.
         */
        fun removeItem(position: Int) {
            _events.removeAt(position)
            notifyItemRemoved(position)
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @BindView(R.id.tv_event_name) lateinit var tvEventName: TextView
            @BindView(R.id.tv_event_time) lateinit var tvEventTime: TextView
            @BindView(R.id.view_event_status) lateinit var viewEventStatus: View
            @BindView(R.id.divider) lateinit var divider: View

            init {
                ButterKnife.bind(this, itemView)
            }

            fun bindData(event: FacilityEvent, isLastPosition: Boolean) {
                divider.setVisible(!isLastPosition)
                tvEventName.text = event.name
                tvEventTime.text = Formatting.formatTime(event.startDate)
                // An event whose end date is after getDefaultCalendar() gets the not-finished
                // background. An equal or earlier end date gets the finished one.
                viewEventStatus.setBackgroundResource(if (event.endDate > getDefaultCalendar()) R.drawable.not_finished_event_bg else R.drawable.finished_event_bg)
            }
        }
    }

    /**
     * Finds the NavController of the navigation host that holds this fragment.
     */
    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

}
