// Stand-in for visualization.common.renderers.AreaRendererBase of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.common.renderers;

import android.graphics.Paint;

/** The renderer of an area series; it keeps the paint that fills the area. */
public class AreaRendererBase {
    private Paint fillPaint = new Paint();

    public void setFillPaint(Paint fillPaint) {
        this.fillPaint = fillPaint;
    }
}
