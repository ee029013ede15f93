// Stand-in for visualization.cartesianChart.series.pointrenderers.BarPointRenderer of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers;

import android.graphics.Canvas;

import com.telerik.widget.chart.engine.dataPoints.DataPoint;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries;
import com.telerik.widget.chart.visualization.common.renderers.ChartDataPointRenderer;

/** Draws the bars of a bar series; the project subclasses it and overrides renderPointCore. */
public class BarPointRenderer implements ChartDataPointRenderer {
    private final BarSeries series;

    public BarPointRenderer(BarSeries series) {
        this.series = series;
    }

    public BarSeries getSeries() {
        return series;
    }

    @Override
    public void renderPoint(Canvas canvas, DataPoint point) {
        renderPointCore(canvas, point);
    }

    protected void renderPointCore(Canvas canvas, DataPoint point) {
    }
}
