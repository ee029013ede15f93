// Stand-in for chart.engine.dataPoints.PieDataPoint of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.dataPoints;

/** A slice: a value and a name. */
public class PieDataPoint extends DataPoint {
    private double value;
    private String name;

    public PieDataPoint() {
        this(0, 0, null);
    }

    public PieDataPoint(int index, double value, String name) {
        super(index);
        this.value = value;
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
