/*
 * Shows one DailyEval taken from the fragment arguments: its average as text, a doughnut chart of
 * four scores, and a ViewPager with two child fragments. onViewCreated clears topFragments and
 * passes that list to the adapter before filling it, then calls notifyDataSetChanged so the pager
 * picks up the two pages. prepareDoughnutChart builds a new series each call, removes any earlier
 * one from the chart, and styles the slices by position. When no eval is present, the pager stays
 * empty and the chart is left untouched.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvobex.coachapp.lib.extension.formatFloatShort
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.DailyEval
import com.velvobex.tennislocker.ui.adapters.ViewPagerAdapter
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding
import com.telerik.widget.chart.visualization.behaviors.ChartAnimationPanel
import com.telerik.widget.chart.visualization.behaviors.animations.ChartRotateAnimation
import com.telerik.widget.chart.visualization.common.PresenterCollection
import com.telerik.widget.chart.visualization.pieChart.DoughnutSeries
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView
import com.telerik.widget.chart.visualization.pieChart.SliceStyle
import com.viewpagerindicator.CirclePageIndicator
import java.util.ArrayList
import java.util.Locale

class EvalTopDetailFragment : BaseFragment() {

    /**
     * Cleared at each onViewCreated so a recreated view does not add duplicate pages.
     */
    val topFragments = mutableListOf<Fragment>()
    /**
     * Taken from the arguments in onViewCreated; may be null.
     */
    var eval: DailyEval? = null
    private var doughnutSeries: DoughnutSeries? = null
    private var animation: ChartRotateAnimation? = null

    override val layoutId: Int
        get() = R.layout.fragment_eval_top_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            eval = it.getParcelable(EXTRA_EVAL)
        }
        topFragments.clear()
        val adapter = ViewPagerAdapter(childFragmentManager, topFragments, null)
        requireView().findViewById<ViewPager>(R.id.vp_daily_evals).adapter = adapter
        requireView().findViewById<CirclePageIndicator>(R.id.daily_pager_indicator)
            .setViewPager(requireView().findViewById(R.id.vp_daily_evals))

        eval?.let {
            // Formatted to two decimals in the default locale before formatFloatShort; for
            // example, an average of 3.5 becomes "3.50" first.
            requireView().findViewById<TextView>(R.id.tv_evals_avg).text =
                String.format(Locale.getDefault(), "%.2f", it.average).formatFloatShort()
            prepareDoughnutChart(it)
            // Page order is fixed: the eval lines come first and the coach comments second.
            topFragments.add(DailyEvalLinesFragment().apply { setDailyEval(it) })
            topFragments.add(
                CoachCommentsFragment().apply {
                    setDailyEval(
                        it
                    )
                })
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Points are built in a fixed order of effort, engagement, competitiveness and attitude; by
     * index these match the light_red, light_yellow, light_blue and light_green slice styles.
     */
    private fun doughnutChartData(dailyEval: DailyEval): Iterable<DoubleDataClass> {
        val result = ArrayList<DoubleDataClass>()
        result.add(
            DoubleDataClass(
                "effort", dailyEval.effort.toDouble()
            )
        )
        result.add(
            DoubleDataClass(
                "engagement", dailyEval.engagement.toDouble()
            )
        )
        result.add(
            DoubleDataClass(
                "competitiveness", dailyEval.competeLevel.toDouble()
            )
        )
        result.add(
            DoubleDataClass(
                "attitude", dailyEval.attitude.toDouble()
            )
        )
        return result
    }

    private fun prepareDoughnutChart(dailyEval: DailyEval) {
        // Removes the series from an earlier call, so repeated calls leave only one doughnut on
        // the chart.
        if (doughnutSeries != null) (requireView().findViewById<RadPieChartView>(R.id.chart_daily_evals).series as PresenterCollection).remove(
            doughnutSeries
        )
        doughnutSeries =
            DoughnutSeries()
        // The bindings read properties named value and category from each DoubleDataClass point.
        doughnutSeries!!.valueBinding = FieldNameDataPointBinding("value")
        doughnutSeries!!.nameBinding = FieldNameDataPointBinding("category")
        doughnutSeries!!.data = doughnutChartData(dailyEval)
        // The hole takes 78% of the radius, leaving a ring 22% thick.
        doughnutSeries!!.innerRadiusFactor = 0.78f
        (requireView().findViewById<RadPieChartView>(R.id.chart_daily_evals).series as PresenterCollection).add(
            doughnutSeries
        )
        // The styles are matched to the data points by position, so the list needs one entry per
        // point, four here.
        val slices =
            ArrayList<SliceStyle>()
        slices.add(SliceStyle().apply {
            fillColor = resources.getColor(R.color.light_red)
            strokeColor = resources.getColor(R.color.transparent)
        })
        slices.add(SliceStyle().apply {
            fillColor = resources.getColor(R.color.light_yellow)
            strokeColor = resources.getColor(R.color.transparent)
        })
        slices.add(SliceStyle().apply {
            fillColor = resources.getColor(R.color.light_blue)
            strokeColor = resources.getColor(R.color.transparent)
        })
        slices.add(SliceStyle().apply {
            fillColor = resources.getColor(R.color.light_green)
            strokeColor = resources.getColor(R.color.transparent)
        })
        doughnutSeries!!.sliceStyles = slices
        requireView().findViewById<RadPieChartView>(R.id.chart_daily_evals).setChartPadding(0f, 0f, 0f, 0f)
        if (animation != null)
            requireView().findViewById<ChartAnimationPanel>(R.id.animation_panel)
                .removeAnimation(animation)

    }

    companion object {
        private const val EXTRA_EVAL = "extra-eval"
        /**
         * The eval travels as a Parcelable in the arguments and is read back in onViewCreated.
         */
        fun newInstance(eval: DailyEval): EvalTopDetailFragment {
            return EvalTopDetailFragment().apply {
                arguments = Bundle().apply { putParcelable(EXTRA_EVAL, eval) }
            }
        }
    }

}
