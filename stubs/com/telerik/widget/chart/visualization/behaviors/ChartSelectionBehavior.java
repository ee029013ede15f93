// Stand-in for visualization.behaviors.ChartSelectionBehavior of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.behaviors;

/** Selection of series and points; the listener hears of each selection change. */
public class ChartSelectionBehavior extends ChartBehavior {
    private ChartSelectionChangeListener selectionChangeListener;
    private ChartSelectionMode dataPointsSelectionMode = ChartSelectionMode.SINGLE;
    private ChartSelectionMode seriesSelectionMode = ChartSelectionMode.NONE;

    public void setSelectionChangeListener(ChartSelectionChangeListener listener) {
        this.selectionChangeListener = listener;
    }

    public void setDataPointsSelectionMode(ChartSelectionMode mode) {
        this.dataPointsSelectionMode = mode;
    }

    public void setSeriesSelectionMode(ChartSelectionMode mode) {
        this.seriesSelectionMode = mode;
    }
}
