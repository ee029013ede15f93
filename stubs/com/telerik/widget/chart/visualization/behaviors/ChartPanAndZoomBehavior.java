// Stand-in for visualization.behaviors.ChartPanAndZoomBehavior of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.behaviors;

public class ChartPanAndZoomBehavior extends ChartBehavior {
    private int panMode;

    public int getPanMode() {
        return panMode;
    }

    public void setPanMode(int panMode) {
        this.panMode = panMode;
    }
}
