/*
 * Shows one ranking type for the current player: a header with the value, points and last-update
 * text, a history chart that can switch between a spline line and rounded bars, and, outside full
 * mode, a list of ranked players for sectional and national types. onViewCreated reads the type
 * and mode from the arguments, gets activity-scoped view models and calls subscriberUI.
 * subscriberUI observes latestRanking and the two player lists. Each latestRanking value refills
 * the header, requests a missing player list through getRankingList and redraws the chart through
 * getDataByType and prepareLineRangeChart or prepareBarRangeChart. Redraws share isLineChart,
 * maxRanking and the two remembered series. Coach marks are posted through a one-second delayed
 * Runnable while the page is visible, and they chain from step 1 to step 2 or step 3.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.LatestRanking
import com.velvobex.tennislocker.models.RankingPlayer
import com.velvobex.tennislocker.models.enums.RankingType
import com.velvobex.tennislocker.ui.activities.RankingPlayerFullScreenActivity
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.ui.custom.charts.renderers.CustomBarChartLabelRenderer
import com.velvobex.tennislocker.ui.custom.charts.renderers.CustomTitleChartLabelRenderer
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel
import com.velvobex.tennislocker.ui.views.DividerItemDecoration
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.toFullDateTimeRankingFormated2
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding
import com.telerik.widget.chart.engine.series.combination.ChartSeriesCombineMode
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView
import com.telerik.widget.chart.visualization.cartesianChart.axes.CategoricalAxis
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.SphericalDataPointIndicatorRenderer
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.SplineSeries
import com.telerik.widget.chart.visualization.common.PresenterCollection
import com.telerik.widget.chart.visualization.common.SeriesSelectionMode

/**
 * Fragment for a single ranking type; newInstance sets both arguments it reads.
 */
class RankingTypeDetailFragment : BaseFragment() {

    /**
     * RankingType value read from the arguments, UTR by default. It picks the header branch, the
     * vertical axis setup, the chart data and which player list is loaded.
     */
    var currentRankingType: Int = RankingType.UTR.value
    /**
     * True draws the spline series and false draws the bar series. The two chart buttons toggle it
     * and updateChartDraw reads it.
     */
    private var isLineChart = true
    /**
     * When true, coach marks never show, the ranking list card and its adapter are not set up, and
     * the chart shows every point instead of only the last MAX_MONTH_PER_PAGE.
     */
    private var isFullMode = false
    /**
     * The series currently on the chart, one field per kind. The next redraw removes both before
     * it adds a fresh series, so at most one of each is attached.
     */
    private var mLineSeries: SplineSeries? = null
    private var mBarSeries: BarSeries? = null

    /**
     * Created only in subscriberUI when not in full mode.
     */
    lateinit var rankingPlayerAdapter: RankingPlayerAdapter
    override val layoutId: Int get() {
        return R.layout.fragment_ranking_type_detail
    }

    /**
     * Scoped to the activity, so the ranking data is shared with any other fragment that asks the
     * same activity for this view model.
     */
    lateinit var rankingViewModel: RankingViewModel
    /**
     * Stays null until onViewCreated. The delayed coach-mark Runnable checks for null because a
     * visibility hint can arrive earlier.
     */
    var coachMarkViewModel: CoachMarkViewModel? = null
    /**
     * Arguments are read before subscriberUI because its observers and listeners branch on
     * currentRankingType and isFullMode. The view models must exist before subscribing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            currentRankingType =
                it.getInt(EXTRA_RANKING_TYPE, RankingType.UTR.value)
            isFullMode = it.getBoolean(EXTRA_FULL_MODE, false)
        }

        // activity!! throws if the fragment is not attached when the view is created.
        rankingViewModel = ViewModelProviders
            .of(activity!!, viewModelFactory)
            .get(RankingViewModel::class.java)

        coachMarkViewModel = ViewModelProviders
            .of(activity!!, viewModelFactory)
            .get(CoachMarkViewModel::class.java)

        subscriberUI()

    }

    /**
     * Set only when the first coach-mark sequence starts, after which all three
     * showCoachMarkIfNeeded methods return at once for this instance.
     */
    var isShowCoach = false

    /**
     * Count of trailing chart points kept outside full mode. With 10 points, indices 4 to 9
     * satisfy 10 - index <= 6, so six points are drawn.
     */
    val MAX_MONTH_PER_PAGE = 6
    /**
     * First coach-mark step. If RANKING_TYPE1 still needs showing, it highlights the chart mode
     * switch with arr[0], and on dismissal it highlights the full-screen button with arr[1] and
     * hands off to CoachMarkIfNeeded1Action. Otherwise it moves on to step 2 or step 3.
     */
    fun showCoachMarkIfNeeded1() {
        if (isShowCoach || isFullMode) return

        // Callers reach this after onViewCreated or through the Runnable's null check, so the !!
        // relies on that order.
        coachMarkViewModel!!.let {
            if (it.shouldShowCoachMark(CoachMarkedScreen.RANKING_TYPE1)) {
                // Set before the mark is shown, because the Runnable can be posted several times:
                // once from setUserVisibleHint and again on every latestRanking value.
                isShowCoach = true
                activity?.let { activity ->
                    val arr = activity.resources.getStringArray(R.array.coach_mark_screen_22)

                    // arr holds the texts for all coach-mark steps of this screen. Steps use
                    // indices 0 and 1 here, 3 and 4 in step 2, and 5 in step 3.
                    setGuideView(
                        Util.Misc.showCoachMarkOnView(
                            activity,
                            requireView().findViewById<LinearLayout>(R.id.ly_chart_mode),
                            arr[0]
                        ) {
                            // When isBackPressed() reports true, the chain stops and the second
                            // mark is not shown.
                            if (isBackPressed()) return@showCoachMarkOnView
                            setGuideView(
                                Util.Misc.showCoachMarkOnView(
                                    activity,
                                    requireView().findViewById<ImageView>(R.id.btn_open_full),
                                    arr[1],
                                    CoachMarkIfNeeded1Action(this, activity, arr)
                                )
                            )

                        }
                    )
                }

            } else {
                // When step 1 was already shown, sectional and national types go to the
                // ranking-list marks and UTR goes to the last-updated mark, matching which views
                // each type shows.
                if (currentRankingType != RankingType.UTR.value) {
                    showCoachMarkIfNeeded2()
                } else showCoachMarkIfNeeded3()
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread that creates the fragment. Both the coach-mark
     * Runnable and the scroll delay run through handlers.
     */
    val handler = Handler()
    /**
     * Copy of the last setUserVisibleHint value. It gates the delayed Runnable and the step-2 mark
     * fired after the list is filled.
     */
    private var isVisibleToUser = false
    /**
     * Visibility is checked again when the Runnable runs, because the page may have been hidden
     * during the one-second delay.
     */
    private val runable = Runnable {
        if (isVisibleToUser) {
            if (coachMarkViewModel == null) return@Runnable
            showCoachMarkIfNeeded1()
        }
    }

    /**
     * Showing the page schedules the coach marks a second later, and hiding it cancels any pending
     * run.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            handler.postDelayed(runable, 1000)
        } else {
            handler.removeCallbacks(runable)
        }

    }

    /**
     * Drops a pending coach mark so it cannot appear while the fragment is being left.
     */
    override fun onBackPressed(): Boolean {
        handler.removeCallbacks(runable)
        return super.onBackPressed()
    }

    /**
     * Second coach-mark step. It highlights the ranking list card with arr[3], then the in-list
     * full-screen button with arr[4], unless isBackPressed() reports true in between.
     */
    fun showCoachMarkIfNeeded2() {
        if (isShowCoach || isFullMode) return
        coachMarkViewModel!!.let {
            if (it.shouldShowCoachMark(
                    CoachMarkedScreen.RANKING_TYPE2
                )
            ) {
                // Inside this block, it refers to the activity, not the view model.
                activity?.let {
                    val arr = it.resources.getStringArray(R.array.coach_mark_screen_22)
                    setGuideView(
                        Util.Misc.showCoachMarkOnView(
                            it, requireView().findViewById<CardView>(
                                R.id.group_ranking_list
                            ), arr[3]
                        ) {
                            if (isBackPressed()) return@showCoachMarkOnView

                            val btnOpenFull =
                                requireView().findViewById<ImageView>(R.id.btn_open_full_in_list)


                            // The button's visibility is captured before it is forced visible for
                            // the highlight, and the old value is passed to
                            // CoachMarkIfNeeded2Action.
                            val visibility = btnOpenFull.visibility
                            setVisible(btnOpenFull, true)
                            setGuideView(
                                Util.Misc.showCoachMarkOnView(
                                    it,
                                    btnOpenFull,
                                    arr[4],
                                    CoachMarkIfNeeded2Action(this, visibility, it, arr)
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Third coach-mark step, used for UTR. It highlights the UTR last-updated label with arr[5].
     */
    fun showCoachMarkIfNeeded3() {
        if (isShowCoach || isFullMode) return
        coachMarkViewModel!!.let {
            if (it.shouldShowCoachMark(
                    CoachMarkedScreen.RANKING_TYPE3
                )
            ) {
                activity?.let {
                    val arr = it.resources.getStringArray(R.array.coach_mark_screen_22)
                    setGuideView(
                        Util.Misc.showCoachMarkOnView(
                            it, requireView().findViewById<AppCompatTextView>(
                                R.id.tv_utr_last_updated
                            ), arr[5]
                        ) {
                            // Records RANKING_TYPE3 as shown when the mark is dismissed, so
                            // shouldShowCoachMark stops offering it.
                            coachMarkViewModel!!.setShowedCoachMark(CoachMarkedScreen.RANKING_TYPE3)
                        }
                    )
                }
            }
        }
    }

    /**
     * Wires the three LiveData observers to viewLifecycleOwner, sets the initial chart state,
     * attaches the chart-mode click handlers and, outside full mode, sets up the list and its
     * full-screen button.
     */
    private fun subscriberUI() {
        rankingViewModel?.let {
            // Null values are ignored. Each non-null LatestRanking rewrites the header for the
            // current type, redraws the chart and posts the coach-mark Runnable.
            it.latestRanking.observe(viewLifecycleOwner, Observer { item ->
                item?.let { item ->
                    requireView().findViewById<AppCompatTextView>(R.id.tv_division_name).text =
                        item.divisionName

                    // Each branch sets the same group of views: value text, section and points
                    // labels, background colour, last-updated text, the UTR or sectional/national
                    // group, and, outside full mode, the list card and three dots. The current
                    // type's dot gets its colour and the others turn grey.
                    when (currentRankingType) {

                        RankingType.UTR.value -> {
                            // A null utrRating is shown as "0".
                            requireView().findViewById<AppCompatTextView>(R.id.tv_utr_value).text =
                                item.utrRating?.toString() ?: "0"
                            // The invisible flag is passed through to the view extension's
                            // setVisible. UTR hides the section and points labels this way.
                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_section),
                                visible = false,
                                invisible = true
                            )
                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_section_name),
                                visible = false,
                                invisible = true
                            )
                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_point),
                                visible = false,
                                invisible = true
                            )
                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_point_value),
                                visible = false,
                                invisible = true
                            )
                            // The background colour marks the type: green3 for UTR, blue2 for
                            // sectional and red2 for national.
                            requireView().findViewById<ConstraintLayout>(R.id.root)
                                .setBackgroundColor(resources.getColor(R.color.green3))

                            // UTR writes its date to tv_utr_last_updated. The other two types
                            // write to tv_last_updated, which the full-screen button also reads.
                            requireView().findViewById<AppCompatTextView>(R.id.tv_utr_last_updated).text =
                                "${resources.getText(R.string.last_update)} ${item.utrLastUpdatedDate?.toFullDateTimeRankingFormated2()}"

                            // group_utr and group_sectional_national are switched in opposite
                            // directions, so only the current type's group is visible.
                            setVisible(requireView().findViewById<Group>(R.id.group_utr), true)
                            setVisible(
                                requireView().findViewById<Group>(R.id.group_sectional_national),
                                visible = false,
                                invisible = true
                            )

                            // UTR has no player list, so its card is hidden.
                            if (!isFullMode) {
                                setVisible(requireView().findViewById<CardView>(R.id.group_ranking_list), false)


                                // dot_1 stands for UTR, dot_2 for sectional and dot_3 for
                                // national.
                                requireView().findViewById<View>(R.id.dot_1)
                                    .background = resources.getDrawable(R.drawable.dot_green)

                                requireView().findViewById<View>(R.id.dot_2)
                                    .background = resources.getDrawable(R.drawable.dot_grey)

                                requireView().findViewById<View>(R.id.dot_3)
                                    .background = resources.getDrawable(R.drawable.dot_grey)
                            }

                        }

                        // Sectional shows the section label and name as well as points.
                        RankingType.SECTIONAL.value -> {
                            requireView().findViewById<AppCompatTextView>(R.id.tv_ranking_value).text =
                                item.ustaSectionalRanking.toString()
                            requireView().findViewById<AppCompatTextView>(R.id.tv_point_value).text =
                                (item.sectionalPoints ?: 0).toString()
                            requireView().findViewById<AppCompatTextView>(R.id.tv_section_name).text =
                                item.sectionName
                            requireView().findViewById<AppCompatTextView>(R.id.tv_section)
                                .setText(R.string.section)


                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_section),
                                visible = true,
                                invisible = false
                            )
                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_section_name),
                                visible = true,
                                invisible = false
                            )
                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_point),
                                visible = true,
                                invisible = false
                            )
                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_point_value),
                                visible = true,
                                invisible = false
                            )
                            // Blue background for sectional.
                            requireView().findViewById<ConstraintLayout>(R.id.root)
                                .setBackgroundColor(resources.getColor(R.color.blue2))
                            requireView().findViewById<AppCompatTextView>(R.id.tv_last_updated).text =
                                "${resources.getText(R.string.last_update)} ${item.sectionalLastUpdatedDate?.toFullDateTimeRankingFormated2()}"
                            setVisible(
                                requireView().findViewById<Group>(R.id.group_utr),
                                visible = false,
                                invisible = false
                            )
                            setVisible(
                                requireView().findViewById<Group>(R.id.group_sectional_national),
                                visible = true,
                                invisible = false
                            )
                            // The list card is shown, and the player list is either reused or
                            // fetched.
                            if (!isFullMode) {
                                setVisible(
                                    requireView().findViewById<CardView>(
                                        R.id.group_ranking_list
                                    ), visible = true, invisible = false
                                )
                                requireView().findViewById<View>(R.id.dot_1)
                                    .background = resources.getDrawable(R.drawable.dot_grey)
                                requireView().findViewById<View>(R.id.dot_2)
                                    .background = resources.getDrawable(R.drawable.dot_blue)
                                requireView().findViewById<View>(R.id.dot_3)
                                    .background = resources.getDrawable(R.drawable.dot_grey)


                                // A cached non-empty sectional list goes straight to the adapter.
                                // A null or empty one triggers getRankingList(0), whose result
                                // arrives through the sectionalRankingPlayers observer.
                                it.sectionalRankingPlayers.value?.let { item ->
                                    if (item.isEmpty()) {
                                        getRankingList(0)
                                    } else {
                                        applyRankingPlayerToAdapter(item)
                                    }
                                } ?: getRankingList(0)
                            }


                        }

                        // National shows points but hides the section label and section name.
                        RankingType.NATIONAL.value -> {
                            requireView().findViewById<AppCompatTextView>(R.id.tv_ranking_value).text =
                                item.ustaNationalRanking.toString()
                            requireView().findViewById<AppCompatTextView>(R.id.tv_point_value).text =
                                (item.nationalPoints ?: 0).toString()


                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_point),
                                visible = true,
                                invisible = false
                            )
                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_point_value),
                                visible = true,
                                invisible = false
                            )
                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_section),
                                visible = false,
                                invisible = true
                            )
                            // The section label text is cleared as well as hidden, so no text from
                            // a previous sectional binding stays behind.
                            requireView().findViewById<AppCompatTextView>(R.id.tv_section).text =
                                ""
                            // Unlike tv_section just above, this passes invisible as false.
                            setVisible(
                                requireView().findViewById<AppCompatTextView>(R.id.tv_section_name),
                                visible = false,
                                invisible = false
                            )
                            requireView().findViewById<ConstraintLayout>(R.id.root)
                                .setBackgroundColor(resources.getColor(R.color.red2))

                            requireView().findViewById<AppCompatTextView>(R.id.tv_last_updated).text =
                                "${resources.getText(R.string.last_update)} ${item.nationalLastUpdatedDate?.toFullDateTimeRankingFormated2()}"

                            setVisible(
                                requireView().findViewById<Group>(R.id.group_utr),
                                visible = false,
                                invisible = false
                            )
                            setVisible(
                                requireView().findViewById<Group>(R.id.group_sectional_national),
                                visible = true,
                                invisible = false
                            )

                            // Same list handling as sectional, using dot_3 and the national list.
                            if (!isFullMode) {
                                setVisible(
                                    requireView().findViewById<CardView>(
                                        R.id.group_ranking_list
                                    ), visible = true, invisible = false
                                )
                                requireView().findViewById<View>(R.id.dot_1)
                                    .background = resources.getDrawable(R.drawable.dot_grey)
                                requireView().findViewById<View>(R.id.dot_2)
                                    .background = resources.getDrawable(R.drawable.dot_grey)
                                requireView().findViewById<View>(R.id.dot_3)
                                    .background = resources.getDrawable(R.drawable.dot_red)

                                // A missing or empty national list is fetched with
                                // getRankingList(1).
                                it.nationalRankingPlayers.value?.let { item ->
                                    if (item.isEmpty()) {
                                        getRankingList(1)
                                    } else {
                                        applyRankingPlayerToAdapter(item)
                                    }
                                } ?: getRankingList(1)

                            }

                        }

                    }
                    // Redrawn after the header so the chart uses the same LatestRanking value.
                    updateChartDraw()

                    // Posted on every emission, so the same Runnable can be queued more than once.
                    // Each run checks isVisibleToUser, and step 1 also checks isShowCoach.
                    handler.postDelayed(runable, 1000)
                }
            })

            // Only used while this fragment shows the sectional type.
            it.sectionalRankingPlayers.observe(viewLifecycleOwner, Observer { items ->
                if (currentRankingType == RankingType.SECTIONAL.value) {
                    applyRankingPlayerToAdapter(items)
                    // Redraws only while maxRanking is still 0.0. The axis ceiling can fall back
                    // to the last player's rank, which is only known once this list arrives.
                    if (maxRanking == 0.0) {
                        updateChartDraw()
                    }
                }
            })

            // Same handling as the sectional observer, for the national type.
            it.nationalRankingPlayers.observe(viewLifecycleOwner, Observer { items ->
                if (currentRankingType == RankingType.NATIONAL.value) {
                    applyRankingPlayerToAdapter(items)
                    if (maxRanking == 0.0) {
                        updateChartDraw()
                    }
                }
            })
        }

        // Button state and an initial draw. The draw does nothing if latestRanking has no value
        // yet.
        updateChartStatus()
        updateChartDraw()

        // Taps on the already active mode are ignored, so the chart is not rebuilt needlessly.
        requireView().findViewById<ImageView>(R.id.btn_line_view).setOnClickListener {
            if (isLineChart) return@setOnClickListener
            isLineChart = true
            updateChartStatus()
            updateChartDraw()
        }

        // Switches to bars. A fresh series and axes are built each time.
        requireView().findViewById<ImageView>(R.id.btn_bar_view).setOnClickListener {
            if (!isLineChart) return@setOnClickListener
            isLineChart = false
            updateChartStatus()
            updateChartDraw()
        }

        // The list, its adapter and the full-screen button are wired only outside full mode.
        if (!isFullMode) {
            requireView().findViewById<ImageView>(R.id.btn_open_full_in_list).setOnClickListener {
                rankingViewModel?.let {
                    // The choice follows the view model's currentPosition, not currentRankingType.
                    // Any position other than SECTIONAL copies the national list.
                    if (it.currentPosition.value != RankingType.SECTIONAL.value) {
                        RankingViewModel.rankingPlayers.value =
                            it.nationalRankingPlayers.value
                    } else {
                        RankingViewModel.rankingPlayers.value =
                            it.sectionalRankingPlayers.value
                    }
                }

                // The intent carries the type and the current tv_last_updated text.
                startActivity(
                    RankingPlayerFullScreenActivity.newIntent(
                        requireContext(),
                        currentRankingType, requireView().findViewById<AppCompatTextView>(
                            R.id.tv_last_updated
                        )
                            .text.toString()
                    )
                )
            }

            // Mode 0 selects the compact row layout.
            rankingPlayerAdapter = RankingPlayerAdapter()
            rankingPlayerAdapter.setRankingType(0)
            // Vertical list with a drawable divider between rows.
            requireView().findViewById<RecyclerView>(R.id.list_ranking).apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        R.drawable.custom_goal_type_divider
                    )
                )
                adapter = rankingPlayerAdapter
            }


        }


    }

    /**
     * Loads the player list for the current LatestRanking. Type 0 uses scrapingSectionalListId and
     * any other type uses scrapingNationalListId, with 0 if the id is null. It does nothing when
     * latestRanking has no value.
     */
    fun getRankingList(type: Int) {
        rankingViewModel?.let {
            // Each call adds a new observer, owned by the fragment rather than viewLifecycleOwner,
            // to the LiveData returned by getRankingPlayer.
            it.latestRanking.value?.let { item ->
                val data = if (type == 0) it.getRankingPlayer(
                    item.scrapingSectionalListId ?: 0
                )
                else it.getRankingPlayer(item.scrapingNationalListId ?: 0)
                // On success it switches between the no-data view and the data group, then
                // publishes the players to the view model.
                data.observe(this@RankingTypeDetailFragment, Observer { data ->

                    when (data.status) {
                        Status.SUCCESS -> {
                            // This is true when data is null or empty; both cases show the no-data
                            // view.
                            if (data.data?.isEmpty() != false) {
                                setVisible(requireView().findViewById<AppCompatTextView>(R.id.tv_no_data), true)
                                setVisible(requireView().findViewById<Group>(R.id.group_have_data_ranking), false)
                            } else {
                                setVisible(requireView().findViewById<AppCompatTextView>(R.id.tv_no_data), false)
                                setVisible(requireView().findViewById<Group>(R.id.group_have_data_ranking), true)
                            }
                            // Assigning the list fires the matching observer in subscriberUI,
                            // which fills the adapter and may redraw the chart. A null list leaves
                            // the stored value unchanged.
                            data.data?.let { players ->
                                if (type == 0) {
                                    it.sectionalRankingPlayers.value = players.toMutableList()
                                } else {
                                    it.nationalRankingPlayers.value = players.toMutableList()
                                }
                            }

                        }
                        // Loading and idle states change nothing on screen.
                        Status.LOADING, Status.IDLE -> {
                        }
                        // A null error message is shown as an empty toast.
                        Status.ERROR -> {
                            showToast(data.message ?: "")
                        }
                    }
                })
            }
        }
    }

    /**
     * Fills the adapter. A null or empty list returns early, so the list keeps its previous rows.
     */
    fun applyRankingPlayerToAdapter(players: List<RankingPlayer>?) {
        if (players.isNullOrEmpty()) return
        // The order comes from RankingPlayerSortedBy.
        val items = players.sortedWith(
            RankingPlayerSortedBy()
        )
        // submitList diffs against the previous list, and notifyDataSetChanged then rebinds every
        // row.
        rankingPlayerAdapter.submitList(items)
        rankingPlayerAdapter.notifyDataSetChanged()
        // Scrolls to the top after 1.5 seconds. view? skips the scroll if the view is gone by
        // then.
        Handler()
            .postDelayed({ view?.findViewById<RecyclerView>(R.id.list_ranking)?.scrollToPosition(0) }, 1500)
        // Once the list has rows, the step-2 coach mark can target it while the page is visible.
        if (isVisibleToUser) showCoachMarkIfNeeded2()
    }

    /**
     * Builds fresh chart data from latestRanking and draws it in the current mode. It is a no-op
     * when latestRanking is null.
     */
    private fun updateChartDraw() {
        rankingViewModel?.let {
            it.latestRanking.value?.let { item ->
                val dataChart = getDataByType(item, currentRankingType)
                // The data list is new on each call, so the in-place inversion done by the prepare
                // methods never runs twice on the same objects.
                if (isLineChart) {
                    prepareLineRangeChart(
                        dataChart,
                        currentRankingType,
                        item
                    )
                } else {
                    prepareBarRangeChart(dataChart, currentRankingType, item)

                }
            }
        }
    }

    /**
     * Vertical ceiling used by the line chart for sectional and national rankings. Only
     * prepareLineRangeChart writes it, and 0.0 means it is not known yet, which the list observers
     * check.
     */
    var maxRanking = 0.0

    /**
     * Replaces the chart content with a spline series. It removes both old series, sets the axes
     * and ceiling, inverts ranking values and binds the data, trimmed outside full mode.
     */
    private fun prepareLineRangeChart(
        dataChart: Iterable<DoubleDataClass>,
        type: Int = 0,
        latestRanking: LatestRanking
    ) {
        // Any exception from removing the old series is printed and the redraw continues.
        try {
            if (mBarSeries != null)
                requireView().findViewById<RadCartesianChartView>(R.id.chart).series.remove(
                    mBarSeries
                )
            if (mLineSeries != null)
                requireView().findViewById<RadCartesianChartView>(R.id.chart).series.remove(
                    mLineSeries
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Remembered so the next redraw can remove it.
        val lineSeries = SplineSeries()
        mLineSeries = lineSeries

        lineSeries.setShowLabels(true)

        lineSeries.strokeColor = resources.getColor(R.color.light_yellow)

        // Only one data point at a time can be selected.
        lineSeries.selectionMode = SeriesSelectionMode.DATA_POINT_SINGLE

        lineSeries.combineMode = ChartSeriesCombineMode.CLUSTER

        val horizontalAxis = CategoricalAxis()

        horizontalAxis.showLine = false

        horizontalAxis.showLabels = true

        // Category labels are drawn white by the custom renderer.
        horizontalAxis.labelRenderer = CustomTitleChartLabelRenderer(
            context = requireContext(),
            series = horizontalAxis,
            textColor = ContextCompat.getColor(requireContext(), R.color.white)
        )

        val verticalAxis = LinearAxis()
        verticalAxis.showLabels = false
        verticalAxis.showLine = false
        // UTR uses a fixed axis. Ranking types derive the axis from the floor value or from the
        // last player.
        if (type == RankingType.UTR.value) {
            // UTR axis: maximum 16 with a major step of 4.
            verticalAxis.maximum = 16.0
            verticalAxis.majorStep = 4.0
        } else {
            if (type == RankingType.SECTIONAL.value) {
                // If the ranking history is null or empty, maxRanking keeps its earlier value,
                // which is 0.0 on first use.
                latestRanking.ustaSectionalRankings?.let {
                    if (it.isNotEmpty()) {
                        // The floor must be non-null when rankings exist. A zero floor falls back
                        // to the rank of the last player in the cached list, if it has one. If the
                        // rankings are null or empty, maxRanking
                        // keeps whatever value it had before.
                        maxRanking = latestRanking.sectionalRankingFloor!!.toDouble()
                        if (maxRanking == 0.0) {
                            rankingViewModel?.sectionalRankingPlayers?.value?.lastOrNull()?.let {
                                maxRanking = it.rank!!.toDouble()
                            }
                        }
                    }
                }
            } else {
                latestRanking.ustaNationalRankings?.let {
                    if (it.isNotEmpty()) {
                        maxRanking = latestRanking.nationalRankingFloor!!.toDouble()
                        if (maxRanking == 0.0) {
                            rankingViewModel?.nationalRankingPlayers?.value?.lastOrNull()?.let {
                                maxRanking = it.rank!!.toDouble()
                            }
                        }
                    }
                }
            }

            // With maxRanking 200, the maximum is 220.0 and the major step is 200.0, leaving
            // headroom above the highest inverted value.
            verticalAxis.maximum = (maxRanking * 1.1)
            verticalAxis.majorStep = maxRanking
        }

        // Ranking types get integer labels in inverted mode together with the ceiling. UTR gets
        // neither.
        lineSeries.labelRenderer =
            CustomBarChartLabelRenderer(
                lineSeries,
                textColor = ContextCompat.getColor(requireContext(), R.color.white),
                showIntData = type != RankingType.UTR.value,
                paddingStartEnd = true,
                isInvert = type != RankingType.UTR.value,

                maxValueVerical = maxRanking
            )

        // Fresh axes are set on every redraw.
        requireView().findViewById<RadCartesianChartView>(R.id.chart).setHorizontalAxis(
            horizontalAxis
        )

        requireView().findViewById<RadCartesianChartView>(R.id.chart).setVerticalAxis(
            verticalAxis
        )


        (requireView().findViewById<RadCartesianChartView>(R.id.chart).series as PresenterCollection).add(
            lineSeries
        )


        // Points read the properties named category and value from each DoubleDataClass.
        lineSeries.categoryBinding = FieldNameDataPointBinding("category")

        lineSeries.valueBinding = FieldNameDataPointBinding("value")

        // A transparent fill with a yellow stroke draws hollow markers on the line.
        val pointPresenter = SphericalDataPointIndicatorRenderer(lineSeries)
        //customize pointPresenter properties
        pointPresenter.pointIndicatorColor = resources.getColor(R.color.transparent)
        pointPresenter.pointIndicatorStrokeColor = resources.getColor(R.color.light_yellow)

        lineSeries.dataPointIndicatorRenderer = pointPresenter

        // Rankings are inverted so that the best (lowest) rank is drawn highest
        if (type != RankingType.UTR.value) {
            dataChart.forEach {
                // With maxRanking 200, rank 1 becomes 200 and rank 200 becomes 1.
                it.value = (maxRanking + 1 - it.value)
            }
        }
        // Outside full mode only the last MAX_MONTH_PER_PAGE points are drawn.
        lineSeries.data = if (!isFullMode) {
            // The cast holds because getDataByType returns a MutableList. With 9 points, indices 3
            // to 8 are kept.
            dataChart.filterIndexed { index, _ -> (dataChart as Collection<DoubleDataClass>).size - index <= MAX_MONTH_PER_PAGE }
        } else dataChart

    }

    /**
     * Bar version of the chart. It follows the same steps as the line chart but keeps its ceiling
     * in the local rangeMax, leaves maxRanking untouched and recolours the bar palette.
     */
    private fun prepareBarRangeChart(
        dataChart: Iterable<DoubleDataClass>,
        type: Int = 0,
        latestRanking: LatestRanking
    ) {


        // Both series are removed, so switching modes never leaves the other kind on the chart.
        try {
            if (mLineSeries != null)
                requireView().findViewById<RadCartesianChartView>(R.id.chart).series.remove(
                    mLineSeries
                )
            if (mBarSeries != null)
                requireView().findViewById<RadCartesianChartView>(R.id.chart).series.remove(
                    mBarSeries
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val barSeries = BarSeries()
        mBarSeries = barSeries

        barSeries.setShowLabels(true)

        val horizontalAxis = CategoricalAxis()

        horizontalAxis.showLine = false

        horizontalAxis.showLabels = true
        horizontalAxis.labelRenderer = CustomTitleChartLabelRenderer(
            context = requireContext(),
            series = horizontalAxis,
            textColor = ContextCompat.getColor(requireContext(), R.color.white)
        )


        val verticalAxis = LinearAxis()
        verticalAxis.showLabels = false
        verticalAxis.showLine = false
        // Stays 0.0 for UTR and when the ranking history is null or empty.
        var rangeMax = 0.0
        if (type == RankingType.UTR.value) {

            verticalAxis.maximum = (16.0)
            verticalAxis.majorStep = (4.0)
        } else {
            if (type == RankingType.SECTIONAL.value) {
                latestRanking.ustaSectionalRankings?.let {
                    if (it.isNotEmpty()) {
                        // The same floor and last-player fallback as in the line chart, stored
                        // only in this local.
                        rangeMax = latestRanking.sectionalRankingFloor!!.toDouble()
                        if (rangeMax == 0.0) {
                            rankingViewModel?.sectionalRankingPlayers?.value?.lastOrNull()?.let {
                                rangeMax = it.rank!!.toDouble()
                            }
                        }
                    }
                }
            } else {
                latestRanking.ustaNationalRankings?.let {
                    if (it.isNotEmpty()) {
                        rangeMax = latestRanking.nationalRankingFloor!!.toDouble()
                        if (rangeMax == 0.0) {
                            rankingViewModel?.nationalRankingPlayers?.value?.lastOrNull()?.let {
                                rangeMax = it.rank!!.toDouble()
                            }
                        }
                    }
                }
            }


            // With rangeMax 50, the maximum is 55.0 and the major step is 50.0.
            verticalAxis.maximum = (rangeMax * 1.1)
            verticalAxis.majorStep = (rangeMax)
        }

        // The label renderer receives rangeMax, the same ceiling used for the inversion below.
        barSeries.labelRenderer = CustomBarChartLabelRenderer(
            barSeries,
            textColor = ContextCompat.getColor(requireContext(), R.color.white),
            showIntData = type != RankingType.UTR.value,
            paddingStartEnd = true,
            isInvert = type != RankingType.UTR.value,
            maxValueVerical = rangeMax
        )

        requireView().findViewById<RadCartesianChartView>(R.id.chart).setHorizontalAxis(
            horizontalAxis
        )

        requireView().findViewById<RadCartesianChartView>(R.id.chart).setVerticalAxis(
            verticalAxis
        )


        (requireView().findViewById<RadCartesianChartView>(R.id.chart).series as PresenterCollection).add(
            barSeries
        )

        // The palette is cloned, so the chart's current palette object is not changed in place,
        // and then the copy is applied.
        val paletter =
            requireView().findViewById<RadCartesianChartView>(R.id.chart).palette.clone()

        // The Bar entry colours the bars light yellow for both fill and stroke.
        val entry = paletter.getEntry("Bar")

        entry.setFill(resources.getColor(R.color.light_yellow))
        entry.setStroke(resources.getColor(R.color.light_yellow))

        requireView().findViewById<RadCartesianChartView>(R.id.chart).setPalette(paletter)

        barSeries.categoryBinding = FieldNameDataPointBinding("category")

        barSeries.valueBinding = FieldNameDataPointBinding("value")


        // Bars have rounded ends with radius 25 and are at most 50 wide.
        barSeries.areBarsRounded = true
        barSeries.roundBarsRadius = 25f
        barSeries.maxBarWidth = 50.0
        // Rankings are inverted so that the best (lowest) rank is drawn highest
        if (type != RankingType.UTR.value) {
            dataChart.forEach {
                // The same inversion as the line chart. With rangeMax 50, rank 5 becomes 46.
                it.value = (1 + rangeMax - it.value)
            }
        }
        // The same last-six trim outside full mode.
        barSeries.data = if (!isFullMode) {
            dataChart.filterIndexed { index, _ -> (dataChart as Collection<DoubleDataClass>).size - index <= MAX_MONTH_PER_PAGE }
        } else dataChart
    }


    /**
     * Builds chart points for one type. The matching history is sorted with the type's comparator,
     * and each entry becomes a point through toSeriesData with its position in the sorted order. A
     * null or empty history, or an unknown type, gives an empty list.
     */
    fun getDataByType(
        latestRanking: LatestRanking,
        type: Int
    ): Iterable<DoubleDataClass> {
        // A MutableList, which the trimming casts in the prepare methods depend on.
        val datas = mutableListOf<DoubleDataClass>()
        if (type == RankingType.UTR.value) {
            latestRanking.utrRatings?.let {
                if (it.isNotEmpty())
                    // mapIndexed is used only for its side effect of adding to datas, and its
                    // result is dropped. A null entry makes the !! throw.
                    it.sortedWith(UtrRatingSortedBy())
                        .mapIndexed { index, utrRating ->
                            datas.add(utrRating!!.toSeriesData(index))
                            utrRating
                        }
            }
        } else if (type == RankingType.SECTIONAL.value) {
            latestRanking.ustaSectionalRankings?.let {
                if (it.isNotEmpty())
                    it.sortedWith(UstaSectionalRankingSortedBy())
                        .mapIndexed { index, ranking ->
                            datas.add(ranking!!.toSeriesData(index))
                            ranking
                        }
            }
        } else if (type == RankingType.NATIONAL.value) {
            latestRanking.ustaNationalRankings?.let {
                if (it.isNotEmpty())
                    it.sortedWith(UstaNationalRankingSortedBy())
                        .mapIndexed { index, ranking ->
                            datas.add(ranking!!.toSeriesData(index))
                            ranking
                        }
            }
        }
        // Points come back in sorted order, and the index given to each one is its position.
        return datas
    }

    /**
     * Delegates to the View extension, with invisible false by default.
     */
    private fun setVisible(view: View, visible: Boolean, invisible: Boolean = false) = view.setVisible(visible, invisible)

    /**
     * Marks the active chart button as selected and shows only its underline, passing true as
     * invisible for the other one.
     */
    private fun updateChartStatus() {
        requireView().findViewById<ImageView>(R.id.btn_line_view).isSelected = isLineChart
        setVisible(
            requireView().findViewById<View>(R.id.view_underline_line),
            isLineChart,
            true
        )
        requireView().findViewById<ImageView>(R.id.btn_bar_view).isSelected = !isLineChart
        setVisible(
            requireView().findViewById<View>(R.id.view_underline_bar),
            !isLineChart,
            true
        )
    }

    companion object {

        /**
         * Argument keys shared by newInstance and onViewCreated.
         */
        private const val EXTRA_RANKING_TYPE =
            "extra_ranking_type"

        private const val EXTRA_FULL_MODE =
            "extra_full_mode"

        /**
         * Creates the fragment with its type and full-mode flag stored in arguments, so they are
         * read back in onViewCreated.
         */
        fun newInstance(
            rankingType: RankingType,
            isFullMode: Boolean
        ): RankingTypeDetailFragment {
            return RankingTypeDetailFragment().apply {
                arguments = Bundle()
                    .apply {
                        putInt(
                            EXTRA_RANKING_TYPE,
                            rankingType.value
                        )
                        putBoolean(EXTRA_FULL_MODE, isFullMode)
                    }
            }
        }
    }

    /**
     * List adapter for ranked players. mode 0 inflates compact rows and any other value inflates
     * full rows. DiffUtil matches players by scrapingPlayerId.
     */
    class RankingPlayerAdapter(
        var mode: Int = 0
        /*

        0 : item_raking_player
        1 : item_raking_player_full


         */
    )
        : ListAdapter<RankingPlayer, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<RankingPlayer>() {
        /**
         * Identity is scrapingPlayerId alone.
         */
        override fun areItemsTheSame(oldItem: RankingPlayer, newItem: RankingPlayer): Boolean {
            return oldItem.scrapingPlayerId == newItem.scrapingPlayerId
        }

        /**
         * Compares every field that either row layout shows, plus the id.
         */
        override fun areContentsTheSame(oldItem: RankingPlayer, newItem: RankingPlayer): Boolean {
            return oldItem.scrapingPlayerId == newItem.scrapingPlayerId &&
                    oldItem.playerName == newItem.playerName &&
                    oldItem.rank == newItem.rank &&
                    oldItem.district == newItem.district &&
                    oldItem.section == newItem.section &&
                    oldItem.state == newItem.state &&
                    oldItem.city == newItem.city &&
                    oldItem.points == newItem.points
        }

    }
    ) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // mode is read only when a holder is created, so a later change does not affect
            // holders that already exist.
            if (mode == 0) return RankingPlayerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_raking_player, parent, false)
            )
            return RankingPlayerFullViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_raking_player_full, parent, false)
            )
        }

        // Sets mode. The fragment calls it with 0 before attaching the adapter.
        fun setRankingType(int: Int) {
            mode = int
        }

        // Binds through whichever holder type onCreateViewHolder produced.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            if (holder is RankingPlayerViewHolder) {
                val item = getItem(position)
                holder.bind(item)
            }

            if (holder is RankingPlayerFullViewHolder) {
                val item = getItem(position)
                holder.bind(item)
            }

        }

        // Full row. It shows the compact fields plus section and district.
        class RankingPlayerFullViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            fun bind(rankingPlayer: RankingPlayer) {
                itemView.run {

                    // Rank 3 is shown as "3.".
                    findViewById<AppCompatTextView>(R.id.tv_order).text = "${rankingPlayer.rank}."
                    findViewById<AppCompatTextView>(R.id.tv_player_name).text = rankingPlayer.playerName
                    // Text in the form city, state.
                    findViewById<AppCompatTextView>(R.id.tv_address).text = "${rankingPlayer.city}, ${rankingPlayer.state}"
                    findViewById<AppCompatTextView>(R.id.tv_points).text = rankingPlayer.points.toString()

                    findViewById<AppCompatTextView>(R.id.tv_section_name).text = rankingPlayer.section
                    findViewById<AppCompatTextView>(R.id.tv_district_name).text = rankingPlayer.district

                }
            }
        }

        // Compact row with rank, name, city and state, and points.
        class RankingPlayerViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            fun bind(rankingPlayer: RankingPlayer) {
                itemView.run {

                    findViewById<AppCompatTextView>(R.id.tv_order).text = "${rankingPlayer.rank}."
                    findViewById<AppCompatTextView>(R.id.tv_player_name).text = rankingPlayer.playerName
                    findViewById<AppCompatTextView>(R.id.tv_address).text = "${rankingPlayer.city}, ${rankingPlayer.state}"
                    findViewById<AppCompatTextView>(R.id.tv_points).text = rankingPlayer.points.toString()

                }
            }
        }
    }

}
