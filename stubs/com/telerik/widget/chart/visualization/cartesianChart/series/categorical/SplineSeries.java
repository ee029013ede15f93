// Stand-in for visualization.cartesianChart.series.categorical.SplineSeries of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

/** A line series drawn as a smooth curve. */
public class SplineSeries extends LineSeries {
}
