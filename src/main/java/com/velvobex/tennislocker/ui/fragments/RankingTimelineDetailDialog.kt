/*
 * Shows a player's history for one ranking type (UTR, sectional or national) as a chart, with the
 * latest values in a header above it. newInstance packs the type and player into the arguments.
 * onViewCreated reads them, fetches the latest ranking through the activity-scoped
 * RankingViewModel, and copies a successful result into its latestRanking LiveData. subscriberUI
 * sets up the header for the type and observes latestRanking; each value fills the text views and
 * calls updateChartDraw, which builds points with getDataByType and passes them to the line or bar
 * builder. Both builders remove the previous series first, and for rank types they flip the values
 * so that better ranks plot higher.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.LatestRanking
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.RankingType
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.ui.custom.charts.renderers.CustomBarChartLabelRenderer
import com.velvobex.tennislocker.ui.custom.charts.renderers.CustomTitleChartLabelRenderer
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding
import com.telerik.widget.chart.engine.series.combination.ChartSeriesCombineMode
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView
import com.telerik.widget.chart.visualization.cartesianChart.axes.CategoricalAxis
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.SphericalDataPointIndicatorRenderer
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.SplineSeries
import com.telerik.widget.chart.visualization.common.CartesianAxis
import com.telerik.widget.chart.visualization.common.PresenterCollection
import com.telerik.widget.chart.visualization.common.SeriesSelectionMode

/**
 * Create it through newInstance: onViewCreated dereferences the player argument with !!, so an
 * instance without EXTRA_PLAYER throws as soon as its view is created.
 */
class RankingTimelineDetailDialog : BaseFragment() {

    companion object {
        private const val EXTRA_RANKING_TYPE = "extra_ranking_type"
        private const val EXTRA_FULL_MODE = "extra_full_mode"
        private const val EXTRA_PLAYER = "extra_player"

        /**
         * Stores the ranking type as its Int value and the player as a Parcelable. Only these two
         * keys are written here.
         */
        fun newInstance(
            rankingType: RankingType,
            player: Player
        ) = RankingTimelineDetailDialog().apply {
            Bundle().apply {
                putInt(EXTRA_RANKING_TYPE, rankingType.value)
                putParcelable(EXTRA_PLAYER, player)
            }.also {
                arguments = it
            }
        }
    }

    /**
     * Layout resource that the overridden property hands to BaseFragment.
     */
    override val layoutId = R.layout.fragment_ranking_timeline_dialog
    private var isVisibleToUser = false

    /**
     * Every branch compares this against RankingType.value. A value that matches no type leaves
     * the header as it is and makes getDataByType return an empty list.
     */
    private var currentRankingType: Int = RankingType.UTR.value
    /**
     * Kept so that the next chart build can remove the series it drew, whether the next build is a
     * bar or a line chart.
     */
    private var mBarSeries: BarSeries? = null
    private var mLineSeries: SplineSeries? = null
    /**
     * Chooses the builder in updateChartDraw. It starts true, so the spline chart is drawn unless
     * this is changed.
     */
    private var isLineChart = true
    /**
     * In this class only prepareLineRangeChart assigns it. If a later build finds no rankings, it
     * keeps its previous value, which starts at 0.
     */
    var maxRanking = 0.0
    /**
     * Assigned in onViewCreated before subscriberUI runs. Reading it any earlier throws, because
     * it is lateinit.
     */
    lateinit var rankingViewModel: RankingViewModel
    var player: Player? = null
    var coachMarkViewModel: CoachMarkViewModel? = null

    //data per chart
    val MAX_MONTH_PER_PAGE = 6

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type and player are read again each time the view is created, so they survive
        // recreation through the arguments.
        arguments?.also {
            currentRankingType = it.getInt(EXTRA_RANKING_TYPE, RankingType.UTR.value)
            player = it.getParcelable(EXTRA_PLAYER)
        }
        // Scoped to the activity, so latestRanking and the ranking player lists are shared with
        // anything else that gets this ViewModel from the same activity. activity!! throws if the
        // fragment is detached.
        rankingViewModel = ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(RankingViewModel::class.java)

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. The result
        // is not drawn here; it is fed into latestRanking, and the observer in subscriberUI does
        // the drawing.
        rankingViewModel.getLatestRanking(player!!.playerId).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                    rankingViewModel.latestRanking.value?.let { item ->

                    }
                }

                // A success with null data hides the spinner but leaves latestRanking unchanged.
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    it.data?.let { item ->
                        rankingViewModel.latestRanking.value = item
                    }


                }

                else -> {
                    // Any other status hides the spinner and shows the status message as a toast.
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    showToast(it.message)
                }
            }
        })


        // Runs after the fetch is observed. Because the ViewModel belongs to the activity, a
        // latestRanking value that is already held is delivered to the new observer at once, so
        // the chart can draw before the fetch finishes.
        subscriberUI()
    }


    //check for current displayed ranking type and populate its data
    private fun subscriberUI() {
        //initial top row state
        if (currentRankingType == RankingType.UTR.value) {
            // UTR shows only the UTR group: the section and point labels are hidden and the root
            // turns green.
            requireView().findViewById<AppCompatTextView>(R.id.tv_section).setVisible(false, true)
            requireView().findViewById<AppCompatTextView>(R.id.tv_section_name)
                .setVisible(false, true)
            requireView().findViewById<AppCompatTextView>(R.id.tv_point).setVisible(false, true)
            requireView().findViewById<AppCompatTextView>(R.id.tv_point_value)
                .setVisible(false, true)
            // The background colour marks the type: green for UTR, blue for sectional and red for
            // national.
            requireView().findViewById<ConstraintLayout>(R.id.root)
                .setBackgroundColor(resources.getColor(R.color.green3))
            requireView().findViewById<Group>(R.id.group_utr).setVisible(true)
            requireView().findViewById<Group>(R.id.group_sectional_national)
                .setVisible(false, true)
        } else if (currentRankingType == RankingType.SECTIONAL.value) {
            // Sectional shows the section label and name, the points, and the sectional/national
            // group on a blue background.
            requireView().findViewById<AppCompatTextView>(R.id.tv_section).setText(R.string.section)
            requireView().findViewById<AppCompatTextView>(R.id.tv_section).setVisible(true)
            requireView().findViewById<AppCompatTextView>(R.id.tv_section_name).setVisible(true)
            requireView().findViewById<AppCompatTextView>(R.id.tv_point).setVisible(true)
            requireView().findViewById<AppCompatTextView>(R.id.tv_point_value).setVisible(true)
            requireView().findViewById<ConstraintLayout>(R.id.root)
                .setBackgroundColor(resources.getColor(R.color.blue2))
            requireView().findViewById<Group>(R.id.group_utr).setVisible(false)
            requireView().findViewById<Group>(R.id.group_sectional_national).setVisible(true)
        } else if (currentRankingType == RankingType.NATIONAL.value) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_point).setVisible(true)
            requireView().findViewById<AppCompatTextView>(R.id.tv_point_value).setVisible(true)
            requireView().findViewById<AppCompatTextView>(R.id.tv_section)
                .setVisible(false, true)
            // National hides the section label and also clears its text, since national rankings
            // have no section.
            requireView().findViewById<AppCompatTextView>(R.id.tv_section).text = ""
            requireView().findViewById<AppCompatTextView>(R.id.tv_section_name).setVisible(false)
            requireView().findViewById<ConstraintLayout>(R.id.root)
                .setBackgroundColor(resources.getColor(R.color.red2))
            requireView().findViewById<Group>(R.id.group_utr).setVisible(false)
            requireView().findViewById<Group>(R.id.group_sectional_national).setVisible(true)
        }

        // A null value is ignored, so the text and the chart keep whatever they last showed.
        rankingViewModel.latestRanking.observe(viewLifecycleOwner, Observer { latestRanking ->
            if (latestRanking == null)
                return@Observer
            //update text values
            requireView().findViewById<AppCompatTextView>(R.id.tv_division_name).text =
                latestRanking.divisionName
            // A null UTR rating is shown as "0".
            if (currentRankingType == RankingType.UTR.value) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_utr_value).text =
                    latestRanking.utrRating?.toString() ?: "0"
            } else if (currentRankingType == RankingType.SECTIONAL.value) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_ranking_value).text =
                    latestRanking.ustaSectionalRanking.toString()
                // Missing points are shown as 0.
                requireView().findViewById<AppCompatTextView>(R.id.tv_point_value).text =
                    (latestRanking.sectionalPoints ?: 0).toString()
                requireView().findViewById<AppCompatTextView>(R.id.tv_section_name).text =
                    latestRanking.sectionName
            } else if (currentRankingType == RankingType.NATIONAL.value) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_ranking_value).text =
                    latestRanking.ustaNationalRanking.toString()
                requireView().findViewById<AppCompatTextView>(R.id.tv_point_value).text =
                    (latestRanking.nationalPoints ?: 0).toString()
            }


            // The chart is redrawn after every text update, so it always matches the ranking just
            // shown.
            updateChartDraw()
        })


    }

    private fun updateChartDraw() {
        //update chart data
        if (rankingViewModel.latestRanking.value == null) {
            return
        }

        // The points are rebuilt from latestRanking on every call and then shaped by whichever
        // builder isLineChart selects.
        val dataChart = getDataByType(rankingViewModel.latestRanking.value!!, currentRankingType)
        if (isLineChart)
            prepareLineRangeChart(
                dataChart,
                currentRankingType,
                rankingViewModel.latestRanking.value!!
            )
        else
            prepareBarRangeChart(
                dataChart,
                currentRankingType,
                rankingViewModel.latestRanking.value!!
            )
    }

    /**
     * Builds the spline chart. For rank types it also stores the scale in maxRanking, which sets
     * both the axis and the value flip.
     */
    private fun prepareLineRangeChart(
        dataChart: Iterable<DoubleDataClass>,
        type: Int = 0,
        latestRanking: LatestRanking
    ) {
        //clear current bar
        try {
            // Both series are removed because either one may be on the chart from an earlier draw.
            // An exception is printed and ignored so that the redraw still goes ahead.
            mBarSeries?.let {
                requireView().findViewById<RadCartesianChartView>(R.id.chart).series.remove(it)
            }
            mLineSeries?.let {
                requireView().findViewById<RadCartesianChartView>(R.id.chart).series.remove(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // A new series is made on each call instead of reusing the old one.
        mLineSeries = SplineSeries()
        mLineSeries?.showLabels = true
        mLineSeries?.strokeColor = requireContext().resources.getColor(R.color.light_yellow)
        mLineSeries?.selectionMode = SeriesSelectionMode.DATA_POINT_SINGLE
        mLineSeries?.combineMode = ChartSeriesCombineMode.CLUSTER
        // categorical axis
        val verticalAxis = LinearAxis()
        val horizontalAxis = CategoricalAxis()
        horizontalAxis.showLine = false
        horizontalAxis.showLabels = true
        // Category labels are drawn in white by the custom title renderer. The value axis hides
        // its own labels, and the series labels show the values instead.
        horizontalAxis.labelRenderer = CustomTitleChartLabelRenderer(
            requireContext(),
            horizontalAxis as CartesianAxis,
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        verticalAxis.showLabels = false
        verticalAxis.showLine = false
        //utr rating uses a fixed scale, rankings are scaled to the ranking floor
        if (type == RankingType.UTR.value) {
            // UTR uses a fixed axis maximum of 16 with a step of 4, whatever the data.
            verticalAxis.maximum = 16.0
            verticalAxis.majorStep = 4.0
        } else {
            var maxSign = 0.0
            if (type == RankingType.SECTIONAL.value) {
                if (!latestRanking.ustaSectionalRankings.isNullOrEmpty()) {
                    // When the ranking list is not empty, the floor must be non-null or !! throws.
                    maxSign = latestRanking.sectionalRankingFloor!!.toDouble()
                    maxRanking = maxSign
                    // A floor of 0 falls back to the rank of the last entry in
                    // sectionalRankingPlayers. That list must not be empty and that rank must be
                    // non-null, or last() or !! throws.
                    if (maxSign == 0.0) {
                        //try find from -> ranking player data
                        if (rankingViewModel.sectionalRankingPlayers.value != null) {
                            val lastTwenty = rankingViewModel.sectionalRankingPlayers.value!!
                            maxRanking = lastTwenty.last().rank!!.toDouble()
                        }
                    }
                }
            } else {
                if (!latestRanking.ustaNationalRankings.isNullOrEmpty()) {
                    maxSign = latestRanking.nationalRankingFloor!!.toDouble()
                    maxRanking = maxSign
                    if (maxSign == 0.0) {
                        // Same fallback for national rankings, using nationalRankingPlayers.
                        if (rankingViewModel.nationalRankingPlayers.value != null) {
                            val lastTwenty = rankingViewModel.nationalRankingPlayers.value!!
                            maxRanking = lastTwenty.last().rank!!.toDouble()
                        }
                    }
                }
            }
            // Leaves 10% headroom above the top value. With a floor of 200, the maximum is 220 and
            // the major step is 200. With no rankings, maxRanking keeps its earlier value, which
            // can be 0.
            verticalAxis.maximum = maxRanking * 1.1
            verticalAxis.majorStep = maxRanking
        }

        // Receives maxRanking, the same figure used for the axis and for the flip below.
        mLineSeries?.labelRenderer = CustomBarChartLabelRenderer(
            mLineSeries!!,
            ContextCompat.getColor(requireContext(), R.color.white),
            type != RankingType.UTR.value,
            true,
            type != RankingType.UTR.value,
            maxRanking
        )

        val chart = requireView().findViewById<RadCartesianChartView>(R.id.chart)
        // Replaces both axes on each build, so the settings above take full effect.
        chart.horizontalAxis = horizontalAxis as CartesianAxis?
        chart.verticalAxis = verticalAxis

        (chart.series as PresenterCollection).add(mLineSeries)
        // The bindings read the "category" and "value" fields of DoubleDataClass by name. Renaming
        // those properties breaks the chart.
        mLineSeries!!.categoryBinding = FieldNameDataPointBinding("category")
        mLineSeries!!.valueBinding = FieldNameDataPointBinding("value")


        // Data points are drawn as hollow markers: a transparent fill with a light yellow outline.
        val dataPoint = SphericalDataPointIndicatorRenderer(mLineSeries!!)
        dataPoint.setPointIndicatorColor(requireContext().resources.getColor(R.color.transparent))
        dataPoint.setPointIndicatorStrokeColor(requireContext().resources.getColor(R.color.light_yellow))
        mLineSeries!!.dataPointIndicatorRenderer = dataPoint

        if (type != RankingType.UTR.value) {
            dataChart.forEach {
                // Flips ranks in place so that rank 1 plots highest. With maxRanking 200, rank 1
                // becomes 200 and rank 200 becomes 1.
                it.value = (maxRanking + 1 - it.value)
            }

        }
        // Keeps the last MAX_MONTH_PER_PAGE points. Because getDataByType sorts by date, these are
        // the newest entries.
        var size = dataChart.count()
        mLineSeries?.data = dataChart.filterIndexed { index, value ->
            (size - index) <= MAX_MONTH_PER_PAGE
        }

    }

    /**
     * Mirrors the line builder, but keeps the scale in the local maxSign and leaves maxRanking
     * untouched.
     */
    private fun prepareBarRangeChart(
        dataChart: Iterable<DoubleDataClass>,
        type: Int = 0,
        latestRanking: LatestRanking
    ) {
        //clear current bar
        try {
            mLineSeries?.let {
                requireView().findViewById<RadCartesianChartView>(R.id.chart).series.remove(it)
            }
            mBarSeries?.let {
                requireView().findViewById<RadCartesianChartView>(R.id.chart).series.remove(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        mBarSeries = BarSeries()
        mBarSeries?.showLabels = true
        // categorical axis
        val verticalAxis = LinearAxis()
        val horizontalAxis = CategoricalAxis()
        horizontalAxis.showLine = false
        horizontalAxis.showLabels = true
        horizontalAxis.labelRenderer = CustomTitleChartLabelRenderer(
            requireContext(),
            horizontalAxis as CartesianAxis,
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        verticalAxis.showLabels = false
        verticalAxis.showLine = false
        // Stays 0 when the ranking list is empty, which gives the axis a maximum of 0.
        var maxSign = 0.0
        //utr rating uses a fixed scale, rankings are scaled to the ranking floor
        if (type == RankingType.UTR.value) {
            verticalAxis.maximum = 16.0
            verticalAxis.majorStep = 4.0
        } else {

            if (type == RankingType.SECTIONAL.value) {
                if (!latestRanking.ustaSectionalRankings.isNullOrEmpty()) {
                    maxSign = latestRanking.sectionalRankingFloor!!.toDouble()
                    if (maxSign == 0.0) {
                        //try find from -> ranking player data
                        if (rankingViewModel.sectionalRankingPlayers.value != null) {
                            val lastTwenty = rankingViewModel.sectionalRankingPlayers.value!!
                            maxSign = lastTwenty.last().rank!!.toDouble()
                        }
                    }
                }
            } else {
                if (!latestRanking.ustaNationalRankings.isNullOrEmpty()) {
                    maxSign = latestRanking.nationalRankingFloor!!.toDouble()
                    if (maxSign == 0.0) {
                        //try find from -> ranking player data
                        if (rankingViewModel.sectionalRankingPlayers.value != null) {
                            val lastTwenty = rankingViewModel.sectionalRankingPlayers.value!!
                            maxSign = lastTwenty.last().rank!!.toDouble()
                        }
                    }
                }
            }

            // Same scaling as the line chart: a floor of 200 gives a maximum of 220 and a step of
            // 200.
            verticalAxis.maximum = maxSign * 1.1
            verticalAxis.majorStep = maxSign
        }



        mBarSeries?.labelRenderer = CustomBarChartLabelRenderer(
            mBarSeries!!,
            ContextCompat.getColor(requireContext(), R.color.white),
            type != RankingType.UTR.value,
            true,
            type != RankingType.UTR.value,
            maxSign
        )

        val barChart = requireView().findViewById<RadCartesianChartView>(R.id.chart)
        barChart.horizontalAxis = horizontalAxis as CartesianAxis?
        barChart.verticalAxis = verticalAxis

        (barChart.series as PresenterCollection).add(mBarSeries)

        // The palette is cloned, its "Bar" entry is recoloured light yellow, and the clone is set
        // back on the chart through the setter.
        val clonedPalette = barChart.palette.clone()
        val barColor = clonedPalette.getEntry("Bar")
        barColor.fill = requireContext().resources.getColor(R.color.light_yellow)
        barColor.stroke = requireContext().resources.getColor(R.color.light_yellow)
        barChart.palette = clonedPalette


        mBarSeries!!.categoryBinding = FieldNameDataPointBinding("category")
        mBarSeries!!.valueBinding = FieldNameDataPointBinding("value")
        // Bars get rounded corners with a radius of 25 and are capped at a width of 50.
        mBarSeries!!.areBarsRounded = true
        mBarSeries!!.roundBarsRadius = 25f
        mBarSeries!!.maxBarWidth = 50.0

        if (type != RankingType.UTR.value) {
            dataChart.forEach {
                // Flips ranks against maxSign in the same way as the line chart, so the best rank
                // draws as the tallest bar.
                it.value = (maxSign + 1 - it.value)
            }

        }
        var size = dataChart.count()
        mBarSeries?.data = dataChart.filterIndexed { index, value ->
            (size - index) <= MAX_MONTH_PER_PAGE
        }
    }

    /**
     * Picks the list for the type, sorts it by lastUpdated in ascending order (null dates sort
     * first) and converts each entry with its position after sorting. A null or empty list, or an
     * unknown type, gives an empty list. Each entry in the list must be non-null.
     */
    fun getDataByType(latestRanking: LatestRanking, type: Int): Iterable<DoubleDataClass> {
        var dataChart = ArrayList<DoubleDataClass>()
        if (type == RankingType.UTR.value) {
            if (latestRanking.utrRatings != null && latestRanking.utrRatings!!.isNotEmpty()) {
                latestRanking.utrRatings?.let { rating ->
                    rating.sortedBy { it?.lastUpdated }.forEachIndexed { index, utrRating ->
                        dataChart.add(utrRating!!.toSeriesData(index))
                    }
                }
            }
        } else if (type == RankingType.SECTIONAL.value) {
            if (latestRanking.ustaSectionalRankings != null && latestRanking.ustaSectionalRankings!!.isNotEmpty()) {
                latestRanking.ustaSectionalRankings.let { rating ->
                    rating!!.sortedBy { it?.lastUpdated }.forEachIndexed { index, ranking ->
                        dataChart.add(ranking!!.toSeriesData(index))
                    }
                }
            }
        } else if (type == RankingType.NATIONAL.value) {
            if (latestRanking.ustaNationalRankings != null && latestRanking.ustaNationalRankings!!.isNotEmpty()) {
                latestRanking.ustaNationalRankings.let { rating ->
                    rating!!.sortedBy { it?.lastUpdated }.forEachIndexed { index, ranking ->
                        dataChart.add(ranking!!.toSeriesData(index))
                    }
                }
            }
        }

        // A new list is returned on each call, and the builders then edit its points in place.
        return dataChart
    }
}
