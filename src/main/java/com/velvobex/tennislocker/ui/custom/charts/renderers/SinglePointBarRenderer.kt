package com.velvobex.tennislocker.ui.custom.charts.renderers

import android.graphics.Canvas
import android.graphics.Paint

import com.telerik.android.common.Util
import com.telerik.widget.chart.engine.dataPoints.DataPoint
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries
import com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers.BarPointRenderer

/**
 * Fills every bar of the series with one colour, rounded when the series asks for rounded bars
 * (the single-value eval bars).
 */
class SinglePointBarRenderer(series: BarSeries, private val color: Int) : BarPointRenderer(series) {

    override fun renderPointCore(canvas: Canvas, point: DataPoint) {
        val layoutSlot = point.layoutSlot
        // Bars with zero height or width draw nothing.
        if (layoutSlot.height == 0.0 || layoutSlot.width == 0.0) {
            return
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        val rectF = Util.convertToRectF(layoutSlot)
        val radius = series.roundBarsRadius
        if (series.areBarsRounded) {
            canvas.drawRoundRect(rectF, radius, radius, paint)
        } else {
            canvas.drawRect(rectF, paint)
        }
    }
}
