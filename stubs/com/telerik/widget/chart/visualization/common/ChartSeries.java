// Stand-in for visualization.common.ChartSeries of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.common;

import android.graphics.Canvas;

import com.telerik.widget.chart.engine.dataPoints.DataPoint;
import com.telerik.widget.chart.visualization.common.renderers.ChartLabelRenderer;

import java.util.List;

/**
 * A series: its data items, the data points bound from them, and its label settings. The chart it was added
 * to is in {@link #chart}.
 */
public abstract class ChartSeries {
    protected RadChartViewBase chart;
    private Iterable<?> data;
    private boolean showLabels;
    private ChartLabelRenderer labelRenderer;
    private String legendTitle;
    private SeriesSelectionMode selectionMode = SeriesSelectionMode.NONE;

    void attach(RadChartViewBase chart) {
        this.chart = chart;
    }

    public Iterable<?> getData() {
        return data;
    }

    public void setData(Iterable<?> data) {
        this.data = data;
        bindDataPoints();
        requestLayout();
    }

    /** The points bound from the data items, in data order. */
    public abstract List<? extends DataPoint> dataPoints();

    /** Rebuilds the data points from the data items through the series' bindings. */
    protected abstract void bindDataPoints();

    public boolean getShowLabels() {
        return showLabels;
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
        requestLayout();
    }

    public ChartLabelRenderer getLabelRenderer() {
        return labelRenderer;
    }

    public void setLabelRenderer(ChartLabelRenderer labelRenderer) {
        this.labelRenderer = labelRenderer;
        requestLayout();
    }

    public String getLegendTitle() {
        return legendTitle;
    }

    public void setLegendTitle(String legendTitle) {
        this.legendTitle = legendTitle;
    }

    public SeriesSelectionMode getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(SeriesSelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    /** Asks the chart holding this series to draw again. */
    public void requestLayout() {
        if (chart != null) {
            chart.invalidate();
        }
    }

    /** Called from the chart's onDraw. The stand-in has no drawing of its own. */
    public void render(Canvas canvas) {
    }
}
