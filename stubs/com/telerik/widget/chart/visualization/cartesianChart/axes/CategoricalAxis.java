// Stand-in for visualization.cartesianChart.axes.CategoricalAxis of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.axes;

import com.telerik.widget.chart.visualization.common.CartesianAxis;

/** An axis with one slot per category. */
public class CategoricalAxis extends CartesianAxis {
}
