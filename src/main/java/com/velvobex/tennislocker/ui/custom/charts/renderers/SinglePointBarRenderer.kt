package com.velvobex.tennislocker.ui.custom.charts.renderers

import android.graphics.Canvas
import android.graphics.Paint

import com.telerik.android.common.Util
import com.telerik.widget.chart.engine.dataPoints.DataPoint
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries
import com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers.BarPointRenderer

/**
 * Fills the bar of a one-point series (an eval's effort, attitude... bar) with a single colour,
 * rounded with the series' radius when the series asks for rounded bars.
 */
class SinglePointBarRenderer(series: BarSeries, private val color: Int) : BarPointRenderer(series) {

    override fun renderPointCore(canvas: Canvas, point: DataPoint) {
        val layoutSlot = point.layoutSlot

        // A zero value gives an empty slot, and nothing is drawn.
        if (layoutSlot.height == 0.0 || layoutSlot.width == 0.0) {
            return
        }

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = color

        val rectF = Util.convertToRectF(layoutSlot)
        if (series.areBarsRounded) {
            val radius = series.roundBarsRadius
            canvas.drawRoundRect(rectF, radius, radius, paint)
        } else {
            canvas.drawRect(rectF, paint)
        }
    }
}
