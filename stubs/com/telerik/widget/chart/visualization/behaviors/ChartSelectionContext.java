// Stand-in for visualization.behaviors.ChartSelectionContext of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.behaviors;

import com.telerik.widget.chart.visualization.common.ChartSeries;

/** One selection change: the series now selected and the one no longer selected (either may be null). */
public class ChartSelectionContext {
    private final ChartSeries selectedSeries;
    private final ChartSeries deselectedSeries;

    public ChartSelectionContext(ChartSeries selectedSeries, ChartSeries deselectedSeries) {
        this.selectedSeries = selectedSeries;
        this.deselectedSeries = deselectedSeries;
    }

    public ChartSeries selectedSeries() {
        return selectedSeries;
    }

    public ChartSeries deselectedSeries() {
        return deselectedSeries;
    }
}
