// Stand-in for visualization.common.CartesianAxis of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.common;

import com.telerik.android.common.Function;
import com.telerik.widget.chart.engine.axes.common.AxisLabelFitMode;
import com.telerik.widget.chart.visualization.common.renderers.ChartLabelRenderer;

/** An axis of a cartesian chart: what it shows and how its labels are made. */
public abstract class CartesianAxis {
    private boolean showLabels = true;
    private boolean showLine = true;
    private boolean visible = true;
    private ChartLabelRenderer labelRenderer;
    private AxisLabelFitMode labelFitMode = AxisLabelFitMode.NONE;
    private Function<Object, String> labelValueToStringConverter;

    public boolean getShowLabels() {
        return showLabels;
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public boolean getShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public ChartLabelRenderer getLabelRenderer() {
        return labelRenderer;
    }

    public void setLabelRenderer(ChartLabelRenderer labelRenderer) {
        this.labelRenderer = labelRenderer;
    }

    public AxisLabelFitMode getLabelFitMode() {
        return labelFitMode;
    }

    public void setLabelFitMode(AxisLabelFitMode labelFitMode) {
        this.labelFitMode = labelFitMode;
    }

    /** The converter gets a tick model and returns the tick's label text. */
    public void setLabelValueToStringConverter(Function<Object, String> converter) {
        this.labelValueToStringConverter = converter;
    }
}
