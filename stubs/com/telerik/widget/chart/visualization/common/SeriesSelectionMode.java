// Stand-in for visualization.common.SeriesSelectionMode of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.common;

public enum SeriesSelectionMode {
    NONE,
    DATA_POINT_SINGLE
}
