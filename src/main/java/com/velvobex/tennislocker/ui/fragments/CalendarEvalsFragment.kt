/*
 * Shows one player's daily evaluations on a month calendar, with a doughnut chart of the selected
 * evaluation, two detail pages and charts of the last seven evaluations. A month change stores the
 * month in currentCalendar and schedules a debounced load. The load merges that month's
 * evaluations into evalsForMonth, redraws the calendar decorators and then picks an evaluation to
 * show. Tapping a day, the most recent evaluation or an evaluation id passed in from a timeline
 * all end in updateSelectedEval, which fills every card. Arguments must be read in onCreate and
 * the view models created in onViewCreated before any load runs; coach marks walk the user through
 * the toolbar, pager and full-screen button once.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.velvobex.coachapp.lib.extension.formatFloatShort
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.coachapp.lib.extension.convertDateString
import com.velvobex.coachapp.lib.extension.shortDatetoCalendar
import com.velvobex.coachapp.lib.extension.toCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.models.DailyEval
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.activities.DailyEvalsFullScreenActivity
import com.velvobex.tennislocker.ui.adapters.ViewPagerAdapter
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.ui.custom.decorators.DailyEvalDecorator
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.toCalendar
import com.velvobex.tennislocker.util.toCalendarDay
import com.velvobex.tennislocker.util.toLocalDate
import com.velvobex.tennislocker.util.toTimeString
import com.velvobex.tennislocker.util.toTimeStringShortest
import com.velvobex.tennislocker.util.Util
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding
import com.telerik.widget.chart.visualization.behaviors.ChartAnimationPanel
import com.telerik.widget.chart.visualization.behaviors.animations.ChartRotateAnimation
import com.telerik.widget.chart.visualization.common.PresenterCollection
import com.telerik.widget.chart.visualization.pieChart.DoughnutSeries
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView
import com.telerik.widget.chart.visualization.pieChart.SliceStyle
import com.viewpagerindicator.CirclePageIndicator

import kotlinx.android.synthetic.main.fragment_calendar_evals.*

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic

class CalendarEvalsFragment : BaseFragment(), Injectable, ICoachMarkScreen {

    private var animation: ChartRotateAnimation? = null

    /**
     * The lateinit views are filled by ButterKnife binding, so reading any of them before binding
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.animation_panel)
    lateinit var animationPanel: ChartAnimationPanel
    @BindView(R.id.weekly_pager_indicator)
    lateinit var bottomPagerIndicator: CirclePageIndicator
    @BindView(R.id.vp_weekly_stats)
    lateinit var bottomViewPager: ViewPager
    @BindView(R.id.bt_go_full_screen)
    lateinit var btGoFullScreen: ImageButton
    @BindView(R.id.calendarview_player_evals)
    lateinit var calendarPlayerEvals: MaterialCalendarView
    @BindView(R.id.cv_daily_evals)
    lateinit var cardViewDailyEval: CardView
    @BindView(R.id.cv_weekly_evals)
    lateinit var cardViewWeeklyEvals: CardView
    @BindView(R.id.current_eval_chart)
    lateinit var currentEvalChart: RadPieChartView
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar
    @BindView(R.id.top_pager_indicator)
    lateinit var topPagerIndicator: CirclePageIndicator
    @BindView(R.id.top_view_pager)
    lateinit var topViewPager: ViewPager
    @BindView(R.id.tv_error_message)
    lateinit var tvErrorMessage: TextView
    @BindView(R.id.tv_evals_date)
    lateinit var tvEvalDate: TextView
    @BindView(R.id.tv_evals_average)
    lateinit var tvEvalsAverage: TextView
    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView
    /**
     * The layout also holds swipeRefreshLayoutEval, which is reached through the Kotlin synthetic
     * import rather than a bound field.
     */
    override val layoutId: Int = R.layout.fragment_calendar_evals
    /**
     * Looks up the NavController that hosts this fragment; NavHostFragment.findNavController
     * throws IllegalStateException when the fragment is not inside a navigation host.
     */
    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelable returns null for a missing player, so the player key is the only argument
        // whose absence alone throws here.
        player = arguments?.getParcelable(EXTRA_PLAYER)
                ?: throw IllegalArgumentException("CalendarEvalsFragment didn't receive an argument for player")
        // Bundle.getBoolean returns false for a missing key, so this throw fires only when
        // arguments itself is null.
        isFromTimeline = arguments?.getBoolean(EXTRA_IS_FROM_TIMELINE)
                ?: throw IllegalArgumentException("CalendarEvalsFragment didn't receive an argument for player")
        // getLong returns 0 for a missing key, so as above only a null arguments bundle throws.
        currentTimeLong = arguments?.getLong(EXTRA_CURRENT_TIME)
                ?: throw IllegalArgumentException("CalendarEvalsFragment didn't receive an argument for player")
        // Zero means no evaluation was requested, which makes onViewCreated load the most recent
        // one instead.
        initEvalId = arguments?.getLong(EXTRA_ID) ?: 0L
        // Without this call onCreateOptionsMenu is never invoked and the calendar toggle never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_evals, menu)
        // Re-applies the stored toggle state to the new menu item, so the calendar's size and icon
        // match isCalendarChecked after the menu is rebuilt.
        val item = menu.findItem(R.id.action_show_calendar)
        item?.let { updateCalendar(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_show_calendar) {
            // The new state is the inverse of the item's current check, and updateCalendar then
            // writes it back to the item.
            isCalendarChecked = !item.isChecked
            updateCalendar(item)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Syncs the menu item's check and icon with isCalendarChecked and animates the calendar open
     * or closed. When the calendar is opened, it also schedules a one-time coach mark on it.
     */
    private fun updateCalendar(item: MenuItem) {
        item.isChecked = isCalendarChecked
        item.setIcon(if (isCalendarChecked) R.drawable.ic_action_calendar_filled else R.drawable.ic_action_calendar)
        Util.Media.runResizeAnimation(calendarPlayerEvals, isCalendarChecked)
        if (isCalendarChecked) {
            // The coach-mark check runs 500 ms later on the main looper; coachMarksViewModel is
            // read only inside this post, after onViewCreated has set it.
            Handler().postDelayed({
                if (coachMarksViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_EVALS_RETRO_CALENDAR)) {
                    activity?.let { fragmentActivity ->
                        val coachMarks = fragmentActivity.resources.getStringArray(R.array.coach_mark_screen_19)
                        val coachTouchable =
                            calendarPlayerEvals.getChildAt(1).touchables[0]
                        coachTouchable?.let {
                            setGuideView(
                                Util.Misc.showCoachMarkOnView(fragmentActivity, it, coachMarks[0]) {
                                    // Marking the screen as shown when the mark is dismissed keeps
                                    // it from appearing the next time the calendar opens.
                                    coachMarksViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_EVALS_RETRO_CALENDAR)
                                })
                        }
                    }
                }
            }, 500)
        }
    }

    /**
     * Chains three coach marks: the toolbar action menu, the top pager indicator and the
     * full-screen button. Each dismissal opens the next only if back was not pressed, and only
     * finishing the last one saves the state. Any exception, such as a missing toolbar, is printed
     * and the tour is skipped.
     */
    override fun showCoachMarkIfNeeded() {
        try {
            if (coachMarksViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_EVALS)) {

                activity?.let { activity ->
                    val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
                    val count = toolbar.childCount

                    var toolbarTouchableAction: View? = null

                    // Takes the first ActionMenuView child of the toolbar as the target for the
                    // first mark.
                    for (i in 0 until count) {
                        if (toolbar.getChildAt(i) is ActionMenuView) {
                            toolbarTouchableAction = toolbar.getChildAt(i)
                            break
                        }
                    }

                    if (toolbarTouchableAction == null) {
                        // fall back to a fixed toolbar child
                        toolbarTouchableAction = toolbar.getChildAt(3)
                    }

                    val coachMarks = activity.resources.getStringArray(R.array.coach_mark_screen_11)
                    setGuideView(Util.Misc.showCoachMarkOnView(activity, toolbarTouchableAction!!, coachMarks[0]) {
                        if (!isBackPressed()) {
                            setGuideView(Util.Misc.showCoachMarkOnView(activity, topPagerIndicator, coachMarks[1]) {
                                if (!isBackPressed()) {
                                    setGuideView(Util.Misc.showCoachMarkOnView(activity, btGoFullScreen, coachMarks[2]) {
                                        saveStateCoachMark()
                                    })
                                }
                            })
                        }
                    })

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records PLAYER_WORLD_EVALS as shown, so later showCoachMarkIfNeeded calls skip the whole
     * tour.
     */
    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarksViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_EVALS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both view models are created here, so every load, delete and coach-mark call must happen
        // after this method has run.
        playerViewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java]
        coachMarksViewModel = ViewModelProviders.of(this, viewModelFactory)[CoachMarkViewModel::class.java]

        tvNoData.setText(R.string.no_record_for_date)
        btGoFullScreen.setOnClickListener {
            startActivity(Intent(view.context, DailyEvalsFullScreenActivity::class.java).apply { putExtra(EXTRA_PLAYER, player) })
        }

        // Caps the calendar at today, so future days cannot be selected.
        calendarPlayerEvals.state().edit()
            .setMaximumDate(CalendarDay.from(Calendar.getInstance().toLocalDate()))
            .commit()
        // Remembers the tapped day and searches the cached evaluations for one whose dailyEvalDate
        // string equals the day formatted by toTimeStringShortest. If none matches, null goes to
        // updateSelectedEval, which shows the no-data text.
        calendarPlayerEvals.setOnDateChangedListener { _, date, _ ->
            date.date.toCalendar()?.let { date ->
                currentDaySelected = date
                var selectedEvalTemp: DailyEval? = null
                for (dailyEval in evalsForMonth) {
                    if (date.toTimeStringShortest() == dailyEval.dailyEvalDate) {
                        selectedEvalTemp = dailyEval
                        break
                    }
                }
                updateSelectedEval(selectedEvalTemp)
            }
        }

        // Paging the calendar to another month reloads through the same debounced selectMonth
        // path.
        calendarPlayerEvals.setOnMonthChangedListener { _, day -> selectMonth(day.date.toCalendar()) }
        val calendar: Calendar

        // From a timeline, the month comes from the passed time read in UTC; otherwise the default
        // calendar is used.
        if (isFromTimeline) {
            calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.setTimeInMillis(currentTimeLong)

        } else {
            calendar = getDefaultCalendar()
        }

        // Moves to the 1st of the same month and year, e.g. the 17th becomes the 1st, so
        // currentCalendar names a month rather than a day.
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        selectMonth(calendar)


        // Runs only when no evaluation id was passed. Success or failure removes the observer, so
        // later emissions of this LiveData cannot replace the selection. LOADING clears the
        // calendar decorators until the month load redraws them.
        if (initEvalId == 0L) {
            val liveDataLoadRecent = playerViewModel.loadMostRecentEvalForPlayer(player.playerId)
            liveDataLoadRecent.observe(this@CalendarEvalsFragment, Observer { resourceEval ->
                when (resourceEval.status) {
                    Status.SUCCESS -> {
                        updateSelectedEval(resourceEval.data)
                        liveDataLoadRecent.removeObservers(this@CalendarEvalsFragment)
                    }
                    Status.LOADING -> {
                        calendarPlayerEvals.removeDecorators()
                        progress.visibility = View.VISIBLE
                    }
                    else -> {
                        liveDataLoadRecent.removeObservers(this@CalendarEvalsFragment)
                        progress.visibility = View.GONE
                        Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                    }

                }
            })
        }

        // topFragments is still empty here; updateSelectedEval adds the two pages on the first
        // evaluation and then calls notifyDataSetChanged.
        topViewPagerAdapter = ViewPagerAdapter(childFragmentManager, topFragments, null)
        topViewPager.adapter = topViewPagerAdapter
        topPagerIndicator.setViewPager(topViewPager)

        // Pull-to-refresh reloads the current month; the month load's result handler turns off the
        // refresh spinner.
        swipeRefreshLayoutEval.setOnRefreshListener {
            selectMonth(currentCalendar)
        }


    }

    /**
     * refresh current eval
     */
    private fun updateSelectedEval(selectedEvaluation: DailyEval?) {
        // Fills every card from one evaluation. A null evaluation takes the run branch below and
        // shows only the no-data text.
        selectedEvaluation?.let {
            // The two top pages are created once, on the first non-null evaluation; later calls
            // hand the new evaluation to the same instances.
            if (topFragments.isEmpty()) {
                lineFragment = DailyEvalLinesFragment().apply {
                    setDailyEval(it)
                }
                coachCommentFragment = CoachCommentsFragment().apply {
                    setDailyEval(it)
                }
                topFragments.add(lineFragment!!)
                topFragments.add(coachCommentFragment!!)
            } else {
                // update the already instantiated fragments
                lineFragment?.setDailyEval(it)
                coachCommentFragment?.setDailyEval(it)
            }


            tvErrorMessage.visibility = View.GONE
            tvNoData.visibility = View.GONE
            // Each new selection returns the top pager to its first page.
            topViewPager.currentItem = 0
            topViewPagerAdapter.notifyDataSetChanged()

            // Formats the average to two decimals in the default locale, e.g. 3.5 becomes "3.50",
            // before formatFloatShort is applied.
            tvEvalsAverage.text = String.format(Locale.getDefault(), "%.2f", it.average).formatFloatShort()
            // Re-parses the stored "M/d/yyyy" string into the long weekday form; a null
            // dailyEvalDate leaves the text null.
            tvEvalDate.text = it.dailyEvalDate?.convertDateString("M/d/yyyy", "EEE, MMM dd, yyyy")
            prepareDoughnutChart(it)
            var tempLiveData: LiveData<Resource<List<DailyEval>>>
            val mediatorLiveData = MediatorLiveData<Resource<List<DailyEval>>>()
            // Drops observers of the previous selection's mediator, so only the newest selection
            // drives card visibility.
            weeklyMediator?.removeObservers(this@CalendarEvalsFragment)
            weeklyMediator = mediatorLiveData
            // Starting in LOADING hides both cards and shows progress until the weekly load
            // settles.
            mediatorLiveData.value = Resource(Status.LOADING)
            // Loads 7 evaluations counted from this evaluation's date; a null dailyEvalDate throws
            // here, after the chart and daily card were already filled.
            tempLiveData = playerViewModel.loadLastPlayerEvals(player, it.dailyEvalDate!!.shortDatetoCalendar(), 7)
            mediatorLiveData.addSource(tempLiveData, Observer { evalsRes ->
                when (evalsRes?.status) {
                    Status.SUCCESS -> {

                        // A successful result with null data returns early, so the mediator stays
                        // in LOADING.
                        val evals = evalsRes.data ?: return@Observer
                        val coahStatFragments = mutableListOf<Fragment>()
                        // The line and bar pages each get their own call to getData, so both plot
                        // the same date-sorted points.
                        coahStatFragments.add(StatsLineFragment().apply { setDatas(getData(evals), true) })
                        coahStatFragments.add(StatsBarFragment().apply { setDatas(getData(evals), true) })
                        // A new adapter and fragment list is built for every selection instead of
                        // updating the old adapter.
                        bottomViewPagerAdapter = ViewPagerAdapter(childFragmentManager, coahStatFragments, null)
                        bottomViewPager.adapter = bottomViewPagerAdapter
                        bottomPagerIndicator.setViewPager(bottomViewPager)
                        mediatorLiveData.value = Resource(Status.SUCCESS)
                        // Removing the source after a final state stops later emissions from this
                        // load from reaching the mediator.
                        mediatorLiveData.removeSource(tempLiveData)
                    }
                    Status.LOADING -> {
                    }
                    else -> {
                        mediatorLiveData.value = Resource(Status.ERROR)
                        mediatorLiveData.removeSource(tempLiveData)
                    }
                }
            })

            // Maps the mediator state to visibility. LOADING uses INVISIBLE, which keeps the
            // cards' layout space; ERROR uses GONE and shows the error message instead.
            mediatorLiveData.observe(this@CalendarEvalsFragment, Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        progress.visibility = View.GONE
                        cardViewWeeklyEvals.visibility = View.VISIBLE
                        cardViewDailyEval.visibility = View.VISIBLE
                        tvNoData.visibility = View.GONE
                        tvErrorMessage.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        progress.visibility = View.VISIBLE
                        cardViewWeeklyEvals.visibility = View.INVISIBLE
                        cardViewDailyEval.visibility = View.INVISIBLE
                        tvNoData.visibility = View.GONE
                        tvErrorMessage.visibility = View.GONE
                    }
                    else -> {
                        progress.visibility = View.GONE
                        cardViewDailyEval.visibility = View.GONE
                        cardViewWeeklyEvals.visibility = View.GONE
                        tvNoData.visibility = View.GONE
                        tvErrorMessage.visibility = View.VISIBLE
                    }

                }
            })

        } ?: run {
            // No evaluation for the day: only the no-data text is shown.
            tvErrorMessage.visibility = View.GONE
            tvNoData.visibility = View.VISIBLE
            cardViewDailyEval.visibility = View.GONE
            cardViewWeeklyEvals.visibility = View.GONE
        }
    }

    /**
     * Deletes one evaluation and, on success, reloads the current month so the calendar decorators
     * and selection reflect the removal.
     */
    private fun deleteDailyEval(dailyEvalId: Long) {
        val liveDataDeleteEval = playerViewModel.deleteDailyEval(dailyEvalId)
        liveDataDeleteEval.observe(this@CalendarEvalsFragment, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    progress.visibility = View.GONE
                    selectMonth(currentCalendar)
                }
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                }
                else -> {
                    progress.visibility = View.GONE
                    Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Loads the month stored in currentCalendar when the runnable runs, so after rapid changes it
     * uses the last month chosen. On success it merges the result into the cache, redraws the
     * decorators and selects an evaluation.
     */
    private val runnableLoadMonthEval = Runnable {

        liveDataLoadMonth = playerViewModel.loadPlayerEvalsForMonth(player.playerId, currentCalendar)
        liveDataLoadMonth?.observe(this@CalendarEvalsFragment, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    swipeRefreshLayoutEval.isRefreshing = false
                    progress.visibility = View.GONE
                    // A null list counts as an empty month, so that month's cached entries are
                    // only removed.
                    val monthEvaluations = it.data ?: mutableListOf()
                    // replace the cached evals of the current month with the loaded ones
                    evalsForMonth.removeAll(evalsForMonth.filter {
                        // Drops cached evals whose month and year equal the loaded month's before
                        // the fresh list is added. Every other month stays cached for the
                        // decorators.
                        it.dailyEvalDate?.toCalendar("M/d/yyyy")?.let { c -> c.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) && c.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) } ?: false
                    })
                    // Because evalsForMonth is a set, an evaluation equal to one kept from another
                    // month is not added twice.
                    evalsForMonth.addAll(monthEvaluations)
                    calendarPlayerEvals.removeDecorators()
                    // All cached months are decorated in purple, not only the loaded one, so
                    // moving back to an earlier month shows its marks before its reload finishes.
                    calendarPlayerEvals.addDecorator(DailyEvalDecorator(resources.getColor(R.color.purple), evalsForMonth))
                    // Colors today's number red on every redraw.
                    calendarPlayerEvals.addDecorator(object : DayViewDecorator {
                        override fun shouldDecorate(day: CalendarDay?): Boolean {
                            return day?.let { DateUtils.isToday(it.date.toCalendar().timeInMillis) } ?: false
                        }

                        override fun decorate(view: DayViewFacade?) {
                            view?.addSpan(ForegroundColorSpan(Color.RED))
                        }
                    })

                    // From a timeline, each load resets the selected day to the passed time, read
                    // in the default time zone, and the evaluation is matched by initEvalId
                    // instead of by date.
                    if (isFromTimeline) {
                        currentDaySelected = Calendar.getInstance()
                        currentDaySelected!!.timeInMillis = currentTimeLong
                    }
                    if (currentDaySelected != null) {
                        val selectedDate = currentDaySelected
                        var selectedEvalTemp: DailyEval? = null
                        for (dailyEval in evalsForMonth) {
                            var condition: Boolean
                            if (isFromTimeline) {
                                condition = dailyEval.id == initEvalId
                            } else {
                                // Matches by comparing the selected day formatted as "M/d/yyyy"
                                // with the evaluation's shortDate.
                                condition = selectedDate?.toTimeString("M/d/yyyy") == dailyEval.shortDate
                            }

                            if (condition) {
                                selectedEvalTemp = dailyEval
                                break
                            }
                        }

                        val selectedEvalTempFin = selectedEvalTemp
                        // The pick is shown 500 ms later; the isAdded check skips it if the
                        // fragment was removed during the wait.
                        Handler().postDelayed({
                            if (isAdded) updateSelectedEval(selectedEvalTempFin)

                        }, 500)
                    } else {

                        // Reached only outside timeline mode, because timeline mode set
                        // currentDaySelected above. The first cached evaluation in insertion order
                        // is taken, since mutableSetOf keeps insertion order.
                        var selectedEvalTemp: DailyEval? = null
                        for (dailyEval in evalsForMonth) {
                            if (!isFromTimeline || dailyEval.id == initEvalId) {
                                selectedEvalTemp = dailyEval
                                break
                            }
                        }
                        val selectedEvalTempFin = selectedEvalTemp
                        // Moves the calendar's selection onto the picked evaluation's date.
                        calendarPlayerEvals.setSelectedDate(selectedEvalTemp?.shortDate?.toCalendar("M/d/yyyy")?.toCalendarDay())
                        Handler().postDelayed({
                            if (isAdded) updateSelectedEval(selectedEvalTempFin)

                        }, 500)
                    }
                }
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                }
                else -> {
                    swipeRefreshLayoutEval.isRefreshing = false
                    progress.visibility = View.GONE
                    Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Debounces month loads. Each call detaches the previous month observer and cancels the
     * pending runnable before posting it again 500 ms later. For example, three month swipes
     * within 500 ms produce one load, for the third month.
     */
    private fun selectMonth(date: Calendar) {
        currentCalendar = date
        // Progress is hidden here and shown again by the LOADING state of the load that finally
        // runs.
        progress.visibility = View.GONE
        liveDataLoadMonth?.removeObservers(this@CalendarEvalsFragment)
        // debounce the month load
        handler.removeCallbacks(runnableLoadMonthEval)
        handler.postDelayed(runnableLoadMonthEval, 500)
    }

    /**
     * Builds the four doughnut slices; their order lines up with the red, yellow, blue and green
     * slice styles added in prepareDoughnutChart.
     */
    private fun doughnutChartData(dailyEval: DailyEval): Iterable<DoubleDataClass> {
        val result = mutableListOf<DoubleDataClass>()
        result.add(DoubleDataClass("effort", dailyEval.effort.toDouble()))
        result.add(DoubleDataClass("engagement", dailyEval.engagement.toDouble()))
        result.add(DoubleDataClass("competitiveness", dailyEval.competeLevel.toDouble()))
        result.add(DoubleDataClass("attitude", dailyEval.attitude.toDouble()))
        return result
    }

    /**
     * Turns a list of evaluations into chart points in ascending shortDate order. Entries whose
     * shortDate is null compare lowest in sortedBy and come first. An empty list yields an empty
     * list.
     */
    private fun getData(evals: List<DailyEval>): List<DoubleDataClass> {
        val dataValues = mutableListOf<DoubleDataClass>()


        //ordering evals by date
        val evalsOrdered = evals.sortedBy {
            it.shortDate?.toCalendar("M/d/yyyy")
        }


        if (evalsOrdered.isNotEmpty()) {
            for (i in evalsOrdered.indices) {
                dataValues.add(evalsOrdered[i].toSeriesData())
            }
        }
        return dataValues
    }

    /**
     * Replaces the chart's doughnut series, so exactly one series from this method is on the chart
     * at a time. The series reads each point's value and category fields, and the 0.78 inner
     * radius factor draws a ring.
     */
    private fun prepareDoughnutChart(dailyEval: DailyEval) {

        if (doughnutSeries != null) {
            currentEvalChart.series.remove(doughnutSeries)
        }
        doughnutSeries = DoughnutSeries().apply {
            valueBinding = FieldNameDataPointBinding("value")
            nameBinding = FieldNameDataPointBinding("category")
            data = doughnutChartData(dailyEval)
            innerRadiusFactor = 0.78f
        }

        (currentEvalChart.series as PresenterCollection).add(doughnutSeries)


        // Styles are added in the same order as the slices from doughnutChartData, with
        // transparent strokes.
        val sliceStyles = mutableListOf<SliceStyle>()
        SliceStyle().let {
            it.fillColor = resources.getColor(R.color.light_red)
            it.strokeColor = resources.getColor(R.color.transparent)
            sliceStyles.add(it)
        }
        SliceStyle().let {
            it.fillColor = resources.getColor(R.color.light_yellow)
            it.strokeColor = resources.getColor(R.color.transparent)
            sliceStyles.add(it)
        }
        SliceStyle().let {
            it.fillColor = resources.getColor(R.color.light_blue)
            it.strokeColor = resources.getColor(R.color.transparent)
            sliceStyles.add(it)
        }
        SliceStyle().let {
            it.fillColor = resources.getColor(R.color.light_green)
            it.strokeColor = resources.getColor(R.color.transparent)
            sliceStyles.add(it)
        }


        doughnutSeries?.sliceStyles = sliceStyles
        currentEvalChart.setChartPadding(0f, 0f, 0f, 0f)
        // Removes any stored rotate animation from the panel.
        animation?.let { animationPanel.removeAnimation(it) }

    }
    /**
     * These two stay null until the first non-null evaluation reaches updateSelectedEval.
     */
    var lineFragment: DailyEvalLinesFragment? = null
    var coachCommentFragment: CoachCommentsFragment? = null
    /**
     * Holds the two top pages, filled once by updateSelectedEval.
     */
    val topFragments: MutableList<Fragment> = mutableListOf()
    private lateinit var topViewPagerAdapter: ViewPagerAdapter
    private lateinit var bottomViewPagerAdapter: ViewPagerAdapter
    private lateinit var player: Player
    var isFromTimeline: Boolean = false
    /**
     * This default is replaced in onCreate and is read only in timeline mode.
     */
    var currentTimeLong: Long = Calendar.getInstance().timeInMillis
    var initEvalId: Long = 0L
    /**
     * Replaced in onViewCreated by the month chosen there, and then by every selectMonth call.
     */
    private var currentCalendar: Calendar = getDefaultCalendar()
    /**
     * Null until a day is tapped or timeline mode sets it; while null the month load picks the
     * first cached evaluation.
     */
    private var currentDaySelected: Calendar? = null
    /**
     * Kept so selectMonth can detach the previous month's observer before a new load.
     */
    private var liveDataLoadMonth: LiveData<Resource<List<DailyEval>>>? = null
    /**
     * Caches evaluations across every loaded month; each load replaces only entries of its own
     * month and year.
     */
    private val evalsForMonth: MutableSet<DailyEval> = mutableSetOf()
    private var doughnutSeries: DoughnutSeries? = null
    /**
     * Kept so the next selection can drop this mediator's observers.
     */
    private var weeklyMediator: MediatorLiveData<Resource<List<DailyEval>>>? = null
    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var coachMarksViewModel: CoachMarkViewModel
    private var isCalendarChecked = false
    /**
     * A single Handler is used, so removeCallbacks in selectMonth can cancel a runnable posted
     * earlier by the same instance.
     */
    private val handler: Handler = Handler()
    companion object {
        @JvmStatic
        val EXTRA_PLAYER = "extra-player"
        val EXTRA_IS_FROM_TIMELINE = "extra-is-from_timeline"
        val EXTRA_CURRENT_TIME = "extra-is-current-time"
        val EXTRA_ID = "extra-avg"
        @JvmStatic
        fun newInstance(player: Player, isFromTimeline: Boolean = false, timelong: Long = 0, id: Long = 0): CalendarEvalsFragment {

            return CalendarEvalsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PLAYER, player)
                    putBoolean(EXTRA_IS_FROM_TIMELINE, isFromTimeline)
                    putLong(EXTRA_CURRENT_TIME, timelong)
                    putLong(EXTRA_ID, id)

                }
            }
        }
    }
}
