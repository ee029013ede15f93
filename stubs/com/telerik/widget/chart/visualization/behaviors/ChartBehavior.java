// Stand-in for the chart behavior base of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.behaviors;

/** Something a chart does on user input; kept in RadCartesianChartView.getBehaviors(). */
public abstract class ChartBehavior {
}
