/*
 * Shows one tournament match-count chart full screen, chosen from the fragment arguments. onCreate
 * reads a list of total match counts or a list of won/lost counts, plus a ChartType. onViewCreated
 * turns whichever list is present into line, bar or pie data and shows either the pie view or the
 * cartesian chart, hiding the other. Line and bar charts are built by Util.Chart helpers, and pie
 * charts by updatePieChart, which colors each slice and starts the animation. The fields must be
 * filled in onCreate before onViewCreated reads them.
 */
package com.velvobex.tennislocker.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.velvobex.coachapp.lib.extension.randomColor
import com.velvobex.coachapp.lib.extension.convertDateStringUTC
import com.velvobex.coachapp.lib.piechart.AnimatedPieView
import com.velvobex.coachapp.lib.piechart.AnimatedPieViewConfig
import com.velvobex.coachapp.lib.piechart.data.SimplePieInfo
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.TournamentMatchesCount
import com.velvobex.tennislocker.models.TournamentTotalMatchesCount
import com.velvobex.tennislocker.ui.custom.charts.DataClass
import com.velvobex.tennislocker.ui.custom.charts.IntegerDataClass
import com.velvobex.tennislocker.util.Util
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView
import com.telerik.widget.primitives.legend.LegendInfoProvider
import com.telerik.widget.primitives.legend.RadLegendView

class FullScreenTourneyAnalytic : BaseFragment() {

    /**
     * Argument keys: a caller supplies one of the two list extras, plus a ChartType under
     * EXTRA_CHART_TYPE.
     */
    companion object {
        const val EXTRA_TOTAL_MATCHES = "extra-total-matches"
        const val EXTRA_MATCHES_BY_RESULT = "extra-matches-by-result"
        const val EXTRA_CHART_TYPE = "extra-chart-type"
    }

    enum class ChartType {
        LINES, PIE, BARS
    }

    // extracted from arguments
    private var matchesByResultCount: List<TournamentMatchesCount>? = null
    /**
     * Each field stays null when its argument is absent, and the null checks in onViewCreated
     * depend on that.
     */
    private var totalMatchesCount: List<TournamentTotalMatchesCount>? = null
    private var chartType: ChartType? = null

    override val layoutId: Int = R.layout.fragment_fullscreen_tourney_analytic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchesByResultCount = arguments?.getParcelableArrayList(EXTRA_MATCHES_BY_RESULT)
        totalMatchesCount = arguments?.getParcelableArrayList(EXTRA_TOTAL_MATCHES)
        // The safe cast gives null for a missing or non-ChartType value, and the null branches
        // below then draw nothing.
        chartType = arguments?.getSerializable(EXTRA_CHART_TYPE) as? ChartType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The totals list is checked first, so if both lists are supplied, the won/lost list is
        // ignored.
        if(totalMatchesCount != null) {
            when(chartType) {
                null -> {}
                ChartType.LINES -> {
                    requireView().findViewById<AnimatedPieView>(R.id.animated_pie_chart).visibility = View.GONE
                    requireView().findViewById<RadCartesianChartView>(R.id.chart_cartesian).visibility = View.VISIBLE

                    // Each point's label is the entry's date reformatted by convertDateStringUTC
                    // with the patterns "MMM yyyy" and "MMM", and its value is matchCount widened
                    // to Long.
                    val data = totalMatchesCount!!.map { IntegerDataClass(it.date.convertDateStringUTC("MMM yyyy", "MMM"), it.matchCount.toLong()) }
                    Util.Chart.prepareLineChart(
                        context = requireContext(),
                        seriesData = listOf(data),
                        chart = requireView().findViewById(R.id.chart_cartesian),
                        seriesTitles = listOf(getString(R.string.total_match_play)),
                        showYAxis = false
                    )

                    // The legend takes its entries from the cartesian chart, and the cast throws
                    // if that view is not a LegendInfoProvider.
                    requireView().findViewById<RadLegendView>(R.id.chart_legend_view)
                        .setLegendProvider(requireView().findViewById<RadCartesianChartView>(R.id.chart_cartesian) as LegendInfoProvider)
                }
                ChartType.PIE -> {
                    requireView().findViewById<AnimatedPieView>(R.id.animated_pie_chart).visibility = View.VISIBLE
                    requireView().findViewById<RadCartesianChartView>(R.id.chart_cartesian).visibility = View.GONE

                    // Entries with zero matches are dropped so they make no slice, so counts 3, 0,
                    // 2 give two slices. Unlike the line and bar branches, the raw date is used as
                    // the label.
                    totalMatchesCount?.let { list ->
                        updatePieChart(list.filter { it.matchCount > 0 }.map { IntegerDataClass(it.date, it.matchCount.toLong()) })
                    }
                }
                ChartType.BARS -> {
                    requireView().findViewById<AnimatedPieView>(R.id.animated_pie_chart).visibility = View.GONE
                    requireView().findViewById<RadCartesianChartView>(R.id.chart_cartesian).visibility = View.VISIBLE

                    // Same month-labelled points as the line branch, drawn as bars with the y axis
                    // hidden.
                    val data = totalMatchesCount!!.map { IntegerDataClass(it.date.convertDateStringUTC("MMM yyyy", "MMM"), it.matchCount.toLong()) }
                    Util.Chart.prepareBarChart(
                        seriesData = listOf(data),
                        chart = requireView().findViewById(R.id.chart_cartesian),
                        showXAxisLabels = true,
                        showYAxis = false
                    )
                }
            }
        } else if(matchesByResultCount != null) {
            // One won series and one lost series, each with one point per entry, labelled like the
            // totals charts.
            val wonData = matchesByResultCount!!.map { IntegerDataClass(it.date.convertDateStringUTC("MMM yyyy", "MMM"), it.wonCount.toLong()) }
            val loseData = matchesByResultCount!!.map { IntegerDataClass(it.date.convertDateStringUTC("MMM yyyy", "MMM"), it.lostCount.toLong()) }
            // The pie totals sum every point, so won counts 2, 0 and 3 give a wins slice of 5. The
            // !! relies on every point having been built with a value.
            val wonTotal = IntegerDataClass(getString(R.string.wins), wonData.fold(0L) { total, next -> total + next.value!!})
            val loseTotal = IntegerDataClass(getString(R.string.loses), loseData.fold(0L) { total, next -> total + next.value!!})

            when(chartType) {
                null -> {}
                ChartType.BARS -> {
                    requireView().findViewById<AnimatedPieView>(R.id.animated_pie_chart).visibility = View.GONE
                    requireView().findViewById<RadCartesianChartView>(R.id.chart_cartesian).visibility = View.VISIBLE

                    // set controls
                    Util.Chart.prepareBarChart(
                        chart = requireView().findViewById(R.id.chart_cartesian),
                        seriesData = listOf(wonData, loseData),
                        showXAxisLabels = true
                    )
                }
                ChartType.PIE -> {
                    requireView().findViewById<AnimatedPieView>(R.id.animated_pie_chart).visibility = View.VISIBLE
                    requireView().findViewById<RadCartesianChartView>(R.id.chart_cartesian).visibility = View.GONE

                    // set controls
                    updatePieChart(listOf(loseTotal, wonTotal))
                }
                ChartType.LINES -> {
                    requireView().findViewById<AnimatedPieView>(R.id.animated_pie_chart).visibility = View.GONE
                    requireView().findViewById<RadCartesianChartView>(R.id.chart_cartesian).visibility = View.VISIBLE

                    Util.Chart.prepareLineChart(
                        chart = requireView().findViewById(R.id.chart_cartesian),
                        seriesData = mutableListOf<List<IntegerDataClass>>().apply {
                            // The line series are keyed by position instead of month label, so
                            // points sit at x = 0, 1, 2 and both series line up by index.
                            add(wonData.mapIndexed { index, integerDataClass ->  IntegerDataClass(index, integerDataClass.value) })
                            add(loseData.mapIndexed { index, integerDataClass ->  IntegerDataClass(index, integerDataClass.value) })
                        },
                        seriesTitles = listOf(getString(R.string.won), getString(R.string.lost))
                    )

                    // set controls
                    requireView().findViewById<RadLegendView>(R.id.chart_legend_view)
                        .setLegendProvider(requireView().findViewById<RadCartesianChartView>(R.id.chart_cartesian) as LegendInfoProvider)
                }
            }
        }
    }

    /**
     * Builds one animation config, adds a colored slice for each entry in order, then applies the
     * config to the pie view and starts it.
     */
    private fun updatePieChart(seriesData: List<DataClass>) {
        // Palette entries are color strings, parsed in order for the first slices.
        val colorArray = resources.getStringArray(R.array.pie_colors)

        val config = AnimatedPieViewConfig().apply {
            strokeMode(false)
            animOnTouch(true)
            canTouch(true)
            startAngle(0.9224089f)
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

        for (i in seriesData.indices) {
            // fall back to a random color once the palette runs out
            val color = when {
                // Slices past the end of the palette get random colors, so with a four-color
                // palette and six entries, slices 4 and 5 are random.
                i < colorArray.size -> Color.parseColor(colorArray[i])
                else -> randomColor()
            }

            // The value goes through its string form and is parsed as a Double, so a pointVal
            // whose text is not numeric throws NumberFormatException.
            config.addData(SimplePieInfo(seriesData[i].pointVal.toString().toDouble(), color, seriesData[i].label.toString()), false)
        }

        // The config is applied before start so the animation runs with these settings and slices.
        with(requireView().findViewById<AnimatedPieView>(R.id.animated_pie_chart)) {
            applyConfig(config)
            start()
        }
    }
}
