// Stand-in for chart.engine.dataPoints.CategoricalDataPoint of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.dataPoints;

/** A value under a category, as bound from a data item. */
public class CategoricalDataPoint extends DataPoint {
    private final double value;
    private final Object category;

    public CategoricalDataPoint(int index, double value, Object category) {
        super(index);
        this.value = value;
        this.category = category;
    }

    public double getValue() {
        return value;
    }

    public Object getCategory() {
        return category;
    }
}
