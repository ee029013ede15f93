/*
 * Binds the views of an analytics chart screen, resolved by resource id, to
 * AnalyticPresentationFragment fields and nulls them in unbind. The fields cover a progress bar,
 * error and no-data texts, a cartesian chart and a pie chart, six period selectors, a timeline
 * container, a legend and a filter banner. unbind works once per binding.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView;
import com.telerik.widget.primitives.legend.RadLegendView;

public final class AnalyticPresentationFragment_ViewBinding implements Unbinder {
  private AnalyticPresentationFragment target;

  /**
   * Each required lookup throws if source lacks the id and names the field. Typed lookups also
   * check the class, so the chart and legend ids must hold the Telerik view types given.
   */
  public AnalyticPresentationFragment_ViewBinding(AnalyticPresentationFragment target,
      View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.chartCartesian = Utils.findRequiredViewAsType(source, R.id.chart_cartesian, "field 'chartCartesian'", RadCartesianChartView.class);
    target.chartPie = Utils.findRequiredViewAsType(source, R.id.chart_pie_view, "field 'chartPie'", RadPieChartView.class);
    // The six period selectors are typed as TextView, so any TextView subclass in the layout
    // passes the check. btTwoWeeks is looked up under btn_two_week, whose prefix differs from its
    // siblings' ids.
    target.btOneWeek = Utils.findRequiredViewAsType(source, R.id.bt_one_week, "field 'btOneWeek'", TextView.class);
    target.btTwoWeeks = Utils.findRequiredViewAsType(source, R.id.btn_two_week, "field 'btTwoWeeks'", TextView.class);
    target.btOneMonth = Utils.findRequiredViewAsType(source, R.id.bt_one_month, "field 'btOneMonth'", TextView.class);
    target.btThreeMonths = Utils.findRequiredViewAsType(source, R.id.bt_three_month, "field 'btThreeMonths'", TextView.class);
    target.btSixMonths = Utils.findRequiredViewAsType(source, R.id.bt_six_months, "field 'btSixMonths'", TextView.class);
    target.btOneYear = Utils.findRequiredViewAsType(source, R.id.bt_one_year, "field 'btOneYear'", TextView.class);
    // layoutTimeline is untyped and holds a plain View.
    target.layoutTimeline = Utils.findRequiredView(source, R.id.layout_timeline, "field 'layoutTimeline'");
    target.chartLegendView = Utils.findRequiredViewAsType(source, R.id.chart_legend_view, "field 'chartLegendView'", RadLegendView.class);
    target.tvFilterBanner = Utils.findRequiredViewAsType(source, R.id.tv_filter_banner, "field 'tvFilterBanner'", TextView.class);
  }

  @Override
  public void unbind() {
    AnalyticPresentationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind fails at the check above.
    this.target = null;

    target.progress = null;
    target.tvSomethingWrong = null;
    target.tvNoData = null;
    target.chartCartesian = null;
    target.chartPie = null;
    target.btOneWeek = null;
    target.btTwoWeeks = null;
    target.btOneMonth = null;
    target.btThreeMonths = null;
    target.btSixMonths = null;
    target.btOneYear = null;
    target.layoutTimeline = null;
    target.chartLegendView = null;
    target.tvFilterBanner = null;
  }
}
