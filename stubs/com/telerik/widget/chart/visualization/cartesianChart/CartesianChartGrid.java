// Stand-in for visualization.cartesianChart.CartesianChartGrid of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart;

/** Grid settings of a cartesian chart; the modes are the numbers the project passes. */
public class CartesianChartGrid {
    private int majorYLinesRenderMode;
    private float lineThickness;
    private int majorLinesVisibility;
    private int stripLinesVisibility;

    public int getMajorYLinesRenderMode() {
        return majorYLinesRenderMode;
    }

    public void setMajorYLinesRenderMode(int majorYLinesRenderMode) {
        this.majorYLinesRenderMode = majorYLinesRenderMode;
    }

    public float getLineThickness() {
        return lineThickness;
    }

    public void setLineThickness(float lineThickness) {
        this.lineThickness = lineThickness;
    }

    public int getMajorLinesVisibility() {
        return majorLinesVisibility;
    }

    public void setMajorLinesVisibility(int majorLinesVisibility) {
        this.majorLinesVisibility = majorLinesVisibility;
    }

    public int getStripLinesVisibility() {
        return stripLinesVisibility;
    }

    public void setStripLinesVisibility(int stripLinesVisibility) {
        this.stripLinesVisibility = stripLinesVisibility;
    }
}
