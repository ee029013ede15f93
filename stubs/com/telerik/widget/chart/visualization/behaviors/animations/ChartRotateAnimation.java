// Stand-in for visualization.behaviors.animations.ChartRotateAnimation of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.behaviors.animations;

/** A rotation animation of a pie chart; the project only keeps a reference and removes it from the panel. */
public class ChartRotateAnimation {
}
