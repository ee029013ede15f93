// Stand-in for visualization.cartesianChart.RadCartesianChartView of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.cartesianChart;

import android.content.Context;
import android.util.AttributeSet;

import com.telerik.widget.chart.visualization.behaviors.ChartBehavior;
import com.telerik.widget.chart.visualization.common.CartesianAxis;
import com.telerik.widget.chart.visualization.common.RadChartViewBase;

import java.util.ArrayList;
import java.util.List;

/** A chart of categorical series over a horizontal and a vertical axis, with a grid and behaviors. */
public class RadCartesianChartView extends RadChartViewBase {
    private CartesianAxis horizontalAxis;
    private CartesianAxis verticalAxis;
    private CartesianChartGrid grid;
    private final List<ChartBehavior> behaviors = new ArrayList<>();

    public RadCartesianChartView(Context context) {
        super(context);
    }

    public RadCartesianChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadCartesianChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CartesianAxis getHorizontalAxis() {
        return horizontalAxis;
    }

    public void setHorizontalAxis(CartesianAxis horizontalAxis) {
        this.horizontalAxis = horizontalAxis;
        invalidate();
    }

    public CartesianAxis getVerticalAxis() {
        return verticalAxis;
    }

    public void setVerticalAxis(CartesianAxis verticalAxis) {
        this.verticalAxis = verticalAxis;
        invalidate();
    }

    public CartesianChartGrid getGrid() {
        return grid;
    }

    public void setGrid(CartesianChartGrid grid) {
        this.grid = grid;
        invalidate();
    }

    public List<ChartBehavior> getBehaviors() {
        return behaviors;
    }
}
