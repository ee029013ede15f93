/*
 * Connects StatsLineFragment to its inflated view: the constructor finds the chart by id and
 * stores it in the fragment's field, and unbind clears that field again.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;

public class StatsLineFragment_ViewBinding implements Unbinder {
  private StatsLineFragment target;

  @UiThread
  public StatsLineFragment_ViewBinding(StatsLineFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RadCartesianChartView; the
    // quoted text names the field in that error.
    target.mWeeklyStatsAreaChart = Utils.findRequiredViewAsType(source, R.id.chart_weekly_stats_area, "field 'mWeeklyStatsAreaChart'", RadCartesianChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsLineFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeeklyStatsAreaChart = null;
  }
}
