// Stand-in for the label renderer type of series and axes of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.common.renderers;

import android.graphics.Canvas;

import com.telerik.widget.chart.engine.elementTree.ChartNode;

/** Draws the label of one node (a data point or an axis label). */
public interface ChartLabelRenderer {
    void renderLabel(Canvas canvas, ChartNode node);
}
