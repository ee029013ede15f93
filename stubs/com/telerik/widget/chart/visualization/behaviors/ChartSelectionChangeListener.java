// Stand-in for visualization.behaviors.ChartSelectionChangeListener of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.behaviors;

public interface ChartSelectionChangeListener {
    void onSelectionChanged(ChartSelectionContext context);
}
