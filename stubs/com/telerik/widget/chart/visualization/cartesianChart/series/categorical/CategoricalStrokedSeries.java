// Stand-in for the stroked categorical series base (line, spline, area series) of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import com.telerik.widget.chart.engine.databinding.DataPointBinding;
import com.telerik.widget.chart.visualization.common.renderers.ChartDataPointRenderer;

/** A categorical series drawn as a line through its points, with an indicator on each point. */
public abstract class CategoricalStrokedSeries extends CategoricalSeries {
    private int strokeColor;
    private ChartDataPointRenderer dataPointIndicatorRenderer;

    protected CategoricalStrokedSeries() {
    }

    protected CategoricalStrokedSeries(DataPointBinding valueBinding, DataPointBinding categoryBinding, Iterable<?> data) {
        super(valueBinding, categoryBinding, data);
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        requestLayout();
    }

    public ChartDataPointRenderer getDataPointIndicatorRenderer() {
        return dataPointIndicatorRenderer;
    }

    public void setDataPointIndicatorRenderer(ChartDataPointRenderer dataPointIndicatorRenderer) {
        this.dataPointIndicatorRenderer = dataPointIndicatorRenderer;
        requestLayout();
    }
}
