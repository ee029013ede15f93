// Stand-in for chart.engine.axes.AxisLabelModel of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.axes;

import com.telerik.widget.chart.engine.elementTree.ChartNode;

/** The label of one axis tick; its content is the category or the formatted value. */
public class AxisLabelModel extends ChartNode {
    private final Object content;

    public AxisLabelModel(int index, Object content) {
        super(index);
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
