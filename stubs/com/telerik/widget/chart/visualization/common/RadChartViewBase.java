// Stand-in for the chart view base (RadCartesianChartView, RadPieChartView) of Telerik UI for Android (commercial, not served by Maven Central), written from the
// project's callers.
package com.telerik.widget.chart.visualization.common;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.telerik.android.common.math.RadRect;
import com.telerik.widget.palettes.ChartPalette;
import com.telerik.widget.primitives.legend.LegendInfoProvider;

/**
 * A chart: holds its series, palette and padding, and lays out as a plain View. There is no chart engine:
 * drawing hands the canvas to each series' render(Canvas), which draws nothing unless a subclass does.
 */
public abstract class RadChartViewBase extends View implements LegendInfoProvider {
    private final PresenterCollection series = new PresenterCollection(this);
    private ChartPalette palette = new ChartPalette();
    private final float[] chartPadding = new float[4];

    public RadChartViewBase(Context context) {
        super(context);
    }

    public RadChartViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadChartViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PresenterCollection getSeries() {
        return series;
    }

    public ChartPalette getPalette() {
        return palette;
    }

    public void setPalette(ChartPalette palette) {
        this.palette = palette;
        invalidate();
    }

    public void setChartPadding(float padding) {
        setChartPadding(padding, padding, padding, padding);
    }

    public void setChartPadding(float left, float top, float right, float bottom) {
        chartPadding[0] = left;
        chartPadding[1] = top;
        chartPadding[2] = right;
        chartPadding[3] = bottom;
        invalidate();
    }

    /** The area inside the view's padding and the chart padding. */
    public RadRect getPlotAreaClip() {
        double left = getPaddingLeft() + chartPadding[0];
        double top = getPaddingTop() + chartPadding[1];
        double right = getWidth() - getPaddingRight() - chartPadding[2];
        double bottom = getHeight() - getPaddingBottom() - chartPadding[3];
        return new RadRect(left, top, Math.max(0, right - left), Math.max(0, bottom - top));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ChartSeries item : series) {
            item.render(canvas);
        }
    }
}
