/*
 * Looks up StatsBarFragment's chart view under weekly_stats_chart when bound, throwing if it is
 * missing or is not a RadCartesianChartView, and nulls the field on unbind.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;

public class StatsBarFragment_ViewBinding implements Unbinder {
    private StatsBarFragment target;

    public StatsBarFragment_ViewBinding(StatsBarFragment target, View source) {
        this.target = target;

        target.mWeeklyStatsChart = Utils.findRequiredViewAsType(source, R.id.weekly_stats_chart, "field 'mWeeklyStatsChart'", RadCartesianChartView.class);
    }

    @Override
    public void unbind() {
        // Copying target and nulling it first makes any later unbind call throw.
        StatsBarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWeeklyStatsChart = null;
    }
}
