// Stand-in for visualization.cartesianChart.series.categorical.LineSeries of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import com.telerik.widget.chart.engine.databinding.DataPointBinding;

public class LineSeries extends CategoricalStrokedSeries {
    public LineSeries() {
    }

    public LineSeries(DataPointBinding valueBinding, DataPointBinding categoryBinding, Iterable<?> data) {
        super(valueBinding, categoryBinding, data);
    }
}
