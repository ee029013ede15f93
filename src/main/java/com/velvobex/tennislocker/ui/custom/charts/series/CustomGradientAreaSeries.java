/*
 * Fills a spline area series with a vertical color gradient that is rebuilt on every render from
 * the chart's current plot-area bounds.
 */
package com.velvobex.tennislocker.ui.custom.charts.series;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.telerik.android.common.Util;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.SplineAreaSeries;
import com.telerik.widget.chart.visualization.common.renderers.AreaRendererBase;

public class CustomGradientAreaSeries extends SplineAreaSeries {

    private int mStart;
    private int mFinish;

    public CustomGradientAreaSeries(int start, int finish) {
        this.mStart = start;
        this.mFinish = finish;
    }

    @Override
    public void render(Canvas canvas) {
        Paint paint = new Paint();
        RectF rect  = Util.convertToRectF(chart.getPlotAreaClip());

        // The x coordinate stays at rect.left for both ends, so the color varies only with y:
        // mStart at the plot top, mFinish at the bottom, and CLAMP holds the end colors outside
        // that span.
        LinearGradient linearGradient = new LinearGradient(rect.left, rect.top, rect.left, rect.bottom,
                mStart, mFinish, Shader.TileMode.CLAMP);

        paint.setShader(linearGradient);

        ((AreaRendererBase) getRenderer()).setFillPaint(paint);
        super.render(canvas);
    }
}
