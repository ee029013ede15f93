// Stand-in for visualization.pieChart.RadPieChartView of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.pieChart;

import android.content.Context;
import android.util.AttributeSet;

import com.telerik.widget.chart.visualization.common.RadChartViewBase;

/** A chart of pie and doughnut series. */
public class RadPieChartView extends RadChartViewBase {
    public RadPieChartView(Context context) {
        super(context);
    }

    public RadPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadPieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
