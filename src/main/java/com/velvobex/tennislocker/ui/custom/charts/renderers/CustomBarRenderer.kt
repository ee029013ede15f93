/*
 * Fills and outlines each bar with a colour picked from the given array by the point's index,
 * cycling when there are more points than colours. The outline is inset by half the stroke width
 * so it stays inside the bar's slot. The series' rounding setting decides between rounded and
 * square corners.
 */
package com.velvobex.tennislocker.ui.custom.charts.renderers

import android.graphics.Canvas
import android.graphics.Paint

import com.telerik.android.common.Util
import com.telerik.widget.chart.engine.dataPoints.DataPoint
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries
import com.telerik.widget.chart.visualization.cartesianChart.series.pointrenderers.BarPointRenderer

class CustomBarRenderer(series: BarSeries, private var colors: IntArray) : BarPointRenderer(series) {


    override fun renderPointCore(canvas: Canvas, point: DataPoint) {
        val layoutSlot = point.layoutSlot

        // A slot with zero height or width draws nothing.
        if (layoutSlot.height == 0.0 || layoutSlot.width == 0.0) {
            return
        }

        // With three colours, the point at index 3 uses colors[0]. An empty array makes this
        // modulo throw ArithmeticException.
        val colorIndex = (point.collectionIndex() % colors.size)

        val strokePaint = Paint()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = colors[colorIndex]

        val paint = Paint()
        paint.color = colors[colorIndex]

        val strokeWidth = series.strokeWidth.toFloat()
        strokePaint.strokeWidth = strokeWidth
        val rectF = Util.convertToRectF(layoutSlot)
        // Half of a stroke falls outside the rectangle it outlines, so insetting by half keeps it
        // inside the slot. A stroke of 4 insets each side by 2.
        val adjustVal = strokeWidth / 2

        rectF.left += adjustVal
        rectF.right -= adjustVal
        rectF.top += adjustVal
        rectF.bottom -= adjustVal

        val radius = series.roundBarsRadius
        if (series.areBarsRounded) {
            // The fill is drawn first and the outline on top, both in the same colour.
            canvas.drawRoundRect(rectF, radius, radius, paint)
            canvas.drawRoundRect(rectF, radius, radius, strokePaint)
        } else {
            canvas.drawRect(rectF, paint)
            canvas.drawRect(rectF, strokePaint)
        }
    }
}
