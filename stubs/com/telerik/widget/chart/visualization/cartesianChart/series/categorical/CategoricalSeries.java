// Stand-in for the categorical series base (bar, line, spline, area series) of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import com.telerik.widget.chart.engine.dataPoints.CategoricalDataPoint;
import com.telerik.widget.chart.engine.databinding.DataPointBinding;
import com.telerik.widget.chart.engine.series.combination.ChartSeriesCombineMode;
import com.telerik.widget.chart.visualization.common.ChartSeries;

import java.util.ArrayList;
import java.util.List;

/** A series of values under categories: each data item gives one point through the value and category bindings. */
public abstract class CategoricalSeries extends ChartSeries {
    private DataPointBinding valueBinding;
    private DataPointBinding categoryBinding;
    private ChartSeriesCombineMode combineMode = ChartSeriesCombineMode.NONE;
    private final List<CategoricalDataPoint> points = new ArrayList<>();

    protected CategoricalSeries() {
    }

    protected CategoricalSeries(DataPointBinding valueBinding, DataPointBinding categoryBinding, Iterable<?> data) {
        this.valueBinding = valueBinding;
        this.categoryBinding = categoryBinding;
        setData(data);
    }

    public DataPointBinding getValueBinding() {
        return valueBinding;
    }

    public void setValueBinding(DataPointBinding valueBinding) {
        this.valueBinding = valueBinding;
        bindDataPoints();
    }

    public DataPointBinding getCategoryBinding() {
        return categoryBinding;
    }

    public void setCategoryBinding(DataPointBinding categoryBinding) {
        this.categoryBinding = categoryBinding;
        bindDataPoints();
    }

    public ChartSeriesCombineMode getCombineMode() {
        return combineMode;
    }

    public void setCombineMode(ChartSeriesCombineMode combineMode) {
        this.combineMode = combineMode;
    }

    @Override
    public List<CategoricalDataPoint> dataPoints() {
        return points;
    }

    @Override
    protected void bindDataPoints() {
        points.clear();
        Iterable<?> data = getData();
        if (data == null || valueBinding == null) {
            return;
        }
        int index = 0;
        for (Object item : data) {
            double value = DataPointBinding.toDouble(valueBinding.getValue(item));
            Object category = categoryBinding != null ? categoryBinding.getValue(item) : null;
            points.add(new CategoricalDataPoint(index++, value, category));
        }
    }
}
