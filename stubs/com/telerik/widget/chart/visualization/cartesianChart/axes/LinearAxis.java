// Stand-in for visualization.cartesianChart.axes.LinearAxis of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.axes;

import com.telerik.widget.chart.visualization.common.CartesianAxis;

/**
 * A numeric axis. The project sets its maximum both from Float and from Double values, so the maximum is
 * kept as a Number.
 */
public class LinearAxis extends CartesianAxis {
    private double majorStep;
    private Number maximum;

    public double getMajorStep() {
        return majorStep;
    }

    public void setMajorStep(double majorStep) {
        this.majorStep = majorStep;
    }

    public Number getMaximum() {
        return maximum;
    }

    public void setMaximum(Number maximum) {
        this.maximum = maximum;
    }
}
