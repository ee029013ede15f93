// Stand-in for visualization.common.renderers.CartesianAxisLabelRenderer of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.common.renderers;

import android.graphics.Canvas;

import com.telerik.widget.chart.engine.elementTree.ChartNode;
import com.telerik.widget.chart.visualization.common.CartesianAxis;

/** Base of the axis label renderer that the project subclasses. */
public class CartesianAxisLabelRenderer implements ChartLabelRenderer {
    protected final CartesianAxis owner;
    private float labelMargin;

    public CartesianAxisLabelRenderer(CartesianAxis owner) {
        this.owner = owner;
    }

    public float getLabelMargin() {
        return labelMargin;
    }

    public void setLabelMargin(float labelMargin) {
        this.labelMargin = labelMargin;
    }

    @Override
    public void renderLabel(Canvas canvas, ChartNode node) {
    }
}
