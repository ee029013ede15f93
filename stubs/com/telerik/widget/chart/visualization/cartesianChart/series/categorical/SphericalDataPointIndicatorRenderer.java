// Stand-in for visualization.cartesianChart.series.categorical.SphericalDataPointIndicatorRenderer of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import android.graphics.Canvas;

import com.telerik.widget.chart.engine.dataPoints.DataPoint;
import com.telerik.widget.chart.visualization.common.renderers.ChartDataPointRenderer;

/** Marks each point of a line or area series with a circle of the given fill and stroke colours. */
public class SphericalDataPointIndicatorRenderer implements ChartDataPointRenderer {
    private final CategoricalStrokedSeries series;
    private int pointIndicatorColor;
    private int pointIndicatorStrokeColor;

    public SphericalDataPointIndicatorRenderer(CategoricalStrokedSeries series) {
        this.series = series;
    }

    public int getPointIndicatorColor() {
        return pointIndicatorColor;
    }

    public void setPointIndicatorColor(int pointIndicatorColor) {
        this.pointIndicatorColor = pointIndicatorColor;
    }

    public int getPointIndicatorStrokeColor() {
        return pointIndicatorStrokeColor;
    }

    public void setPointIndicatorStrokeColor(int pointIndicatorStrokeColor) {
        this.pointIndicatorStrokeColor = pointIndicatorStrokeColor;
    }

    @Override
    public void renderPoint(Canvas canvas, DataPoint point) {
    }
}
