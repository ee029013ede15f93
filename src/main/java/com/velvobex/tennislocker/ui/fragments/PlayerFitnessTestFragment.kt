/*
 * Shows one player's fitness-test results as a trend chart above a list, loaded through
 * FitnessTestViewModel for one test type and a number of entries. When the activity-scoped
 * CoachMarkViewModel says the guide is due, the screen first fills with sample tests and runs a
 * chain of coach marks. The chain goes to the filter button, then, once another screen sets
 * showContinueCoachMarkFitness, to the chart and the first list row. After that it saves the guide
 * state and switches to real data. Otherwise onViewCreated loads real data at once. Opened from
 * the timeline, it fetches the trend for the type id passed in; otherwise it fetches all test
 * types, selects the first after sorting and fetches that type's trend. Filter changes and
 * swipe-to-refresh both rerun getFitnessTestTrend, which also publishes the filter banner text
 * through filterState.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.google.gson.Gson
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.models.FitnessTest
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.adapters.FitnessTestAdapter
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticPlayerFitnessTestFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import com.velvobex.tennislocker.util.Util
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.AreaSeries

import kotlin.comparisons.compareBy

import org.json.JSONArray

class PlayerFitnessTestFragment : BaseFragment(), Injectable, PlayerFilterableScreen, ICoachMarkScreen {

    /**
     * Obtained from the activity in onViewCreated, so other screens share it. Its
     * showCoachMarkFilterFromFitness and showContinueCoachMarkFitness values pass the guide from
     * one step to the next.
     */
    lateinit var coachMarkViewModel: CoachMarkViewModel

    override fun showCoachMarkIfNeeded() {
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_FITNESS_TEST)) {
            // A non-null guideView means a guide is already on screen, so repeated calls don't
            // stack a second one.
            if (guideView != null) return
            // Sample data is loaded before the delay so the chart and list are filled when later
            // marks point at them.
            fakeData()
            // The 500 ms delay gives the toolbar menu time to appear so the filter button can be
            // found. activity?.let skips the step if the fragment has been detached by then.
            Handler().postDelayed({
                activity?.let {
                    val toolbar = it.findViewById<Toolbar>(R.id.toolbar)
                    val coachMarks = it.resources.getStringArray(R.array.coach_mark_screen_25)
                    val filterButton = Util.Misc.getToolbarButtonViewWithContentDescription(
                        toolbar,
                        getString(R.string.filter)
                    )
                    // If no toolbar button matches the filter content description, guideView stays
                    // null and no guide appears. Indices 0 to 3 of this string array are used here
                    // and in showCoacMark2, so it needs at least four entries.
                    guideView = if (filterButton != null) Util.Misc.showCoachMarkOnView(it, filterButton, coachMarks[0]) {
                        // Dismissing the first mark hands the second string to the shared view
                        // model, which carries the guide onto the filter step.
                        coachMarkViewModel.showCoachMarkFilterFromFitness.value = coachMarks[1]
                    } else null

                }
            }, 500)
        }
    }

    // Fills the screen with sample tests so the coach marks have something to point at
    fun fakeData() {
        // The sample tests below go through the same Gson-to-FitnessTest conversion as a parsed
        // response would, so the adapter and chart receive ordinary model objects.
        val gson = Gson()
        val jsonArray =
            JSONArray(" [{\n" +
                    "      \"playerFitnessTestId\": 19159,\n" +
                    "      \"fitnessTestId\": 9,\n" +
                    "      \"playerId\": 522,\n" +
                    "      \"facilityId\": 41,\n" +
                    "      \"testTime\": 7670,\n" +
                    "      \"fitnessTestName\": \"1.5 Mile Run\",\n" +
                    "      \"isSlacking\": true,\n" +
                    "      \"deltaBetweenPrevious\": 6515,\n" +
                    "      \"deltaBetweenBest\": 0,\n" +
                    "      \"deltaBetweenPreviousString\": \"00:06:515\",\n" +
                    "      \"deltaBetweenBestString\": \"00:00:000\",\n" +
                    "      \"createDate\": \"Oct 22nd, 2019\",\n" +
                    "      \"bestTime\": 7670,\n" +
                    "      \"testTimeString\": \"00:07:670\",\n" +
                    "      \"bestTimeString\": \"00:07:670\",\n" +
                    "      \"fitnessTestDate\": \"Oct 22nd, 2019\",\n" +
                    "      \"fitnessTestValueTypeId\": 1\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"playerFitnessTestId\": 18016,\n" +
                    "      \"fitnessTestId\": 9,\n" +
                    "      \"playerId\": 522,\n" +
                    "      \"facilityId\": 41,\n" +
                    "      \"testTime\": 1155,\n" +
                    "      \"fitnessTestName\": \"1.5 Mile Run\",\n" +
                    "      \"isSlacking\": false,\n" +
                    "      \"deltaBetweenPrevious\": -1321,\n" +
                    "      \"deltaBetweenBest\": 0,\n" +
                    "      \"deltaBetweenPreviousString\": \"00:01:321\",\n" +
                    "      \"deltaBetweenBestString\": \"00:00:000\",\n" +
                    "      \"createDate\": \"Jul 12th, 2019\",\n" +
                    "      \"bestTime\": 1155,\n" +
                    "      \"testTimeString\": \"00:01:155\",\n" +
                    "      \"bestTimeString\": \"00:01:155\",\n" +
                    "      \"fitnessTestDate\": \"Jul 12th, 2019\",\n" +
                    "      \"fitnessTestValueTypeId\": 1\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"playerFitnessTestId\": 18009,\n" +
                    "      \"fitnessTestId\": 9,\n" +
                    "      \"playerId\": 522,\n" +
                    "      \"facilityId\": 41,\n" +
                    "      \"testTime\": 2476,\n" +
                    "      \"fitnessTestName\": \"1.5 Mile Run\",\n" +
                    "      \"isSlacking\": false,\n" +
                    "     \"deltaBetweenPrevious\": -10853,\n" +
                    "     \"deltaBetweenBest\": 0,\n" +
                    "     \"deltaBetweenPreviousString\": \"00:10:853\",\n" +
                    "     \"deltaBetweenBestString\": \"00:00:000\",\n" +
                    "     \"createDate\": \"Jul 11th, 2019\",\n" +
                    "     \"bestTime\": 2476,\n" +
                    "     \"testTimeString\": \"00:02:476\",\n" +
                    "     \"bestTimeString\": \"00:02:476\",\n" +
                    "     \"fitnessTestDate\": \"Jul 11th, 2019\",\n" +
                    "     \"fitnessTestValueTypeId\": 1\n" +
                    "   },\n" +
                    "   {\n" +
                    "     \"playerFitnessTestId\": 17297,\n" +
                    "     \"fitnessTestId\": 9,\n" +
                    "     \"playerId\": 522,\n" +
                    "     \"facilityId\": 41,\n" +
                    "     \"testTime\": 13329,\n" +
                    "     \"fitnessTestName\": \"1.5 Mile Run\",\n" +
                    "     \"isSlacking\": true,\n" +
                    "     \"deltaBetweenPrevious\": 8603,\n" +
                    "     \"deltaBetweenBest\": 0,\n" +
                    "     \"deltaBetweenPreviousString\": \"00:08:603\",\n" +
                    "     \"deltaBetweenBestString\": \"00:00:000\",\n" +
                    "     \"createDate\": \"May 22nd, 2019\",\n" +
                    "     \"bestTime\": 13329,\n" +
                    "     \"testTimeString\": \"00:13:329\",\n" +
                    "     \"bestTimeString\": \"00:13:329\",\n" +
                    "     \"fitnessTestDate\": \"May 21st, 2019\",\n" +
                    "     \"fitnessTestValueTypeId\": 1\n" +
                    "   },\n" +
                    "   {\n" +
                    "     \"playerFitnessTestId\": 17137,\n" +
                    "     \"fitnessTestId\": 9,\n" +
                    "     \"playerId\": 522,\n" +
                    "     \"facilityId\": 41,\n" +
                    "     \"testTime\": 4726,\n" +
                    "     \"fitnessTestName\": \"1.5 Mile Run\",\n" +
                    "     \"isSlacking\": false,\n" +
                    "     \"deltaBetweenPrevious\": -1209,\n" +
                    "      \"deltaBetweenBest\": 0,\n" +
                    "      \"deltaBetweenPreviousString\": \"00:01:209\",\n" +
                    "      \"deltaBetweenBestString\": \"00:00:000\",\n" +
                    "      \"createDate\": \"May 10th, 2019\",\n" +
                    "      \"bestTime\": 4726,\n" +
                    "      \"testTimeString\": \"00:04:726\",\n" +
                    "      \"bestTimeString\": \"00:04:726\",\n" +
                    "      \"fitnessTestDate\": \"May 10th, 2019\",\n" +
                    "      \"fitnessTestValueTypeId\": 1\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"playerFitnessTestId\": 16959,\n" +
                    "      \"fitnessTestId\": 9,\n" +
                    "      \"playerId\": 522,\n" +
                    "      \"facilityId\": 41,\n" +
                    "      \"testTime\": 5935,\n" +
                    "      \"fitnessTestName\": \"1.5 Mile Run\",\n" +
                    "      \"isSlacking\": true,\n" +
                    "      \"deltaBetweenPrevious\": 2134,\n" +
                    "      \"deltaBetweenBest\": 0,\n" +
                    "      \"deltaBetweenPreviousString\": \"00:02:134\",\n" +
                    "      \"deltaBetweenBestString\": \"00:00:000\",\n" +
                    "      \"createDate\": \"Apr 29th, 2019\",\n" +
                    "      \"bestTime\": 5935,\n" +
                    "      \"testTimeString\": \"00:05:935\",\n" +
                    "      \"bestTimeString\": \"00:05:935\",\n" +
                    "      \"fitnessTestDate\": \"Apr 29th, 2019\",\n" +
                    "      \"fitnessTestValueTypeId\": 1\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"playerFitnessTestId\": 16117,\n" +
                    "      \"fitnessTestId\": 9,\n" +
                    "      \"playerId\": 522,\n" +
                    "      \"facilityId\": 41,\n" +
                    "      \"testTime\": 3801,\n" +
                    "      \"fitnessTestName\": \"1.5 Mile Run\",\n" +
                    "      \"isSlacking\": false,\n" +
                    "      \"deltaBetweenPrevious\": -786,\n" +
                    "      \"deltaBetweenBest\": 0,\n" +
                    "      \"deltaBetweenPreviousString\": \"00:00:786\",\n" +
                    "      \"deltaBetweenBestString\": \"00:00:000\",\n" +
                    "      \"createDate\": \"Mar 19th, 2019\",\n" +
                    "      \"bestTime\": 3801,\n" +
                    "      \"testTimeString\": \"00:03:801\",\n" +
                    "      \"bestTimeString\": \"00:03:801\",\n" +
                    "      \"fitnessTestDate\": \"Mar 19th, 2019\",\n" +
                    "      \"fitnessTestValueTypeId\": 1\n" +
                    "    }\n" +
                    "  ]")
        // The banner is set here even when opened from the timeline, unlike getFitnessTestTrend,
        // which sets it only off the timeline.
        filterState.value =
            FilterState(
                getString(R.string.filter_banner_fitness_test, "1.5 Mile Run"),
                javaClass.name,
                true
            )
        val fitnessTestList = ArrayList<FitnessTest>()
        // Each element is turned back into a JSON string and parsed by Gson on its own; an element
        // that doesn't match FitnessTest makes Gson throw and stops the whole load.
        for (i in 0 until jsonArray.length()) {
            fitnessTestList.add(gson.fromJson(jsonArray.getJSONObject(i).toString(),
                FitnessTest::class.java))
        }
        fitnessTestAdapter.fitnessTests = fitnessTestList
        // The previous series is removed first so the chart never shows two overlapping series;
        // getFitnessTestTrend follows the same order.
        if (chartSeries != null) {
            chartFitnessTestTrend.series.remove(chartSeries)
        }
        // The helper returns the series it added, and it is kept so the next load can remove it.
        chartSeries = Util.Chart.setDataForChartFitnessTest(requireContext(),
            fitnessTestList,
            R.color.light_green,
            R.color.light_green_transparent,
            R.color.light_green,
            R.color.light_blue,
            chartFitnessTestTrend)
    }

    /**
     * Second stage of the guide, started when showContinueCoachMarkFitness turns true. It marks
     * the chart with string 2; dismissing that marks the first list row with string 3; dismissing
     * that saves the guide state and loads real data.
     */
    fun showCoacMark2(){
        activity?.let {
            val coachMarks = it.resources.getStringArray(R.array.coach_mark_screen_25)
            guideView = Util.Misc.showCoachMarkOnView(it,
                this.requireView()
                    .findViewById<RadCartesianChartView>(R.id.chart_fitness_test_trend),
                coachMarks[2]) {
                // findViewHolderForAdapterPosition returns null when row 0 isn't laid out. The
                // chain then stops here without saving, so the guide is still due on the next
                // visit.
                val fitnessTestViewHolder = (requireView().findViewById<RecyclerView>(R.id.rv_fitness_tests)
                    .findViewHolderForAdapterPosition(0) as? FitnessTestAdapter.ViewHolderItem)
                    ?: return@showCoachMarkOnView

                guideView = Util.Misc.showCoachMarkOnView(it,
                    fitnessTestViewHolder.itemView,
                    coachMarks[3]) {
                    saveStateCoachMark()
                    loadRealData()
                }
            }
        }

    }

    /**
     * Besides the base class bookkeeping, this records the fitness-test screen as shown in the
     * coach-mark view model.
     */
    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_FITNESS_TEST)
    }

    /**
     * These views are filled by ButterKnife from the layout; reading any of them before binding
     * throws, as with any lateinit.
     */
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar
    @BindView(R.id.rv_fitness_tests)
    lateinit var rvFitnessTest: RecyclerView
    @BindView(R.id.chart_fitness_test_trend)
    lateinit var chartFitnessTestTrend: RadCartesianChartView
    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView
    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    private lateinit var player: Player
    /**
     * When true, the options menu is off, no type list is fetched, and the trend uses the type id
     * from the arguments.
     */
    var isFromTimeLine = false
    /**
     * -1 means no type chosen. It is replaced from the arguments, by the filter dialog or by the
     * first loaded type.
     */
    private var fitnessTestTypeId = -1L
    private lateinit var fitnessTestViewModel: FitnessTestViewModel
    private lateinit var fitnessTestAdapter: FitnessTestAdapter
    /**
     * Tracks the chart series currently shown so it can be removed before the next one is added.
     */
    private var chartSeries: AreaSeries? = null
    /**
     * Exposed only as read-only LiveData through getFilterBannerState; each trend load or sample
     * fill posts new banner text.
     */
    private val filterState = MutableLiveData<FilterState>()

    /**
     * Set only after the type list loads or the filter changes. The isInitialized checks before
     * the filter and on refresh guard against reading it unset, which would throw.
     */
    private lateinit var selectedFitnessTestType: FitnessTestType
    /**
     * Non-custom and custom types for the filter dialog; cleared and refilled on each successful
     * type load.
     */
    val fitnessTestTypes: MutableList<FitnessTestType> = ArrayList()

    /**
     * Number of entries asked from loadTestsForType; it starts at 7 and only the filter dialog
     * changes it.
     */
    private var entryCount: Int = 7

    override fun getFilterBannerState(): LiveData<FilterState> {
        return filterState
    }

    /**
     * A missing player throws at once, because every load needs player.playerId. The filter menu
     * appears only when the screen isn't opened from the timeline.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        player = arguments?.getParcelable(EXTRA_PLAYER) ?: throw IllegalArgumentException(
            "PlayerFitnessTestFragment didn't receive a player"
        )
        isFromTimeLine = arguments?.getBoolean(EXTRA_IS_FROM_TIMELINE) ?: false
        // newInstance always writes this key, with -1 when no type is given; the elvis fallback
        // only applies when arguments is null.
        fitnessTestTypeId = arguments?.getLong(EXTRA_FITNESS_TEST_TYPE_ID) ?: -1
        setHasOptionsMenu(!isFromTimeLine)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_fitness_test, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                // The filter is ignored until a type has been selected, because the dialog is
                // opened with the current selection.
                if (!::selectedFitnessTestType.isInitialized) return true
                AnalyticPlayerFitnessTestFilterDialogFragment.newInstance(
                    AnalyticPlayerFitnessTestFilterDialogFragment.AppliedFilter(
                        selectedFitnessTestType,
                        entryCount
                    ),
                    ArrayList(fitnessTestTypes)
                ).apply {
                    onAnalyticFitnessTestFilterChangedListener = (object :
                        AnalyticPlayerFitnessTestFilterDialogFragment.OnAnalyticFitnessTestFilterChangedListener {
                        override fun onFilterChanged(appliedFilter: AnalyticPlayerFitnessTestFilterDialogFragment.AppliedFilter) {

                            // Selection, count and id are all updated before the refetch, because
                            // getFitnessTestTrend reads these fields rather than taking
                            // parameters.
                            selectedFitnessTestType = appliedFilter.fitnessTestType
                            entryCount = appliedFilter.entryCount
                            fitnessTestTypeId = selectedFitnessTestType.id
                            getFitnessTestTrend()

                        }
                    })
                }.show(childFragmentManager, "dialog")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Loads the trend for fitnessTestTypeId and shows it. The banner is skipped on the timeline
     * because selectedFitnessTestType is never set there, and reading its name would throw.
     */
    private fun getFitnessTestTrend() {
        if (!isFromTimeLine) {
            filterState.value =
                FilterState(
                    getString(R.string.filter_banner_fitness_test, selectedFitnessTestType.name),
                    javaClass.name,
                    true
                )
        }
        // Each call observes a new LiveData tied to this fragment's lifecycle; the status of every
        // resource it delivers decides which views show.
        fitnessTestViewModel.loadTestsForType(
            fitnessTestTypeId,
            player.playerId,
            entryCount
        ).observe(this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // The swipe spinner is stopped on success and failure but left as is while
                    // loading.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutFitnessTest).isRefreshing =
                        false
                    // Null data counts as an empty list. For example, 0 tests means the no-data
                    // text shows and the chart is gone.
                    val data = resource.data ?: listOf()
                    fitnessTestAdapter.fitnessTests = data

                    if (chartSeries != null) {
                        chartFitnessTestTrend.series.remove(chartSeries)
                    }
                    chartSeries = Util.Chart.setDataForChartFitnessTest(requireContext(),
                        data,
                        R.color.light_green,
                        R.color.light_green_transparent,
                        R.color.light_green,
                        R.color.light_blue,
                        chartFitnessTestTrend)

                    progress.visibility = View.GONE
                    tvNoData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    chartFitnessTestTrend.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                    tvSomethingWrong.visibility = View.GONE
                }
                Status.LOADING -> {
                    chartFitnessTestTrend.visibility = View.INVISIBLE
                    progress.visibility = View.VISIBLE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                }
                else -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutFitnessTest).isRefreshing =
                        false
                    chartFitnessTestTrend.visibility = View.GONE
                    progress.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Starts the real load, either straight to the trend from the timeline or through the full
     * type list first. Called from onViewCreated, or at the end of the guide chain.
     */
    fun loadRealData(){
        if (isFromTimeLine) {
            getFitnessTestTrend()
        } else {
            fitnessTestViewModel.loadAllCustomFitness().observe(this) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val data = resource.data ?: ArrayList()
                        fitnessTestTypes.clear()
                        // After the full sort, order is by name, with non-custom before custom for
                        // equal names. For example, custom Sprint, Agility and non-custom Sprint
                        // become Agility, then non-custom Sprint, then custom Sprint.
                        fitnessTestTypes.addAll(data.filter { !it.isCustom })
                        fitnessTestTypes.addAll(data.filter { it.isCustom })
                        fitnessTestTypes.sortWith(compareBy({ it.name }, { it.isCustom }))

                        // The first sorted type becomes the selection. With no types, nothing is
                        // fetched and the filter stays ignored because the selection is still
                        // unset.
                        if (fitnessTestTypes.isNotEmpty()) {
                            selectedFitnessTestType = fitnessTestTypes.first()
                            fitnessTestTypeId = selectedFitnessTestType.id
                            getFitnessTestTrend()
                        }

                        // This visibility reflects whether any type exists; the trend request
                        // above sets the views again from its own result.
                        chartFitnessTestTrend.visibility = if (fitnessTestTypes.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                        progress.visibility = View.GONE
                        tvNoData.visibility = if (fitnessTestTypes.isNotEmpty()) View.GONE else View.VISIBLE
                        tvSomethingWrong.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        chartFitnessTestTrend.visibility = View.INVISIBLE
                        progress.visibility = View.VISIBLE
                        tvNoData.visibility = View.GONE
                        tvSomethingWrong.visibility = View.GONE
                    }
                    else -> {
                        // On failure the chart stays visible beside the error text; the trend path
                        // hides it instead.
                        chartFitnessTestTrend.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                        tvNoData.visibility = View.GONE
                        tvSomethingWrong.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The trend view model belongs to this fragment, while the coach-mark one comes from the
        // activity so its values outlive this screen.
        fitnessTestViewModel = ViewModelProviders.of(this, viewModelFactory).get(FitnessTestViewModel::class.java)
        coachMarkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            CoachMarkViewModel::class.java)

        coachMarkViewModel.showContinueCoachMarkFitness.observe(this, Observer {
            if (it == true) {
                // The flag is reset before the second stage starts. LiveData hands its last value
                // to each new observer, so a leftover true would restart the guide when the view
                // is recreated.
                coachMarkViewModel.showContinueCoachMarkFitness.value = false
                showCoacMark2()
            }
        })

        fitnessTestAdapter = FitnessTestAdapter(view.context)

        rvFitnessTest.apply {
            adapter = fitnessTestAdapter
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        }
        // Real data loads now only when the guide isn't due or the screen is on the timeline.
        // Otherwise the sample data stays until showCoacMark2 ends the guide and calls
        // loadRealData.
        if(!coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_FITNESS_TEST) || isFromTimeLine) {
           loadRealData()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutFitnessTest)
            .setOnRefreshListener {
                // A refresh refetches only when a type is known, from the arguments on the
                // timeline or from the loaded list; otherwise the spinner is just stopped.
                if (isFromTimeLine || ::selectedFitnessTestType.isInitialized) {
                    getFitnessTestTrend()
                } else {
                    view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutFitnessTest).isRefreshing = false
                }
            }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_player_fitness_tests
    }

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    companion object {
        @JvmStatic
        val EXTRA_PLAYER: String = "extra-player"
        val EXTRA_IS_FROM_TIMELINE: String = "extra-from-timeline"
        val EXTRA_FITNESS_TEST_TYPE_ID: String = "extra-fitness-test-type-id"

        /**
         * Defaults give a normal screen with no preset type; timeline callers pass true together
         * with the type id to show.
         */
        @JvmStatic
        fun newInstance(player: Player, isFromTimeLine: Boolean = false, fitnessTestTypeId: Long = -1L) =
            PlayerFitnessTestFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PLAYER, player)
                    putBoolean(EXTRA_IS_FROM_TIMELINE, isFromTimeLine)
                    putLong(EXTRA_FITNESS_TEST_TYPE_ID, fitnessTestTypeId)
                }
            }
    }
}
