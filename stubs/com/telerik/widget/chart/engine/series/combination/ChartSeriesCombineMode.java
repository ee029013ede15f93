// Stand-in for chart.engine.series.combination.ChartSeriesCombineMode of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.series.combination;

public enum ChartSeriesCombineMode {
    NONE,
    CLUSTER
}
