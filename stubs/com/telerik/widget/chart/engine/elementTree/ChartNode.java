// Stand-in for chart.engine.elementTree.ChartNode of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.elementTree;

import com.telerik.android.common.math.RadRect;

/** A node of a chart (data point, axis label): its index among its siblings and its layout slot. */
public abstract class ChartNode {
    private final int index;
    private RadRect layoutSlot = new RadRect();

    protected ChartNode(int index) {
        this.index = index;
    }

    public int index() {
        return index;
    }

    public RadRect getLayoutSlot() {
        return layoutSlot;
    }
}
