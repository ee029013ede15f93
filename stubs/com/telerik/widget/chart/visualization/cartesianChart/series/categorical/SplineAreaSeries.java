// Stand-in for visualization.cartesianChart.series.categorical.SplineAreaSeries of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

/** An area series whose top edge is a smooth curve. The project subclasses it (CustomGradientAreaSeries). */
public class SplineAreaSeries extends AreaSeries {
}
