/*
 * Draws each point's numeric value as a label centred just above its layout slot. The value can be
 * inverted against maxValueVerical and truncated to an integer before it is formatted with the
 * base class's labelFormat. The public renderLabel builds the text and measures it with a
 * StaticLayout, then the private renderLabel positions and draws it. The inward nudge for the
 * first and last labels applies only when paddingStartEnd is set and the series is a SplineSeries.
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
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.SplineSeries
import com.telerik.widget.chart.visualization.common.ChartSeries
import com.telerik.widget.chart.visualization.common.renderers.BaseLabelRenderer

class CustomBarChartLabelRenderer(series: ChartSeries, textColor : Int,private var showIntData:Boolean = false,private var paddingStartEnd:Boolean = false,private var isInvert:Boolean = false,private var maxValueVerical:Double = 0.0) : BaseLabelRenderer(series) {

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
        paint.textSize = 25f
        paint.color = textColor
        labelMargin = 0.5f
    }

    override fun renderLabel(canvas: Canvas, relatedLabelNode: ChartNode) {

        val dp = relatedLabelNode as CategoricalDataPoint
        val dx = dp.layoutSlot
        // an inverted axis shows values counted down from the maximum
        val string: String =
            if(showIntData) {
               // With isInvert, a maximum of 10 and a value of 3, the result is 8.0. toInt
               // truncates toward zero, so 7.9 would show as "7".
               var value = if (isInvert) {
                    (maxValueVerical + 1) - dp.getValue()
                }else
                    dp.getValue()
                // labelFormat receives the value as a String argument, not as a number.
                String.format(labelFormat, value.toInt().toString())
            }else {
                var value = if (isInvert) {
                    (maxValueVerical + 1) - dp.getValue()
                }else
                    dp.getValue()
                // Without showIntData, the Double's own text is used, for example "8.0".
                String.format(labelFormat, value.toString())
            }

        val textInfo = createTextInfo(string, dp)
        var size = (mChartSeries.data as Collection<CategoricalDataPoint>).size
        // For any other series type the label stays centred, even when paddingStartEnd is true.
        if (paddingStartEnd && mChartSeries is SplineSeries) {
            // The last label moves left by 12 per character, so "8.0" shifts 36. With a single
            // point, the index-0 shift of 10 to the right wins.
            renderLabel(canvas, dx, string, textInfo,if(relatedLabelNode.index() == 0) 10f else if(relatedLabelNode.index() == size-1) -(string.length*12f) else 0f)
        }else
            renderLabel(canvas, dx, string, textInfo)

    }

    /**
     * The layout width is the rounded slot width. The layout is only measured, never drawn.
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
        // Canvas y grows downward, so the frame sits labelMargin above the slot's top edge.
        val y = dataPointSlot.y.toFloat() - this.labelMargin - labelFrameHeight
        labelFrame.set(dataPointSlot.x.toFloat(), y, dataPointSlot.right.toFloat(), y + labelFrameHeight)
        val x = (dataPointSlot.x.toFloat() +
                (dataPointSlot.width / 2.0).toFloat() -
                textBounds.getLineWidth(0) / 2.0f) + buffer
        // The frame centre plus the line's descent gives the baseline for drawText.
        val textY = labelFrame.centerY() + textBounds.getLineBottom(0) - textBounds.getLineBaseline(0)

        canvas.drawText(labelText, x, textY, this.paint)

    }
}
