/*
 * Doughnut series whose render override only delegates to the base class, so drawing is unchanged.
 */
package com.velvobex.tennislocker.ui.custom.charts.series;

import android.graphics.Canvas;

import com.telerik.widget.chart.visualization.pieChart.DoughnutSeries;

public class CustomSliceSeries extends DoughnutSeries {

    @Override
    public void render(Canvas canvas) {
        super.render(canvas);
    }

}
