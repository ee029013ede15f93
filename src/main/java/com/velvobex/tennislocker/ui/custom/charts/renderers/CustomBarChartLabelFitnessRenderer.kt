/*
 * Draws each bar's value label as a minutes, seconds and hundredths time string just above the
 * bar's layout slot. The public renderLabel turns the point value into text and builds a
 * StaticLayout that is used only to measure that text. It then passes both to the private
 * renderLabel, which centres the text on the slot and places it above the slot's top edge. When
 * paddingStartEnd is set, the labels of the first and last points are nudged inward from the chart
 * edges.
 */
package com.velvobex.tennislocker.ui.custom.charts.renderers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.telerik.android.common.math.RadRect
import com.telerik.widget.chart.engine.dataPoints.CategoricalDataPoint
import com.telerik.widget.chart.engine.elementTree.ChartNode
import com.telerik.widget.chart.visualization.common.ChartSeries
import com.telerik.widget.chart.visualization.common.renderers.BaseLabelRenderer

class CustomBarChartLabelFitnessRenderer(series: ChartSeries, textColor : Int,private var paddingStartEnd:Boolean = false) : BaseLabelRenderer(series) {

    private val paint = TextPaint()
    private val strokePaint = Paint()
    private val fillPaint = Paint()
    private val labelPadding = 1f
    var mChartSeries: ChartSeries = series
    init {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.WHITE
        strokePaint.strokeWidth = 3f
        fillPaint.color = -704193
        paint.textSize = 27f
        paint.color = textColor
        labelMargin = 0.5f
    }
    override fun renderLabel(canvas: Canvas, relatedLabelNode: ChartNode) {
        val dp = relatedLabelNode as CategoricalDataPoint
        val dx = dp.layoutSlot
        // the point value is a duration in milliseconds
        var milliSeconds =  dp.getValue().toLong()
        // Minutes are taken modulo 60, so hours are dropped. For example, 83456 ms gives mil 456,
        // sec 23 and min 1.
        val mil = milliSeconds % 1000
        val sec = milliSeconds / 1000 % 60
        val min = milliSeconds / (60 * 1000) % 60
        var label = String.format("%02d:%02d.%03d", min, sec, mil)
        // This drops the last millisecond digit, so "01:23.456" becomes "01:23.45".
        label = label.substring(0,label.length-1)
        val textInfo = createTextInfo(label, dp)
        // The series size is needed only to recognise the last point's index.
        var size = (mChartSeries.data as Collection<CategoricalDataPoint>).size
        if (paddingStartEnd) {
            // Index 0 shifts right by 10, and the last index shifts left by 14 per character, so
            // an 8-character label moves 112 to the left. With a single point, the index-0 case
            // wins.
            renderLabel(canvas, dx, label, textInfo,if(relatedLabelNode.index() == 0) 10f else if(relatedLabelNode.index() == size-1) -(label.length* 14f) else 0f)
        }else
            renderLabel(canvas, dx, label, textInfo)

    }
    /**
     * The layout is never drawn; only its line width and line metrics are read, and drawing goes
     * through Canvas.drawText.
     */
    private fun createTextInfo(labelText: String, dataPoint: CategoricalDataPoint): StaticLayout {
        return StaticLayout(labelText
                , 0
                , labelText.length
                , paint
                , Math.round(dataPoint.layoutSlot.width.toFloat())
                , Layout.Alignment.ALIGN_CENTER
                , 1.0f
                , 1.0f
                , false)
    }

    private fun renderLabel(canvas: Canvas, dataPointSlot: RadRect, labelText: String, textBounds: StaticLayout, buffer: Float = 0f) {
        val labelFrame = RectF()
        val labelFrameHeight = textBounds.height.toFloat() + this.labelPadding * 2.0f
        // Canvas y grows downward, so subtracting the margin and the frame height puts the frame
        // above the slot's top.
        val y = dataPointSlot.y.toFloat() - this.labelMargin - labelFrameHeight
        labelFrame.set(dataPointSlot.x.toFloat(), y, dataPointSlot.right.toFloat(), y + labelFrameHeight)
        val x = (dataPointSlot.x.toFloat() +
                (dataPointSlot.width / 2.0).toFloat() -
                textBounds.getLineWidth(0) / 2.0f) + buffer
        // Adding the line's descent (bottom minus baseline) to the frame centre gives the baseline
        // passed to drawText.
        val textY = labelFrame.centerY() + textBounds.getLineBottom(0) - textBounds.getLineBaseline(0)

        canvas.drawText(labelText, x, textY, this.paint)
    }
}
