// Stand-in for chart.engine.dataPoints.DataPoint of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.dataPoints;

import com.telerik.widget.chart.engine.elementTree.ChartNode;

/** A point of a series, made from one item of the series' data. */
public abstract class DataPoint extends ChartNode {
    protected DataPoint(int index) {
        super(index);
    }

    /** Position of the item in the series' data. */
    public int collectionIndex() {
        return index();
    }
}
