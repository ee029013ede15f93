// Stand-in for visualization.behaviors.ChartSelectionMode of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.behaviors;

public enum ChartSelectionMode {
    NONE,
    SINGLE
}
