/*
 * Shows one chosen analytic as a bar, line or pie chart, with a banner naming what is plotted and,
 * for some analytics, a filter menu and a timeline row. Control runs from onCreate, which reads
 * the analytic and players from the arguments, to onViewCreated, which gets the view models and
 * wires the timeline buttons. retrieveParams then loads any lookup list the analytic needs and
 * picks a default, and observeAnalytic/retrieveAnalytic build a LiveData of chart series. Finally,
 * onChanged switches the progress, chart, no-data and error views and draws the chart. Filter
 * dialogs and timeline buttons change shared fields (metric, test type, group, entry count, match
 * filters, timeline tags) and then call observeAnalytic again to rebuild the query. Each analytic
 * result has the shape Resource<List<List<DataClass>>>: an outer list of series, each a list of
 * points.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.GroupAttendanceRecordSummary
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.ui.custom.charts.DataClass
import com.velvobex.tennislocker.ui.custom.charts.IntegerDataClass
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticGroupFilterDialog
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticPlayerEvalsFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticPlayerFitnessTestFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticPlayerPracticeMatchesFilterDialog
import com.velvobex.tennislocker.ui.viewmodels.AnalyticsViewModel
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView
import com.telerik.widget.primitives.legend.RadLegendView
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements Observer for its own analytic results, so observeAnalytic can pass this same instance
 * both to observe and later to removeObserver, keeping at most one analytic LiveData attached.
 */
class AnalyticPresentationFragment: Fragment(), Injectable, Observer<Resource<List<List<DataClass>>>> {

    /**
     * Set once in onCreate and never changed afterwards. Every when in this class branches on it
     * to pick the lookup data, the query, the chart type, the banner, the menu and the timeline
     * visibility.
     */
    private lateinit var selectedAnalytic: AnalyticSelectionFragment.Analytic

    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var lookupViewModel: LookupViewModel
    private lateinit var fitnessTestViewModel: FitnessTestViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel

    /**
     * Filled by retrieveParams only when the PLAYER_EVALS lookup succeeds; as a lateinit it throws
     * UninitializedPropertyAccessException if read before then.
     */
    private lateinit var dailyEvalMetricList: List<DailyEvalMetric>
    /**
     * Filled by retrieveParams only when the PLAYER_FITNESS_TEST lookup succeeds; same lateinit
     * rule as dailyEvalMetricList.
     */
    private lateinit var fitnessTestTypeList: List<FitnessTestType>
    /**
     * Players from the top-level arguments, or null when none were passed; every player analytic
     * in retrieveAnalytic throws if it is null. The banner uses its size and the first player's
     * first name.
     */
    private var selectedPlayers: List<Player>? = null
    /**
     * Groups from loadPlayerGroups, set only in retrieveParams: the choices offered by the group
     * filter dialog and the source of every facility-wide total.
     */
    private lateinit var availableGroups: List<PlayersGroup>

    /**
     * Current filter choices. Each starts null, gets the first entry of its lookup list in
     * retrieveParams, and is replaced by the matching filter dialog listener.
     */
    private var dailyEvalMetric: DailyEvalMetric? = null
    private var fitnessTestType: FitnessTestType? = null
    private var selectedGroup: PlayersGroup? = null

    /**
     * Tag under which every filter dialog is shown in childFragmentManager.
     */
    private val FILTER_DIALOG_TAG = "filter-dialog"

    /**
     * The analytic LiveData observed right now; observeAnalytic detaches from it before attaching
     * a new one, so results of an earlier query can no longer redraw the chart.
     */
    private var currentAnalytic: LiveData<Resource<List<List<DataClass>>>>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Number of entries requested for eval and fitness trends; starts at DEFAULT_ENTRY_COUNT (7)
     * and changes only through those two filter dialogs.
     */
    private var entryCount = DEFAULT_ENTRY_COUNT
    /**
     * Practice match filters; both start at ALL and change only through the practice match filter
     * dialog.
     */
    private var selectedMode: MatchMode = MatchMode.ALL
    private var selectedResult: TennisMatchResult = TennisMatchResult.ALL


    /**
     * Lookback windows. days is passed to the per-player count queries and subtracted from the end
     * calendar to get the start of attendance ranges, e.g. THREE_MONTHS reaches back 90 days.
     */
    enum class Timeline(val days: Int) {
        ONE_WEEK(7), TWO_WEEK(14), ONE_MONTH(30), THREE_MONTHS(90), SIX_MONTHS(180), ONE_YEAR(365)
    }

    /**
     * Draws both line and bar charts; the prepare methods show either this view or the pie view,
     * not both.
     */
    @BindView(R.id.chart_cartesian)
    lateinit var chartCartesian: RadCartesianChartView

    @BindView(R.id.chart_pie_view)
    lateinit var chartPie: RadPieChartView

    /**
     * Legend handed to the pie chart helper; onChanged makes it visible whenever there is data,
     * whatever the chart type.
     */
    @BindView(R.id.chart_legend_view)
    lateinit var chartLegendView: RadLegendView

    @BindView(R.id.tv_filter_banner)
    lateinit var tvFilterBanner: TextView

    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    /**
     * Row of timeline buttons, shown only for the analytics listed in onViewCreated.
     */
    @BindView(R.id.layout_timeline)
    lateinit var layoutTimeline: View

    /**
     * Each timeline button keeps its selection state as a Boolean in its tag, written by
     * markTextViewSelected/markTextViewUnselected and read by selectedTimeline.
     */
    @BindView(R.id.bt_one_week)
    lateinit var btOneWeek: TextView

    @BindView(R.id.btn_two_week)
    lateinit var btTwoWeeks: TextView

    @BindView(R.id.bt_one_month)
    lateinit var btOneMonth: TextView

    @BindView(R.id.bt_three_month)
    lateinit var btThreeMonths: TextView

    @BindView(R.id.bt_six_months)
    lateinit var btSixMonths: TextView

    @BindView(R.id.bt_one_year)
    lateinit var btOneYear: TextView

    /**
     * Draws the latest analytic result. SUCCESS with no series shows only the no-data text.
     * SUCCESS with series shows both charts and the banner, and the prepare call then hides the
     * unused chart view. LOADING shows the progress bar, and any other status, or a null resource,
     * shows the error text. The LOADING and error branches leave the banner's visibility as it
     * was.
     */
    override fun onChanged(t: Resource<List<List<DataClass>>>?) {
        when (t?.status) {
            Status.SUCCESS -> {
                // Null data is treated as no series, so it ends in the no-data state.
                val seriesData = t.data ?: listOf()
                if (seriesData.isEmpty()) {
                    progress.visibility = View.GONE
                    chartCartesian.visibility = View.GONE
                    chartLegendView.visibility = View.GONE
                    chartPie.visibility = View.GONE
                    tvFilterBanner.visibility = View.GONE
                    tvNoData.visibility = View.VISIBLE
                    tvSomethingWrong.visibility = View.GONE
                }
                else {
                    // Both chart views are made visible here; the prepare method called below
                    // hides whichever one it does not use.
                    progress.visibility = View.GONE
                    chartCartesian.visibility = View.VISIBLE
                    chartLegendView.visibility = View.VISIBLE
                    chartPie.visibility = View.VISIBLE
                    tvFilterBanner.visibility = View.VISIBLE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE

                    // Each branch sets the banner and picks a chart. Player banners use a plural
                    // resource keyed on the number of players, formatted with the label, the first
                    // player's first name and the count of the others: with 3 players the quantity
                    // is 3 and the last argument 2. Html.fromHtml renders the markup in the
                    // formatted string. The !! reads rely on onCreate and retrieveParams having
                    // set those fields.
                    when (selectedAnalytic) {
                        AnalyticSelectionFragment.Analytic.PLAYER_ATTENDANCE -> {
                            tvFilterBanner.text = Html.fromHtml(context?.resources?.getQuantityString(R.plurals.format_analytic_player, selectedPlayers!!.size,
                                    getString(R.string.attendance), selectedPlayers!!.first().firstName, (selectedPlayers!!.size - 1)))
                            prepareBarChart(seriesData)
                        }
                        // Eval and fitness results hold one series per player, drawn as one line
                        // each.
                        AnalyticSelectionFragment.Analytic.PLAYER_EVALS -> {
                            tvFilterBanner.text = Html.fromHtml(context?.resources?.getQuantityString(R.plurals.format_analytic_player, selectedPlayers!!.size,
                                    dailyEvalMetric!!.text, selectedPlayers!!.first().firstName, (selectedPlayers!!.size - 1)))
                            prepareLineChart(seriesData)
                        }
                        AnalyticSelectionFragment.Analytic.PLAYER_FITNESS_TEST -> {
                            tvFilterBanner.text = Html.fromHtml(context?.resources?.getQuantityString(R.plurals.format_analytic_player, selectedPlayers!!.size,
                                    fitnessTestType!!.name, selectedPlayers!!.first().firstName, (selectedPlayers!!.size - 1)))
                            prepareLineChart(seriesData)
                        }
                        AnalyticSelectionFragment.Analytic.PLAYER_PRACTICE_MATCHES -> {
                            tvFilterBanner.text = Html.fromHtml(context?.resources?.getQuantityString(R.plurals.analytic_practice_matches, selectedPlayers!!.size,
                                    selectedPlayers!!.first().firstName, (selectedPlayers!!.size - 1)))
                            prepareBarChart(seriesData)
                        }
                        AnalyticSelectionFragment.Analytic.PLAYER_TOURNAMENTS -> {
                            tvFilterBanner.text = Html.fromHtml(context?.resources?.getQuantityString(R.plurals.analytic_practice_matches, selectedPlayers!!.size,
                                    selectedPlayers!!.first().firstName, (selectedPlayers!!.size - 1)))
                            prepareBarChart(seriesData)
                        }
                        // A gender breakup holds a single series, so only the first list goes to
                        // the pie chart.
                        AnalyticSelectionFragment.Analytic.GROUP_GENDER_BREAKUP -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.gender_breakup), selectedGroup!!.groupName))
                            preparePieChart(seriesData.first())
                        }
                        // Attendance over time arrives as two series, absent then present, drawn
                        // as two lines.
                        AnalyticSelectionFragment.Analytic.GROUP_ATTENDANCE -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.attendance), selectedGroup!!.groupName))
                            prepareLineChart(seriesData)
                        }
                        AnalyticSelectionFragment.Analytic.GROUP_RACQUET_BRAND -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.racquet_brand_breakup), selectedGroup!!.groupName))
                            prepareBarChart(seriesData)
                        }
                        AnalyticSelectionFragment.Analytic.GROUP_STRING_BRAND -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.string_brand_breakup), selectedGroup!!.groupName))
                            prepareBarChart(seriesData)
                        }
                        AnalyticSelectionFragment.Analytic.GROUP_SHOE_BRAND -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.shoe_brand_breakup), selectedGroup!!.groupName))
                            prepareBarChart(seriesData)
                        }
                        // Facility banners reuse the group format with the facility label in place
                        // of a group name.
                        AnalyticSelectionFragment.Analytic.FACILITY_GROUP_BREAKUP -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.group_breakup), getString(R.string.facility)))
                            prepareBarChart(seriesData)
                        }
                        AnalyticSelectionFragment.Analytic.FACILITY_GENDER_BREAKUP -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.gender_breakup), getString(R.string.facility)))
                            preparePieChart(seriesData.first())
                        }
                        AnalyticSelectionFragment.Analytic.FACILITY_ATTENDANCE -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.attendance), getString(R.string.facility)))
                            prepareLineChart(seriesData)
                        }
                        AnalyticSelectionFragment.Analytic.FACILITY_RACQUET_BRAND -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.racquet_brand_breakup), getString(R.string.facility)))
                            prepareBarChart(seriesData)
                        }
                        AnalyticSelectionFragment.Analytic.FACILITY_STRING_BRAND -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.string_brand_breakup), getString(R.string.facility)))
                            prepareBarChart(seriesData)
                        }
                        AnalyticSelectionFragment.Analytic.FACILITY_SHOE_BRAND -> {
                            tvFilterBanner.text = Html.fromHtml(getString(R.string.format_analytic_group,
                                    getString(R.string.shoe_brand_breakup), getString(R.string.facility)))
                            prepareBarChart(seriesData)
                        }
                    }

                }
            }
            // Hides charts and messages while a query runs; the banner keeps whatever visibility
            // it had.
            Status.LOADING -> {
                progress.visibility = View.VISIBLE
                chartCartesian.visibility = View.GONE
                chartLegendView.visibility = View.GONE
                chartPie.visibility = View.GONE
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
            }
            else -> {
                // Reached for any status other than SUCCESS or LOADING, and for a null resource.
                progress.visibility = View.GONE
                chartCartesian.visibility = View.GONE
                chartLegendView.visibility = View.GONE
                chartPie.visibility = View.GONE
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The analytic is read from the arguments directly or from the nested bundle stored under
        // PlayerSelectListFragment.EXTRA_FORWARDED_ARGS. If neither holds one, this throws, so the
        // fragment never runs without an analytic.
        selectedAnalytic = (arguments?.getParcelable(EXTRA_ANALYTIC)
                ?: arguments?.getBundle(PlayerSelectListFragment.EXTRA_FORWARDED_ARGS)?.getParcelable(EXTRA_ANALYTIC))
                ?: throw IllegalArgumentException("AnalyticSelectionFragment didn't receive an analytic")
        // Players are read only from the top-level arguments and may be null; group and facility
        // analytics never read them.
        selectedPlayers = arguments?.getParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS)

        // The filter menu is enabled exactly for the analytics that onOptionsItemSelected has a
        // dialog for; PLAYER_ATTENDANCE, PLAYER_TOURNAMENTS and the facility analytics get no
        // menu.
        setHasOptionsMenu(when (selectedAnalytic) {
            AnalyticSelectionFragment.Analytic.PLAYER_EVALS -> true
            AnalyticSelectionFragment.Analytic.PLAYER_FITNESS_TEST -> true
            AnalyticSelectionFragment.Analytic.PLAYER_PRACTICE_MATCHES -> true
            AnalyticSelectionFragment.Analytic.GROUP_GENDER_BREAKUP -> true
            AnalyticSelectionFragment.Analytic.GROUP_ATTENDANCE -> true
            AnalyticSelectionFragment.Analytic.GROUP_RACQUET_BRAND -> true
            AnalyticSelectionFragment.Analytic.GROUP_STRING_BRAND -> true
            AnalyticSelectionFragment.Analytic.GROUP_SHOE_BRAND -> true
            else -> false
        })

        activity?.setTitle(selectedAnalytic.title)
    }
    /**
     * Called only when onCreate enabled the options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.analytic_presentation, menu)

    /**
     * Takes one series plus the legend view; the cartesian view is hidden first so only the pie
     * shows.
     */
    fun preparePieChart(seriesData: List<DataClass>) {
        chartCartesian.visibility = View.GONE
        chartPie.visibility = View.VISIBLE

        Util.Chart.preparePieChart(seriesData, chartPie, chartLegendView)
    }

    /**
     * Each inner list becomes one line, e.g. PLAYER_EVALS with two players yields two lines.
     */
    fun prepareLineChart(seriesData: List<List<DataClass>>) {
        chartCartesian.visibility = View.VISIBLE
        chartPie.visibility = View.GONE

        Util.Chart.prepareLineChart(seriesData, chartCartesian)
    }

    /**
     * Passes every series to the shared bar helper with a fixed true flag and hides the pie view.
     */
    fun prepareBarChart(seriesData: List<List<DataClass>>) {
        chartCartesian.visibility = View.VISIBLE
        chartPie.visibility = View.GONE

        Util.Chart.prepareBarChart(seriesData, chartCartesian, true)
    }

    /**
     * Only action_filter is handled here. It opens the dialog for the current analytic, seeded
     * with the current filter and its choices. The dialog's listener stores the new filter and
     * calls observeAnalytic to rebuild the query. For analytics with no dialog the tap is still
     * consumed; all other items go to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                when (selectedAnalytic) {
                    AnalyticSelectionFragment.Analytic.PLAYER_EVALS -> {
                        // Needs the PLAYER_EVALS lookup from retrieveParams to have finished,
                        // since dailyEvalMetric and dailyEvalMetricList are read here.
                        val dialog = AnalyticPlayerEvalsFilterDialogFragment.newInstance(
                                AnalyticPlayerEvalsFilterDialogFragment.AppliedFilter(dailyEvalMetric!!, entryCount),
                                ArrayList(dailyEvalMetricList))
                        // The listener is assigned on the dialog object after newInstance rather
                        // than passed through its arguments.
                        dialog.onAnalyticPlayerEvalsFilterChangedListener = (object : AnalyticPlayerEvalsFilterDialogFragment.OnAnalyticPlayerEvalsFilterChangedListener {
                            override fun onFilterChanged(appliedFilter: AnalyticPlayerEvalsFilterDialogFragment.AppliedFilter) {
                                dailyEvalMetric = appliedFilter.dailyEvalMetric
                                // A new metric or entry count leads to a new trend query per
                                // player in retrieveAnalytic.
                                entryCount = appliedFilter.entryCount
                                observeAnalytic()
                            }

                        })
                        dialog.show(childFragmentManager, FILTER_DIALOG_TAG)
                    }
                    AnalyticSelectionFragment.Analytic.PLAYER_FITNESS_TEST -> {
                        // Same pattern as the eval dialog, using the fitness test types loaded by
                        // retrieveParams.
                        val dialog = AnalyticPlayerFitnessTestFilterDialogFragment.newInstance(
                                AnalyticPlayerFitnessTestFilterDialogFragment.AppliedFilter(fitnessTestType!!, entryCount),
                                ArrayList(fitnessTestTypeList))
                        dialog.onAnalyticFitnessTestFilterChangedListener = (object : AnalyticPlayerFitnessTestFilterDialogFragment.OnAnalyticFitnessTestFilterChangedListener {
                            override fun onFilterChanged(appliedFilter: AnalyticPlayerFitnessTestFilterDialogFragment.AppliedFilter) {
                                fitnessTestType = appliedFilter.fitnessTestType
                                entryCount = appliedFilter.entryCount
                                observeAnalytic()
                            }

                        })
                        dialog.show(childFragmentManager, FILTER_DIALOG_TAG)
                    }
                    AnalyticSelectionFragment.Analytic.PLAYER_PRACTICE_MATCHES -> {
                        // Seeded with the current result and mode; no lookup list is needed for
                        // this dialog.
                        val dialog = AnalyticPlayerPracticeMatchesFilterDialog.newInstance(AnalyticPlayerPracticeMatchesFilterDialog.AppliedFilter(selectedResult, selectedMode))
                        dialog.onFilterChanged = (object : AnalyticPlayerPracticeMatchesFilterDialog.OnAnalyticPracticeMatchFilterChangedListener {
                            override fun onFilterChanged(appliedFilter: AnalyticPlayerPracticeMatchesFilterDialog.AppliedFilter) {
                                selectedResult = appliedFilter.matchResult
                                selectedMode = appliedFilter.matchMode
                                observeAnalytic()
                            }
                        })
                        dialog.show(childFragmentManager, FILTER_DIALOG_TAG)
                    }
                    AnalyticSelectionFragment.Analytic.GROUP_GENDER_BREAKUP,
                    AnalyticSelectionFragment.Analytic.GROUP_ATTENDANCE,
                    AnalyticSelectionFragment.Analytic.GROUP_RACQUET_BRAND,
                    AnalyticSelectionFragment.Analytic.GROUP_STRING_BRAND,
                    AnalyticSelectionFragment.Analytic.GROUP_SHOE_BRAND-> {
                        // Offers the groups loaded by retrieveParams; selectedGroup!! holds once
                        // that lookup has set it to the first group.
                        val dialog = AnalyticGroupFilterDialog.newInstance(AnalyticGroupFilterDialog.AppliedFilter(selectedGroup!!), ArrayList(availableGroups))
                        dialog.onFilterChanged = (object : AnalyticGroupFilterDialog.OnGroupFilterChangeListener {
                            override fun onFilterChanged(appliedFilter: AnalyticGroupFilterDialog.AppliedFilter) {
                                selectedGroup = appliedFilter.selectedGroup
                                observeAnalytic()
                            }
                        })
                        dialog.show(childFragmentManager, FILTER_DIALOG_TAG)
                    }
                    else -> {}
                }


                // Consumed for every analytic, including those that fall into the empty else
                // branch.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ButterKnife.bind fills every @BindView field from this view, so none of those fields may
        // be touched before onCreateView has run.
        val view = inflater.inflate(R.layout.fragment_analytic_presentation, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * Marks a timeline button as chosen: blue oval, white text and tag true. The look and the tag
     * change together, so what the user sees matches what selectedTimeline returns.
     */
    fun markTextViewSelected(v: TextView) {
        v.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_oval_blue_button)
        v.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        v.tag = true
    }

    /**
     * Grey oval, grey text and tag false.
     */
    fun markTextViewUnselected(v: TextView) {
        v.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_oval_lightgrey_button)
        v.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_grey_text))
        v.tag = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View models are scoped to this fragment and built by the injected factory, so
        // viewModelFactory must already be injected when this runs.
        analyticsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnalyticsViewModel::class.java)
        lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)
        fitnessTestViewModel = ViewModelProviders.of(this, viewModelFactory).get(FitnessTestViewModel::class.java)
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        // Shared by all six timeline buttons. Each branch marks the tapped button selected and the
        // other five unselected, so exactly one tag is true afterwards. The analytic is rebuilt
        // only when the timeline really changed, so tapping the button that is already selected
        // does nothing more.
        val clickListener = View.OnClickListener {
            // Read before any tag changes, so it can be compared afterwards.
            val oldSelectedTimeline = selectedTimeline()
            when (it.id) {
                R.id.bt_one_month -> {
                    markTextViewUnselected(btOneWeek)
                    markTextViewSelected(btOneMonth)
                    markTextViewUnselected(btThreeMonths)
                    markTextViewUnselected(btSixMonths)
                    markTextViewUnselected(btOneYear)
                    markTextViewUnselected(btTwoWeeks)
                }
                R.id.bt_one_week -> {
                    markTextViewSelected(btOneWeek)
                    markTextViewUnselected(btOneMonth)
                    markTextViewUnselected(btThreeMonths)
                    markTextViewUnselected(btSixMonths)
                    markTextViewUnselected(btOneYear)
                    markTextViewUnselected(btTwoWeeks)
                }
                R.id.bt_one_year -> {
                    markTextViewUnselected(btOneWeek)
                    markTextViewUnselected(btOneMonth)
                    markTextViewUnselected(btThreeMonths)
                    markTextViewUnselected(btSixMonths)
                    markTextViewSelected(btOneYear)
                    markTextViewUnselected(btTwoWeeks)
                }
                R.id.bt_six_months -> {
                    markTextViewUnselected(btOneWeek)
                    markTextViewUnselected(btOneMonth)
                    markTextViewUnselected(btThreeMonths)
                    markTextViewSelected(btSixMonths)
                    markTextViewUnselected(btOneYear)
                    markTextViewUnselected(btTwoWeeks)
                }
                R.id.bt_three_month -> {
                    markTextViewUnselected(btOneWeek)
                    markTextViewUnselected(btOneMonth)
                    markTextViewSelected(btThreeMonths)
                    markTextViewUnselected(btSixMonths)
                    markTextViewUnselected(btOneYear)
                    markTextViewUnselected(btTwoWeeks)
                }
                R.id.btn_two_week -> {
                    markTextViewUnselected(btOneWeek)
                    markTextViewSelected(btTwoWeeks)
                    markTextViewUnselected(btOneMonth)
                    markTextViewUnselected(btThreeMonths)
                    markTextViewUnselected(btSixMonths)
                    markTextViewUnselected(btOneYear)
                }
            }
            if (selectedTimeline() != oldSelectedTimeline) {
                // Like the other observations, this one is tied to the view lifecycle.
                observeAnalytic()
            }
        }

        // ONE_WEEK is the starting timeline. The other buttons' tags stay null until the first
        // tap; selectedTimeline tests btOneWeek first and returns there, so those null tags are
        // not read before then.
        markTextViewSelected(btOneWeek)
        btOneWeek.setOnClickListener(clickListener)
        btOneMonth.setOnClickListener(clickListener)
        btTwoWeeks.setOnClickListener(clickListener)
        btThreeMonths.setOnClickListener(clickListener)
        btSixMonths.setOnClickListener(clickListener)
        btOneYear.setOnClickListener(clickListener)

        // Starts the load chain: lookup data first, then the analytic itself once the lookup
        // succeeds.
        retrieveParams()

        // The timeline row appears only for the attendance and match-count analytics, whose
        // queries in retrieveAnalytic use the selected Timeline's days.
        layoutTimeline.visibility = when (selectedAnalytic) {
            AnalyticSelectionFragment.Analytic.PLAYER_ATTENDANCE -> View.VISIBLE
            AnalyticSelectionFragment.Analytic.PLAYER_PRACTICE_MATCHES -> View.VISIBLE
            AnalyticSelectionFragment.Analytic.PLAYER_TOURNAMENTS -> View.VISIBLE
            AnalyticSelectionFragment.Analytic.GROUP_ATTENDANCE -> View.VISIBLE
            AnalyticSelectionFragment.Analytic.FACILITY_ATTENDANCE -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Loads the lookup list the selected analytic needs before it can be queried, stores it with a
     * default choice, then calls observeAnalytic. Analytics that need no lookup get a
     * MutableLiveData already holding SUCCESS without data, so they pass through the same observer
     * and still reach observeAnalytic.
     */
    private fun retrieveParams() {
        val liveData = when (selectedAnalytic) {
            AnalyticSelectionFragment.Analytic.PLAYER_ATTENDANCE -> {
                MutableLiveData<Resource<List<DailyEvalMetric>>>().apply {
                    value = Resource(Status.SUCCESS)
                }
            }
            AnalyticSelectionFragment.Analytic.PLAYER_EVALS -> {
                // Evals need the list of metrics to choose from.
                lookupViewModel.loadDailyEvalMetrics()
            }
            AnalyticSelectionFragment.Analytic.PLAYER_FITNESS_TEST -> {
                // Fitness test analytics need the list of test types.
                fitnessTestViewModel.loadAllStockFitness()
            }
            AnalyticSelectionFragment.Analytic.PLAYER_PRACTICE_MATCHES -> {
                MutableLiveData<Resource<List<DailyEvalMetric>>>().apply {
                    value = Resource(Status.SUCCESS)
                }
            }
            AnalyticSelectionFragment.Analytic.PLAYER_TOURNAMENTS -> {
                throw NotImplementedError()
            }
            AnalyticSelectionFragment.Analytic.GROUP_GENDER_BREAKUP,
            AnalyticSelectionFragment.Analytic.GROUP_ATTENDANCE,
            AnalyticSelectionFragment.Analytic.GROUP_RACQUET_BRAND,
            AnalyticSelectionFragment.Analytic.GROUP_STRING_BRAND,
            AnalyticSelectionFragment.Analytic.GROUP_SHOE_BRAND,
            AnalyticSelectionFragment.Analytic.FACILITY_GROUP_BREAKUP,
            AnalyticSelectionFragment.Analytic.FACILITY_GENDER_BREAKUP,
            AnalyticSelectionFragment.Analytic.FACILITY_ATTENDANCE -> {
                // Both group and facility analytics here need the group list: group ones for the
                // selection, facility ones to total across groups.
                playerViewModel.loadPlayerGroups()
            }
            AnalyticSelectionFragment.Analytic.FACILITY_RACQUET_BRAND,
            AnalyticSelectionFragment.Analytic.FACILITY_STRING_BRAND,
            AnalyticSelectionFragment.Analytic.FACILITY_SHOE_BRAND -> {
                // Facility brand analytics query without any group selection, so no lookup is
                // needed.
                MutableLiveData<Resource<List<DailyEvalMetric>>>().apply {
                    value = Resource(Status.SUCCESS)
                }
            }
        }
        // Typed as Resource<List<Any>> so one observer serves every lookup type; the list is cast
        // back per analytic below.
        liveData.observe(viewLifecycleOwner, Observer<Resource<List<Any>>> { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    // Missing data becomes an empty list; for the branches that call first(), an
                    // empty list makes first() throw NoSuchElementException.
                    val list = it.data ?: listOf()

                    when (selectedAnalytic) {
                        AnalyticSelectionFragment.Analytic.PLAYER_ATTENDANCE -> {

                        }
                        AnalyticSelectionFragment.Analytic.PLAYER_EVALS -> {
                            dailyEvalMetricList = list as List<DailyEvalMetric>
                            // The default metric is the first in the list.
                            dailyEvalMetric = dailyEvalMetricList.first()
                        }
                        AnalyticSelectionFragment.Analytic.PLAYER_FITNESS_TEST -> {
                            fitnessTestTypeList = list as List<FitnessTestType>
                            // The default fitness test type is the first in the list.
                            fitnessTestType = fitnessTestTypeList.first()
                        }
                        AnalyticSelectionFragment.Analytic.PLAYER_PRACTICE_MATCHES -> {

                        }
                        AnalyticSelectionFragment.Analytic.PLAYER_TOURNAMENTS -> {
                            TODO("NOT IMPLEMENTED")
                        }
                        AnalyticSelectionFragment.Analytic.GROUP_GENDER_BREAKUP,
                        AnalyticSelectionFragment.Analytic.GROUP_ATTENDANCE,
                        AnalyticSelectionFragment.Analytic.GROUP_RACQUET_BRAND,
                        AnalyticSelectionFragment.Analytic.GROUP_STRING_BRAND,
                        AnalyticSelectionFragment.Analytic.GROUP_SHOE_BRAND -> {
                            availableGroups = list as List<PlayersGroup>
                            // Group analytics start on the first group.
                            selectedGroup = availableGroups.first()
                        }
                        AnalyticSelectionFragment.Analytic.FACILITY_GROUP_BREAKUP,
                        AnalyticSelectionFragment.Analytic.FACILITY_GENDER_BREAKUP,
                        AnalyticSelectionFragment.Analytic.FACILITY_ATTENDANCE -> {
                            // Facility analytics keep every group and need no single selection.
                            @Suppress("UNCHECKED_CAST")
                            availableGroups = list as List<PlayersGroup>
                        }
                        AnalyticSelectionFragment.Analytic.FACILITY_RACQUET_BRAND,
                        AnalyticSelectionFragment.Analytic.FACILITY_STRING_BRAND,
                        AnalyticSelectionFragment.Analytic.FACILITY_SHOE_BRAND -> {}
                    }
                    // The analytic query starts only now, once the fields it reads are in place.
                    observeAnalytic()
                    // Detaches after the first success, so a later emission of the lookup cannot
                    // reset the user's filter choices to the first entry or start the analytic
                    // again.
                    liveData.removeObservers(viewLifecycleOwner)
                }
                Status.LOADING -> {
                    // Unlike onChanged's loading branch, this one also hides the banner.
                    progress.visibility = View.VISIBLE
                    chartCartesian.visibility = View.GONE
                    chartLegendView.visibility = View.GONE
                    chartPie.visibility = View.GONE
                    tvFilterBanner.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                }
                else -> {
                    progress.visibility = View.GONE
                    chartCartesian.visibility = View.GONE
                    chartLegendView.visibility = View.GONE
                    chartPie.visibility = View.GONE
                    tvFilterBanner.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Returns the first timeline whose button tag is true, testing in the order written; when none
     * is true it falls back to ONE_YEAR, which is also how ONE_YEAR itself is returned. Each tag
     * is cast to Boolean, so it relies on the values set by the mark methods.
     */
    private fun selectedTimeline() = when {
        btOneWeek.tag as Boolean -> Timeline.ONE_WEEK
        btTwoWeeks.tag as Boolean -> Timeline.TWO_WEEK
        btOneMonth.tag as Boolean -> Timeline.ONE_MONTH
        btThreeMonths.tag as Boolean -> Timeline.THREE_MONTHS
        btOneMonth.tag as Boolean -> Timeline.ONE_MONTH
        btThreeMonths.tag as Boolean -> Timeline.THREE_MONTHS
        btSixMonths.tag as Boolean -> Timeline.SIX_MONTHS
        else -> Timeline.ONE_YEAR
    }

    private fun observeAnalytic() {
        // Detaching first keeps a slower result from an earlier filter or timeline from
        // overwriting the chart once the new query is in place.
        currentAnalytic?.removeObserver(this)
        // Observed with the view lifecycle, so the observation ends with the view. Called after
        // the lookup succeeds, after each filter change and after each timeline change.
        currentAnalytic = retrieveAnalytic().also { it.observe(viewLifecycleOwner, this) }
    }

    /**
     * Builds the LiveData for the selected analytic from the current fields, always shaped as a
     * list of series. Per-player and per-group analytics use a MediatorLiveData with one shared
     * observer that counts SUCCESS emissions and publishes the merged result once the count
     * reaches the number of sources. Any other status is forwarded at once, so the view shows
     * loading or error. Analytics computed from data already in memory return a MutableLiveData
     * that holds SUCCESS from the start.
     */
    fun retrieveAnalytic(): LiveData<Resource<List<List<DataClass>>>> {
        // Read once here, so the whole query uses one timeline; a later change triggers a new
        // call.
        val timeline = selectedTimeline()
        return when (selectedAnalytic) {
            AnalyticSelectionFragment.Analytic.PLAYER_ATTENDANCE -> {
                // With an empty player list no source is added and the mediator never emits.
                val players = selectedPlayers ?: throw IllegalArgumentException("AnalyticPresentationFragment didn't receive players")
                val mediatorLiveData: MediatorLiveData<Resource<List<IntegerDataClass>>> = MediatorLiveData()
                // Shared by all players; publishes the merged counts once every player has reported
                val observer = object : Observer<Resource<IntegerDataClass>> {
                    // Counts SUCCESS emissions; once it has reached players.size, each later
                    // success publishes the list again.
                    var count: Int = 0
                    // Points are added in the order the sources answer, not in player order; a
                    // SUCCESS with null data still counts but adds no point.
                    val mergedData = mutableListOf<IntegerDataClass>()

                    override fun onChanged(t: Resource<IntegerDataClass>) {
                        if (t.status == Status.SUCCESS) {
                            count++
                            t.data?.let { mergedData.add(it) }
                            if (count >= players.size) {
                                // toList copies the points, so later additions do not change a
                                // list already published.
                                mediatorLiveData.value = Resource(Status.SUCCESS, mergedData.toList())
                            }
                        } else {
                            // A LOADING or error from any one player replaces the mediator's
                            // value, even after others have succeeded.
                            mediatorLiveData.value = Resource(t.status)
                        }
                    }
                }
                // One count query per player, each over the selected Timeline's number of days.
                players.forEach { player ->
                    mediatorLiveData.addSource(analyticsViewModel.getAttendanceCountForPlayer(player, timeline.days), observer)
                }

                // Wraps the flat list of per-player counts as one series, giving one bar per
                // player: e.g. 3 players yield Resource(SUCCESS, [[c1, c2, c3]]). A non-success
                // status carries [[]], which onChanged ignores because it reads data only on
                // SUCCESS.
                Transformations.switchMap(mediatorLiveData) {
                    MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                        value = Resource(it.status, listOf(it.data ?: listOf()))
                    }
                }
            }
            AnalyticSelectionFragment.Analytic.PLAYER_EVALS -> {
                val players = selectedPlayers ?: throw IllegalArgumentException("AnalyticPresentationFragment didn't receive players")
                // Falls back to the first metric if none is chosen yet; this reads the lateinit
                // list, so the lookup must have loaded.
                if (dailyEvalMetric == null) {
                    dailyEvalMetric = dailyEvalMetricList.first()
                }
                val mediatorLiveData: MediatorLiveData<Resource<List<List<DataClass>>>> = MediatorLiveData()
                // Shared by all players; each player's trend becomes one series
                val trendMergerObserver = object : Observer<Resource<List<DataClass>>> {
                    var count: Int = 0
                    // Each success appends one series, so two players give [trendA, trendB] in
                    // arrival order; null data adds an empty series instead of being skipped.
                    val mergedData = mutableListOf<List<DataClass>>()

                    override fun onChanged(t: Resource<List<DataClass>>) {
                        if (t.status == Status.SUCCESS) {
                            count++
                            mergedData.add(t.data ?: listOf())
                            if (count >= players.size) {
                                mediatorLiveData.value = Resource(Status.SUCCESS, mergedData.toList())
                            }
                        } else {
                            mediatorLiveData.value = Resource(t.status)
                        }
                    }
                }
                // One trend query per player for the current metric and entryCount (7 unless the
                // filter changed it).
                players.forEach { player ->
                    mediatorLiveData.addSource(analyticsViewModel.getPlayerEvalTrendForMetric(player, dailyEvalMetric!!, entryCount), trendMergerObserver)
                }

                // Already shaped as List<List<DataClass>>, so no wrapping is needed.
                mediatorLiveData
            }
            // Same merging as PLAYER_EVALS, keyed on fitnessTestType, which retrieveParams set to
            // the first type.
            AnalyticSelectionFragment.Analytic.PLAYER_FITNESS_TEST -> {
                val players = selectedPlayers ?: throw IllegalArgumentException("AnalyticPresentationFragment didn't receive players")
                val mediatorLiveData: MediatorLiveData<Resource<List<List<DataClass>>>> = MediatorLiveData()
                // Shared by all players; each player's trend becomes one series
                val trendMergerObserver = object : Observer<Resource<List<DataClass>>> {
                    var count: Int = 0
                    val mergedData = mutableListOf<List<DataClass>>()

                    override fun onChanged(t: Resource<List<DataClass>>) {
                        if (t.status == Status.SUCCESS) {
                            count++
                            mergedData.add(t.data ?: listOf())
                            if (count >= players.size) {
                                mediatorLiveData.value = Resource(Status.SUCCESS, mergedData.toList())
                            }
                        } else {
                            mediatorLiveData.value = Resource(t.status)
                        }
                    }
                }
                players.forEach { player ->
                    mediatorLiveData.addSource(analyticsViewModel.getFitnessTestTrendForPlayer(player, fitnessTestType!!, entryCount), trendMergerObserver)
                }

                mediatorLiveData
            }
            // Like PLAYER_ATTENDANCE: one count per player, filtered by match mode, result and the
            // timeline's days, published as a single bar series.
            AnalyticSelectionFragment.Analytic.PLAYER_PRACTICE_MATCHES -> {
                val players = selectedPlayers ?: throw IllegalArgumentException("AnalyticPresentationFragment didn't receive players")
                val mediatorLiveData: MediatorLiveData<Resource<List<IntegerDataClass>>> = MediatorLiveData()
                // Shared by all players; publishes the merged counts once every player has reported
                val observer = object : Observer<Resource<IntegerDataClass>> {
                    var count: Int = 0
                    val mergedData = mutableListOf<IntegerDataClass>()

                    override fun onChanged(t: Resource<IntegerDataClass>) {
                        if (t.status == Status.SUCCESS) {
                            count++
                            t.data?.let { mergedData.add(it) }
                            if (count >= players.size) {
                                mediatorLiveData.value = Resource(Status.SUCCESS, mergedData.toList())
                            }
                        } else {
                            mediatorLiveData.value = Resource(t.status)
                        }
                    }
                }
                players.forEach { player ->
                    mediatorLiveData.addSource(analyticsViewModel.getPracticeMatchCountForPlayer(player, selectedMode, selectedResult, timeline.days), observer)
                }

                Transformations.switchMap(mediatorLiveData) {
                    MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                        value = Resource(it.status, listOf(it.data ?: listOf()))
                    }
                }
            }
            AnalyticSelectionFragment.Analytic.PLAYER_TOURNAMENTS -> {
                throw NotImplementedError()
            }
            AnalyticSelectionFragment.Analytic.GROUP_GENDER_BREAKUP -> {

                // Built from the selected group's own counts with no query: e.g. maleCount 8 and
                // femaleCount 5 give the single series [(boys label, 8), (girls label, 5)].
                val genderList = ArrayList<DataClass>()
                genderList.add(IntegerDataClass(getString(R.string.boys), selectedGroup?.maleCount!!.toLong()))
                genderList.add(IntegerDataClass(getString(R.string.girls), selectedGroup?.femaleCount!!.toLong()))

                // Holds SUCCESS from the start, so the chart is drawn as soon as it is observed.
                MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                    value = Resource(Status.SUCCESS, listOf(genderList))
                }
            }
            AnalyticSelectionFragment.Analytic.GROUP_ATTENDANCE -> {
                // End and start of the range; the start is moved back by the timeline's days, e.g.
                // ONE_MONTH places it 30 days before the end calendar.
                val endDate = getDefaultCalendar()
                val startDate = getDefaultCalendar().apply {  add(Calendar.DAY_OF_YEAR, -(timeline.days)) }
                // switchMap hands out a fresh MutableLiveData for each emission of the attendance
                // load.
                Transformations.switchMap(playerViewModel.loadGroupAttendanceForRange(selectedGroup!!.groupId, startDate, endDate)) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            val recordSummaries = it.data ?: listOf()
                            MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                                // Two series from the date-sorted summaries, absent counts first
                                // and present counts second, with each point's x being its index
                                // after sorting. Example: day 2 (present 5, absent 1) and day 1
                                // (present 4, absent 2) sort to day 1, day 2 and give
                                // [[(0,2),(1,1)], [(0,4),(1,5)]].
                                value = Resource(Status.SUCCESS, listOf(recordSummaries
                                        .sortedBy { it.date }
                                        .mapIndexed { index, recordSummary -> IntegerDataClass(index, recordSummary.absent.toLong()) }, recordSummaries
                                        .sortedBy { it.date }
                                        .mapIndexed { index, recordSummary -> IntegerDataClass(index, recordSummary.present.toLong()) }))
                            }

                        }
                        else -> {
                            MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                                value = Resource(it.status)
                            }
                        }
                    }
                }
            }
            AnalyticSelectionFragment.Analytic.GROUP_RACQUET_BRAND -> {
                // Each result is only rewrapped: the brand data becomes the single series, and
                // non-success statuses drop the data.
                Transformations.map(analyticsViewModel.getRacquetBrandAnalyticsForGroup(selectedGroup!!.groupId)) {
                    when (it.status) {
                        Status.SUCCESS -> Resource(Status.SUCCESS, listOf(it.data ?: listOf()))
                        else -> Resource(it.status)
                    }
                }
            }
            AnalyticSelectionFragment.Analytic.GROUP_STRING_BRAND -> {
                Transformations.map(analyticsViewModel.getStringBrandAnalyticsForGroup(selectedGroup!!.groupId)) {
                    when (it.status) {
                        Status.SUCCESS -> Resource(Status.SUCCESS, listOf(it.data ?: listOf()))
                        else -> Resource(it.status)
                    }
                }
            }
            AnalyticSelectionFragment.Analytic.GROUP_SHOE_BRAND -> {
                Transformations.map(analyticsViewModel.getShoeBrandAnalyticsForGroup(selectedGroup!!.groupId)) {
                    when (it.status) {
                        Status.SUCCESS -> Resource(Status.SUCCESS, listOf(it.data ?: listOf()))
                        else -> Resource(it.status)
                    }
                }
            }
            AnalyticSelectionFragment.Analytic.FACILITY_GROUP_BREAKUP -> {
                val groupList = ArrayList<DataClass>()
                // One bar point per group, labelled with its name and valued at its totalCount.
                availableGroups.forEach {
                    groupList.add(IntegerDataClass(it.groupName, it.totalCount().toLong()))
                }

                MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                    value = Resource(Status.SUCCESS, listOf(groupList))
                }
            }
            AnalyticSelectionFragment.Analytic.FACILITY_GENDER_BREAKUP -> {

                val genderList = ArrayList<DataClass>()
                // fold sums over every group, e.g. groups with (3 male, 2 female) and (4, 1) give
                // boys 7 and girls 3; with no groups both are 0.
                genderList.add(IntegerDataClass(getString(R.string.boys), availableGroups.fold(0) { acc, group -> acc + group.maleCount }))
                genderList.add(IntegerDataClass(getString(R.string.girls), availableGroups.fold(0) { acc, group -> acc + group.femaleCount }))

                MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                    value = Resource(Status.SUCCESS, listOf(genderList))
                }
            }
            AnalyticSelectionFragment.Analytic.FACILITY_ATTENDANCE -> {
                // Same date range as GROUP_ATTENDANCE, applied to every group at once.
                val endDate = getDefaultCalendar()
                val startDate = getDefaultCalendar().apply {  add(Calendar.DAY_OF_YEAR, -(timeline.days)) }
                val merger = MediatorLiveData<Resource<List<GroupAttendanceRecordSummary>>>()
                // Sums present/absent per date over all groups and publishes once every group has reported
                val observer = object : Observer<Resource<List<GroupAttendanceRecordSummary>>> {

                    var count: Int = 0
                    // Keyed by the date Calendar, so summaries for the same date from different
                    // groups add up; each Pair holds (present, absent). A HashMap keeps no order,
                    // which is why the dates are sorted further down.
                    val mergedData = hashMapOf<Calendar, Pair<Int, Int>>()

                    override fun onChanged(t: Resource<List<GroupAttendanceRecordSummary>>) {
                        when (t.status) {
                            Status.SUCCESS -> {
                                count++
                                val recordSummaries = t.data ?: listOf()
                                recordSummaries.forEach {
                                    // Example: group A reports present 5, absent 1 and group B
                                    // present 3, absent 2 for the same date, giving (8, 3).
                                    val oldData = mergedData[it.date] ?: Pair(0,0)
                                    mergedData[it.date] = Pair(oldData.first + it.present, oldData.second + it.absent)
                                }

                                // Publishes once successes reach the number of groups; with no
                                // groups no source is added and nothing is ever published.
                                if (count >= availableGroups.size) {
                                    // Turns each entry back into a summary, passing the summed
                                    // present and absent in the Pair's order.
                                    merger.value = Resource(Status.SUCCESS, mergedData.map { GroupAttendanceRecordSummary(it.key,it.value.first,it.value.second) })
                                }
                            }
                            else -> {
                                merger.value = Resource(t.status)
                            }
                        }
                    }

                }

                // One attendance load per group, all feeding the shared observer above.
                availableGroups.forEach { group ->
                    merger.addSource(playerViewModel.loadGroupAttendanceForRange(group.groupId, startDate, endDate), observer)
                }

                // Same two-series layout as GROUP_ATTENDANCE: absent then present, indexed by
                // sorted date.
                Transformations.switchMap(merger) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            val recordSummaries = it.data ?: listOf()
                            MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                                value = Resource(Status.SUCCESS, listOf(recordSummaries.sortedBy { it.date }
                                        .mapIndexed { index, recordSummary -> IntegerDataClass(index, recordSummary.absent.toLong()) }, recordSummaries
                                        .sortedBy { it.date }
                                        .mapIndexed { index, recordSummary -> IntegerDataClass(index, recordSummary.present.toLong()) }))
                            }
                        }
                        else -> {
                            MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                                value = Resource(it.status)
                            }
                        }
                    }
                }
            }
            AnalyticSelectionFragment.Analytic.FACILITY_RACQUET_BRAND -> {
                // Facility brand analytics call the group brand query with a fixed argument of 0
                // and wrap the result as one series, just as the group branches do.
                Transformations.switchMap(analyticsViewModel.getRacquetBrandAnalyticsForGroup(0)) {
                    MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                        when (it.status) {
                            Status.SUCCESS -> value = Resource(Status.SUCCESS, listOf(it.data ?: listOf()))
                            else -> value = Resource(it.status)
                        }
                    }
                }
            }
            AnalyticSelectionFragment.Analytic.FACILITY_STRING_BRAND -> {
                Transformations.switchMap(analyticsViewModel.getStringBrandAnalyticsForGroup(0)) {
                    MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                        when (it.status) {
                            Status.SUCCESS -> value = Resource(Status.SUCCESS, listOf(it.data ?: listOf()))
                            else -> value = Resource(it.status)
                        }
                    }
                }
            }
            AnalyticSelectionFragment.Analytic.FACILITY_SHOE_BRAND -> {
                Transformations.switchMap(analyticsViewModel.getShoeBrandAnalyticsForGroup(0)) {
                    MutableLiveData<Resource<List<List<DataClass>>>>().apply {
                        when (it.status) {
                            Status.SUCCESS -> value = Resource(Status.SUCCESS, listOf(it.data ?: listOf()))
                            else -> value = Resource(it.status)
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for ONE_WEEK and ONE_MONTH; each call reads the button tags again.
     */
    private fun shouldShowDates() = (selectedTimeline() == Timeline.ONE_MONTH || selectedTimeline() == Timeline.ONE_WEEK)
    companion object {
        // Argument key for the Analytic, read in onCreate from the arguments or from the forwarded
        // bundle.
        const val EXTRA_ANALYTIC = "extra-selected-analytic"
        // Starting entryCount for the eval and fitness trend queries and their filter dialogs.
        const val DEFAULT_ENTRY_COUNT = 7
    }

}
