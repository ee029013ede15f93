// Stand-in for the data point renderer type of series of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.common.renderers;

import android.graphics.Canvas;

import com.telerik.widget.chart.engine.dataPoints.DataPoint;

/** Draws one data point of a series. */
public interface ChartDataPointRenderer {
    void renderPoint(Canvas canvas, DataPoint point);
}
