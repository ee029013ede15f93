// Stand-in for chart.engine.axes.common.AxisLabelFitMode of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.engine.axes.common;

public enum AxisLabelFitMode {
    NONE,
    MULTI_LINE
}
