/*
 * Shows one player's tournament match counts over a date range as bar, line and pie charts, either
 * as total matches or split into wins and losses. onCreate reads the player and sets the default
 * range. onViewCreated wires the two toggle buttons and swipe-to-refresh. Every change, whether
 * from a toggle, the filter dialog or a refresh, goes through updateUi, which publishes the banner
 * text, detaches the previous LiveData and observes a new load from TournamentViewModel.
 * Successful results go to one of two setup methods that fill the charts and bind the full-screen
 * buttons, while an activity-scoped CoachMarkViewModel shows a filter hint on the toolbar until it
 * is marked as seen.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvobex.coachapp.lib.extension.convertDateStringUTC
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.coachapp.lib.extension.randomColor
import com.velvobex.coachapp.lib.piechart.AnimatedPieView
import com.velvobex.coachapp.lib.piechart.AnimatedPieViewConfig
import com.velvobex.coachapp.lib.piechart.data.SimplePieInfo
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TournamentMatchesCount
import com.velvobex.tennislocker.models.TournamentTotalMatchesCount
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.activities.FullscreenTourneyAnalyticActivity
import com.velvobex.tennislocker.ui.custom.charts.DataClass
import com.velvobex.tennislocker.ui.custom.charts.IntegerDataClass
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentAnalyticsFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentAnalyticsFilterDialogFragment.CountType
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel
import com.velvobex.tennislocker.util.Util
import java.util.Calendar

/**
 * As a PlayerFilterableScreen it exposes a banner state for the host, and as an ICoachMarkScreen
 * it shows and saves its own coach mark.
 */
class TourneyAnalyticsFragment : BaseFragment(), PlayerFilterableScreen, ICoachMarkScreen {

    companion object {

        /**
         * Argument key for whether the screen was opened from the menu; onCreate reads it to
         * decide if onResume sets the activity title.
         */
        const val EXTRA_FROM_MENU = "extra_from_menu"

        @JvmStatic
        fun newInstance(player: Player, fromMenu: Boolean = false): TourneyAnalyticsFragment {
            val fragment = TourneyAnalyticsFragment()
            val args = Bundle().apply {
                // The single player is wrapped in a list under PlayerSelectListFragment's key, and
                // onCreate reads back only the first element.
                putParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS, arrayListOf(player))
                putBoolean(EXTRA_FROM_MENU, fromMenu)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Initialised in onViewCreated, so showCoachMarkIfNeeded and saveStateCoachMark must not run
     * before the view exists, or the lateinit access throws.
     */
    private lateinit var coachMarkViewModel: CoachMarkViewModel

    override val layoutId: Int = R.layout.fragment_tourney_analytics

    /**
     * Holds the date-range banner text; updateUi overwrites it on every reload and the host reads
     * it through getFilterBannerState.
     */
    private val filterState = MutableLiveData<FilterState>()

    /**
     * The LiveData currently observed, kept so the next updateUi can detach it before it observes
     * a new one.
     */
    private var currentSource: LiveData<*>? = null

    private lateinit var player: Player
    /**
     * Chooses which query and chart setup updateUi uses; only the two toggle buttons change it.
     */
    private var selectedCountType = CountType.TOTAL

    private lateinit var selectedStartDate: Calendar
    /**
     * End of the range; the start is derived from it in onCreate, and both are replaced when the
     * filter dialog applies.
     */
    private var selectedEndDate: Calendar = getDefaultCalendar()

    /**
     * Overwritten in onCreate from the arguments; when the key is missing the value falls back to
     * true, whereas newInstance writes false by default.
     */
    private var isFromMenu: Boolean = true

    /**
     * Scoped to this fragment, so repeated calls return the same view model instance for as long
     * as the fragment's ViewModelStore lives.
     */
    private fun getTournamentViewModel(): TournamentViewModel {

        return ViewModelProviders.of(this, viewModelFactory)[TournamentViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default range starts six months before the end date
        selectedStartDate = selectedEndDate.clone() as Calendar
        // Working on the clone keeps selectedEndDate unchanged, and Calendar.add rolls the year
        // back when the month goes below January, so an end in March gives a start in the previous
        // September.
        selectedStartDate.add(Calendar.MONTH, -6)
        // A missing argument list makes this throw IllegalArgumentException, while an empty list
        // makes first() throw NoSuchElementException, so the player is required.
        player = arguments?.getParcelableArrayList<Player>(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS)?.first()
                ?: throw IllegalArgumentException("TourneyAnalyticsFragment didn't receive args for player")
        isFromMenu = arguments?.getBoolean(EXTRA_FROM_MENU, true) ?: true
        // Needed so the filter action from R.menu.player_tournaments is inflated and its clicks
        // reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_tournaments, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            // The dialog opens with the current range and count type so it can show them as the
            // present filter.
            val dialogFragment = TournamentAnalyticsFilterDialogFragment.newInstance(selectedStartDate, selectedEndDate, selectedCountType)
            dialogFragment.onFilterAppliedListener = (object : TournamentAnalyticsFilterDialogFragment.OnFilterAppliedListener {

                override fun onFilterApplied(appliedFilter: TournamentAnalyticsFilterDialogFragment.AppliedFilter) {
                    // Only the two dates are taken from the applied filter; the count type stays
                    // whatever the toggle buttons last set.
                    this@TourneyAnalyticsFragment.selectedStartDate = appliedFilter.startDate
                    this@TourneyAnalyticsFragment.selectedEndDate = appliedFilter.endDate
                    updateUi()
                }
            })
            // Shown through childFragmentManager, so the dialog is tied to this fragment.
            dialogFragment.show(childFragmentManager, "dialog")
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity rather than the fragment, so the value posted in
        // showCoachMarkIfNeeded is visible to whatever else observes this view model in the same
        // activity.
        coachMarkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[CoachMarkViewModel::class.java]
        // Starts with the total toggle selected, which matches the initial CountType.TOTAL.
        requireView().findViewById<AppCompatTextView>(R.id.bt_total_match_play).isSelected = true
        requireView().findViewById<AppCompatTextView>(R.id.bt_total_match_play).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(R.id.bt_total_match_play).isSelected = true
            requireView().findViewById<AppCompatTextView>(R.id.bt_total_won_loss).isSelected = false
            // The two toggles act as a pair: each click selects one, deselects the other and
            // reloads with the matching count type.
            selectedCountType = CountType.TOTAL
            updateUi()
        }
        requireView().findViewById<AppCompatTextView>(R.id.bt_total_won_loss).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(R.id.bt_total_match_play).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_total_won_loss).isSelected = true
            selectedCountType = CountType.WIN_LOSS
            updateUi()
        }
        // A refresh reloads the same player, range and count type; the spinner is stopped in the
        // SUCCESS and failure branches of updateUi's observers.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTourneyAnalytic).setOnRefreshListener {
            updateUi()
        }
        // The first load runs only after the listeners are set, and it must run here rather than
        // in onCreate because updateUi needs viewLifecycleOwner.
        updateUi()
    }

    override fun onResume() {
        super.onResume()
        // The title is set only when opened from the menu, and it is set again on every resume so
        // it replaces a title another screen may have set.
        if (isFromMenu) {
            activity?.let {
                it.title = String.format(getString(R.string.analytic_person), player.firstName)
            }
        }
    }

    /**
     * The host observes this to show the date-range banner for this screen.
     */
    override fun getFilterBannerState(): LiveData<FilterState> =
        filterState

    private fun updateUi() {
        // Both ends are formatted as month and year, so the banner shows only month precision even
        // though the Calendars carry full dates.
        val dateRangeBannerText = getString(R.string.filter_banner_tournament_analytics,
                selectedStartDate.dateTimeToString("MMM yyyy"),
                selectedEndDate.dateTimeToString("MMM yyyy"))
        // The banner is published before loading starts, so it reflects the new range even if the
        // load later fails.
        filterState.value = FilterState(dateRangeBannerText, javaClass.name, true)
        // Detaching the old source stops a slower earlier load, possibly of the other count type,
        // from overwriting the views later; it removes only observers registered with
        // viewLifecycleOwner.
        currentSource?.removeObservers(viewLifecycleOwner)
        when (selectedCountType) {
            CountType.TOTAL -> {
                // The returned LiveData is stored in currentSource before observing, so the next
                // call can detach it.
                getTournamentViewModel().loadTotalMatchesByRange(player, selectedStartDate, selectedEndDate)
                        .also { currentSource = it }
                        .observe(viewLifecycleOwner, Observer {
                            // A LOADING state shows only the progress bar. SUCCESS shows either
                            // the three chart cards or the no-data text, and any other status
                            // shows the error text.
                            when (it.status) {
                                Status.SUCCESS -> {
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTourneyAnalytic).isRefreshing = false
                                    val data: List<TournamentTotalMatchesCount> = it.data ?: listOf()
                                    // An empty list and a null result count alike as no data: the
                                    // cards are hidden and the charts are still set up with an
                                    // empty list.
                                    val hasData = data.isNotEmpty()
                                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_bars).visibility = if (hasData) View.VISIBLE else View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_line).visibility = if (hasData) View.VISIBLE else View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_pie).visibility = if (hasData) View.VISIBLE else View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_no_data_to_show).visibility = if (hasData) View.GONE else View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_something_wrong).visibility = View.GONE
                                    setupChartsForTotalMatches(data)
                                }
                                // The refresh spinner is left untouched here, so a swipe keeps it
                                // spinning until SUCCESS or a failure arrives.
                                Status.LOADING -> {
                                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                                    requireView().findViewById<CardView>(R.id.cv_bars).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_line).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_pie).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_something_wrong).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_no_data_to_show).visibility = View.GONE
                                }
                                else -> {
                                    // Covers every status other than SUCCESS and LOADING, so a
                                    // status added later would also show the error text.
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTourneyAnalytic).isRefreshing = false
                                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_bars).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_line).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_pie).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_something_wrong).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_no_data_to_show).visibility = View.GONE
                                }
                            }
                        })
            }
            CountType.WIN_LOSS -> {
                // Same view handling as the total branch, but the result carries separate won and
                // lost counts per period.
                getTournamentViewModel().loadMatchesByResultAndRange(player, selectedStartDate, selectedEndDate)
                        .also { currentSource = it }
                        .observe(viewLifecycleOwner, Observer {
                            when (it.status) {
                                Status.SUCCESS -> {
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTourneyAnalytic).isRefreshing = false
                                    val data = it.data ?: listOf()
                                    val hasData = data.isNotEmpty()
                                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_bars).visibility = if (hasData) View.VISIBLE else View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_line).visibility = if (hasData) View.VISIBLE else View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_pie).visibility = if (hasData) View.VISIBLE else View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_no_data_to_show).visibility = if (hasData) View.GONE else View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_something_wrong).visibility = View.GONE
                                    setupChartsForWinLossMatches(data)
                                }
                                Status.LOADING -> {
                                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                                    requireView().findViewById<CardView>(R.id.cv_bars).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_line).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_pie).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_something_wrong).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_no_data_to_show).visibility = View.GONE
                                }
                                else -> {
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTourneyAnalytic).isRefreshing = false
                                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_bars).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_line).visibility = View.GONE
                                    requireView().findViewById<CardView>(R.id.cv_pie).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_something_wrong).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_no_data_to_show).visibility = View.GONE
                                }
                            }
                        })
            }
        }
    }

    /**
     * Fills the three charts with a single series of match counts per period and rebinds the
     * full-screen buttons to this result.
     */
    private fun setupChartsForTotalMatches(toSeriesData: List<TournamentTotalMatchesCount>) {
        // Listeners are replaced on every successful load, so each button opens the full-screen
        // chart with the latest data.
        requireView().findViewById<ImageButton>(R.id.bt_bars_go_full_screen).setOnClickListener {
            val intent = Intent(requireContext(), FullscreenTourneyAnalyticActivity::class.java)
            intent.putExtra("extra-chart-type", FullScreenTourneyAnalytic.ChartType.BARS)
            // The list is copied into an ArrayList so it can be put into the Intent as an extra;
            // the activity receives totals under this key and win/loss data under a different one.
            intent.putExtra("extra-total-matches", ArrayList(toSeriesData))
            startActivity(intent)
        }
        requireView().findViewById<ImageButton>(R.id.bt_line_go_full_screen).setOnClickListener {
            val intent = Intent(requireContext(), FullscreenTourneyAnalyticActivity::class.java)
            intent.putExtra("extra-chart-type", FullScreenTourneyAnalytic.ChartType.LINES)
            intent.putExtra("extra-total-matches", ArrayList(toSeriesData))
            startActivity(intent)
        }
        requireView().findViewById<ImageButton>(R.id.bt_pie_go_full_screen).setOnClickListener {
            val intent = Intent(requireContext(), FullscreenTourneyAnalyticActivity::class.java)
            intent.putExtra("extra-chart-type", FullScreenTourneyAnalytic.ChartType.PIE)
            intent.putExtra("extra-total-matches", ArrayList(toSeriesData))
            startActivity(intent)
        }
        // Axis labels are reformatted from month-and-year to the month name alone, so bars and
        // line points are labelled by month only.
        Util.Chart.prepareBarChart(
                listOf(toSeriesData
                        .map { IntegerDataClass(it.date.convertDateStringUTC("MMM yyyy", "MMM"), it.matchCount.toLong()) }),
                requireView().findViewById(R.id.chart_bars),
                true,
                listOf(getString(R.string.total_match_play)),
                showYAxis = false)
        // Periods with zero matches are left out so they get no pie slice; slices keep the full
        // date string as their label rather than the shortened month.
        updatePieChart(toSeriesData.filter { it.matchCount > 0 }
                .map { IntegerDataClass(it.date, it.matchCount.toLong()) })
        // Uses the same shortened labels and single series as the bar chart, so both charts line
        // up period by period.
        Util.Chart.prepareLineChart(
                requireContext(),
                listOf(toSeriesData
                        .map { IntegerDataClass(it.date.convertDateStringUTC("MMM yyyy", "MMM"), it.matchCount.toLong()) }),
                requireView().findViewById(R.id.chart_line),
                listOf(getString(R.string.total_match_play)),
                showYAxis = false)
    }

    /**
     * Same flow as the total version, but it builds parallel won and lost series from each period
     * and the pie shows two slices.
     */
    private fun setupChartsForWinLossMatches(toSeriesData: List<TournamentMatchesCount>) {
        requireView().findViewById<ImageButton>(R.id.bt_bars_go_full_screen).setOnClickListener {
            val intent = Intent(requireContext(), FullscreenTourneyAnalyticActivity::class.java)
            intent.putExtra("extra-chart-type", FullScreenTourneyAnalytic.ChartType.BARS)
            intent.putExtra("extra-matches-by-result", ArrayList(toSeriesData))
            startActivity(intent)
        }
        requireView().findViewById<ImageButton>(R.id.bt_line_go_full_screen).setOnClickListener {
            val intent = Intent(requireContext(), FullscreenTourneyAnalyticActivity::class.java)
            intent.putExtra("extra-chart-type", FullScreenTourneyAnalytic.ChartType.LINES)
            intent.putExtra("extra-matches-by-result", ArrayList(toSeriesData))
            startActivity(intent)
        }
        requireView().findViewById<ImageButton>(R.id.bt_pie_go_full_screen).setOnClickListener {
            val intent = Intent(requireContext(), FullscreenTourneyAnalyticActivity::class.java)
            intent.putExtra("extra-chart-type", FullScreenTourneyAnalytic.ChartType.PIE)
            intent.putExtra("extra-matches-by-result", ArrayList(toSeriesData))
            startActivity(intent)
        }
        // Both series are mapped from the same list in the same order, so index i in each refers
        // to the same period.
        val wonSeries = toSeriesData.map { IntegerDataClass(it.date.convertDateStringUTC("MMM yyyy", "MMM"), it.wonCount.toLong()) }
        val lostSeries = toSeriesData.map { IntegerDataClass(it.date.convertDateStringUTC("MMM yyyy", "MMM"), it.lostCount.toLong()) }
        // Series order decides legend order: wins first, then losses, matching the labels in
        // updateBarChart.
        updateBarChart(wonSeries, lostSeries)
        // Pie slices: losses first, then wins
        updatePieChart(listOf(IntegerDataClass(getString(R.string.loses), lostSeries.sumOf { it.value }),
                IntegerDataClass(getString(R.string.wins), wonSeries.sumOf { it.value })))
        // Unlike the total path, zero values are kept here, so every period appears in both line
        // series.
        updateLineChart(wonSeries, lostSeries)
    }

    /**
     * The first series is paired with the wins label and the second with the losses label, so
     * callers must pass won before lost.
     */
    private fun updateBarChart(wonSeries: List<IntegerDataClass>, lostSeries: List<IntegerDataClass>) {
        Util.Chart.prepareBarChart(
                listOf(wonSeries, lostSeries),
                requireView().findViewById(R.id.chart_bars),
                true,
                listOf(getString(R.string.wins), getString(R.string.loses)),
                showYAxis = false)
    }

    /**
     * Rebuilds the pie config on every call and adds one slice per list entry, coloured by its
     * position in the list.
     */
    private fun updatePieChart(seriesData: List<DataClass>) {
        // Each entry must be a colour string that Color.parseColor accepts, or parsing throws
        // IllegalArgumentException.
        val pieColors = resources.getStringArray(R.array.pie_colors)
        val pieConfig = AnimatedPieViewConfig().apply {
            strokeMode(false)
            animOnTouch(true)
            canTouch(true)
            startAngle(0.922408897434902087f)
            floatUpDuration(100)
            floatDownDuration(100)
            drawText(true)
            duration(800)
            focusAlpha(150)
            guideLineWidth(5)
            textSize(resources.getDimension(R.dimen.sp_12))
            focusAlphaType(18)
            textGravity(32)
            interpolator(DecelerateInterpolator())
        }
        // Colors beyond the predefined palette are picked at random
        for (i in seriesData.indices) {
            val pieColor = if (i < pieColors.size) Color.parseColor(pieColors[i]) else randomColor()
            // The value is turned into a Double through its string form; for IntegerDataClass a
            // count of 5 becomes 5.0.
            pieConfig.addData(SimplePieInfo(seriesData[i].pointVal.toString().toDouble(),
                    pieColor, seriesData[i].label.toString()), false)
        }
        // Applying the new config and starting the view redraws the pie with animation each time
        // data arrives.
        requireView().findViewById<AnimatedPieView>(R.id.animated_pie_chart).apply {
            applyConfig(pieConfig)
            start()
        }
    }

    /**
     * Same series order as the bar chart, but the legend uses the won and lost strings rather than
     * wins and loses.
     */
    private fun updateLineChart(wonSeries: List<IntegerDataClass>, lostSeries: List<IntegerDataClass>) {
        Util.Chart.prepareLineChart(
                requireContext(),
                listOf(wonSeries, lostSeries),
                requireView().findViewById(R.id.chart_line),
                listOf(getString(R.string.won), getString(R.string.lost)),
                showYAxis = false)
    }

    /**
     * Shows a coach mark on the toolbar's filter button once per screen, then hands the next hint
     * text to the shared view model.
     */
    override fun showCoachMarkIfNeeded() {
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_TOURNEY_ANALYTICS)) {
            // A non-null guideView means a coach mark is already showing, so a second call does
            // not stack another one.
            if (guideView != null) {
                return
            }
            activity?.apply {
                val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
                val coachMarksArray = requireActivity().resources.getStringArray(R.array.coach_mark_screen_31)
                // The filter button is found by a content description equal to the filter string;
                // if none matches, guideView stays null and a later call tries again.
                guideView = Util.Misc.getToolbarButtonViewWithContentDescription(toolbar, getString(R.string.filter))?.let {
                    Util.Misc.showCoachMarkOnView(this, it, coachMarksArray[0]) {
                        // Dismissing with back skips saving, so the coach mark will be shown again
                        // next time.
                        if (isBackPressed()) return@showCoachMarkOnView
                        saveStateCoachMark()
                        // The second entry of the array is posted for the filter coach mark
                        // elsewhere, so coach_mark_screen_31 must hold at least two strings.
                        coachMarkViewModel.showCoachMarkFilterFromTournamentAnalytics.value = coachMarksArray[1]
                    }
                }
            }
        }
    }

    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        // Records this screen as shown, so later calls to shouldShowCoachMark for it return false.
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_TOURNEY_ANALYTICS)
    }
}
