// Stand-in for visualization.pieChart.PieSeries of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.pieChart;

import com.telerik.widget.chart.engine.dataPoints.PieDataPoint;
import com.telerik.widget.chart.engine.databinding.DataPointBinding;
import com.telerik.widget.chart.visualization.common.ChartSeries;

import java.util.ArrayList;
import java.util.List;

/** A pie: each data item gives one slice through the value and name bindings; slice styles go in data order. */
public class PieSeries extends ChartSeries {
    private DataPointBinding valueBinding;
    private DataPointBinding nameBinding;
    private int labelTextColor;
    private int labelStrokeColor;
    private List<SliceStyle> sliceStyles = new ArrayList<>();
    private final List<PieDataPoint> points = new ArrayList<>();

    public DataPointBinding getValueBinding() {
        return valueBinding;
    }

    public void setValueBinding(DataPointBinding valueBinding) {
        this.valueBinding = valueBinding;
        bindDataPoints();
    }

    public DataPointBinding getNameBinding() {
        return nameBinding;
    }

    public void setNameBinding(DataPointBinding nameBinding) {
        this.nameBinding = nameBinding;
        bindDataPoints();
    }

    public int getLabelTextColor() {
        return labelTextColor;
    }

    /**
     * Only stored here: nothing in this stub draws, so the colour never reaches a label, whereas
     * Telerik's PieSeries paints its slice labels with it.
     */
    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public int getLabelStrokeColor() {
        return labelStrokeColor;
    }

    public void setLabelStrokeColor(int labelStrokeColor) {
        this.labelStrokeColor = labelStrokeColor;
    }

    public List<SliceStyle> getSliceStyles() {
        return sliceStyles;
    }

    public void setSliceStyles(List<SliceStyle> sliceStyles) {
        this.sliceStyles = sliceStyles;
        requestLayout();
    }

    @Override
    public List<PieDataPoint> dataPoints() {
        return points;
    }

    @Override
    protected void bindDataPoints() {
        Iterable<?> data = getData();
        if (data == null || valueBinding == null) {
            return;
        }
        points.clear();
        int index = 0;
        for (Object item : data) {
            double value = DataPointBinding.toDouble(valueBinding.getValue(item));
            Object name = nameBinding != null ? nameBinding.getValue(item) : null;
            points.add(new PieDataPoint(index++, value, name != null ? name.toString() : null));
        }
    }
}
