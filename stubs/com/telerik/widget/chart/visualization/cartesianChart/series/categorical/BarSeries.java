// Stand-in for visualization.cartesianChart.series.categorical.BarSeries of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import com.telerik.widget.chart.engine.databinding.DataPointBinding;
import com.telerik.widget.chart.visualization.common.renderers.ChartDataPointRenderer;

/** A series of bars, one per data point, optionally rounded and limited in width. */
public class BarSeries extends CategoricalSeries {
    /**
     * Keeps the bar settings as plain fields; each setter stores its value and calls
     * requestLayout, and nothing in this stub draws with them.
     */
    private boolean areBarsRounded;
    private float roundBarsRadius;
    private double maxBarWidth = Double.POSITIVE_INFINITY;
    private float strokeWidth;
    private ChartDataPointRenderer dataPointRenderer;

    public BarSeries() {
    }

    public BarSeries(DataPointBinding valueBinding, DataPointBinding categoryBinding, Iterable<?> data) {
        super(valueBinding, categoryBinding, data);
    }

    public boolean getAreBarsRounded() {
        return areBarsRounded;
    }

    public void setAreBarsRounded(boolean areBarsRounded) {
        this.areBarsRounded = areBarsRounded;
        requestLayout();
    }

    public float getRoundBarsRadius() {
        return roundBarsRadius;
    }

    public void setRoundBarsRadius(float roundBarsRadius) {
        this.roundBarsRadius = roundBarsRadius;
        requestLayout();
    }

    public double getMaxBarWidth() {
        return maxBarWidth;
    }

    public void setMaxBarWidth(double maxBarWidth) {
        this.maxBarWidth = maxBarWidth;
        requestLayout();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public ChartDataPointRenderer getDataPointRenderer() {
        return dataPointRenderer;
    }

    public void setDataPointRenderer(ChartDataPointRenderer dataPointRenderer) {
        this.dataPointRenderer = dataPointRenderer;
        requestLayout();
    }
}
