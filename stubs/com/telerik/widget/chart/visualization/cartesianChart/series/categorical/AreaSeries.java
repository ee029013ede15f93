// Stand-in for visualization.cartesianChart.series.categorical.AreaSeries of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import com.telerik.widget.chart.visualization.common.renderers.AreaRendererBase;

/** A line series with the area under it filled; the fill is kept by its renderer. */
public class AreaSeries extends CategoricalStrokedSeries {
    private final AreaRendererBase renderer = new AreaRendererBase();

    public AreaRendererBase getRenderer() {
        return renderer;
    }
}
