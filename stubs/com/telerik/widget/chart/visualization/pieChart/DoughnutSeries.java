// Stand-in for visualization.pieChart.DoughnutSeries of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.pieChart;

/** A pie with a hole: innerRadiusFactor is the hole's radius as a share of the outer radius. */
public class DoughnutSeries extends PieSeries {
    private float innerRadiusFactor = 0.5f;

    public float getInnerRadiusFactor() {
        return innerRadiusFactor;
    }

    public void setInnerRadiusFactor(float innerRadiusFactor) {
        this.innerRadiusFactor = innerRadiusFactor;
        requestLayout();
    }
}
