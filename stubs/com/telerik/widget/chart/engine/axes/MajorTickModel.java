// Stand-in for chart.engine.axes.MajorTickModel of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.axes;

import com.telerik.widget.chart.engine.elementTree.ChartNode;

/** A major tick of a numeric axis; value() is the axis value at the tick. */
public class MajorTickModel extends ChartNode {
    private final double value;

    public MajorTickModel(int index, double value) {
        super(index);
        this.value = value;
    }

    public double value() {
        return value;
    }
}
