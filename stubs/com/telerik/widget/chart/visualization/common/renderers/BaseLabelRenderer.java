// Stand-in for visualization.common.renderers.BaseLabelRenderer of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.common.renderers;

import android.graphics.Canvas;

import com.telerik.widget.chart.engine.elementTree.ChartNode;
import com.telerik.widget.chart.visualization.common.ChartSeries;

/** Base of the series label renderers that the project subclasses; the format takes the value as %s. */
public class BaseLabelRenderer implements ChartLabelRenderer {
    protected final ChartSeries owner;
    private float labelMargin;
    private String labelFormat = "%s";

    public BaseLabelRenderer(ChartSeries owner) {
        this.owner = owner;
    }

    public float getLabelMargin() {
        return labelMargin;
    }

    public void setLabelMargin(float labelMargin) {
        this.labelMargin = labelMargin;
    }

    public String getLabelFormat() {
        return labelFormat;
    }

    public void setLabelFormat(String labelFormat) {
        this.labelFormat = labelFormat;
    }

    @Override
    public void renderLabel(Canvas canvas, ChartNode node) {
    }
}
