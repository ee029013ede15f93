/*
 * Draws axis labels, cutting each label's text at its first asterisk and centring it horizontally
 * over the label's slot. Text size and stroke width come from dimension resources of the context
 * passed to the constructor. The public renderLabel trims the text and measures it with a
 * StaticLayout. The private renderLabel then computes the position and draws the text, lowered by
 * a further dimension offset read from the same context.
 */
package com.velvobex.tennislocker.ui.custom.charts.renderers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.velvobex.tennislocker.R
import com.telerik.android.common.math.RadRect
import com.telerik.widget.chart.engine.axes.AxisLabelModel
import com.telerik.widget.chart.engine.elementTree.ChartNode
import com.telerik.widget.chart.visualization.common.CartesianAxis
import com.telerik.widget.chart.visualization.common.renderers.CartesianAxisLabelRenderer

class CustomTitleChartLabelRenderer(context: Context,series: CartesianAxis, textColor : Int) : CartesianAxisLabelRenderer(series) {

    lateinit var context: Context
    private val paint = TextPaint()
    private val strokePaint = Paint()
    private val fillPaint = Paint()
    private val labelPadding = 1f

    init {
        // The stored context is read again on every draw for the vertical offset.
        this.context = context
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.WHITE
        strokePaint.strokeWidth = context.resources.getDimension(R.dimen.dp_1)
        fillPaint.color = -704193
        paint.textSize = context.resources.getDimension(R.dimen.sp_12)
        paint.color = textColor
        paint.isAntiAlias = true
        labelMargin = 0.5f
    }

    override fun renderLabel(canvas: Canvas, relatedLabelNode: ChartNode) {

        // The label content must be a String; any other type makes the cast throw.
        val dp = relatedLabelNode as AxisLabelModel
        val dx = dp.layoutSlot
        // only the text before the first '*' is shown
        var string: String = dp.content as String
            // "Mon*3" becomes "Mon". A leading asterisk leaves an empty label.
            string = if(string.contains("*"))
                string.subSequence(0,string.indexOf("*")).toString()
            else
                string

        val textInfo = createTextInfo(string, dp)

        renderLabel(canvas, dx, string, textInfo)
    }

    /**
     * The layout width is the rounded slot width. The layout is used only to read its line width
     * and metrics.
     */
    private fun createTextInfo(labelText: String, dataPoint: AxisLabelModel): StaticLayout {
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
        // Canvas y grows downward, so the frame is placed labelMargin above the top of the label
        // slot.
        val y = dataPointSlot.y.toFloat() - this.labelMargin - labelFrameHeight
        labelFrame.set(dataPointSlot.x.toFloat(), y, dataPointSlot.right.toFloat(), y + labelFrameHeight)
        val x = (dataPointSlot.x.toFloat() +
                (dataPointSlot.width / 2.0).toFloat() -
                textBounds.getLineWidth(0) / 2.0f) + buffer
        // The frame centre plus the line's descent gives the baseline before the extra offset is
        // applied.
        val textY = labelFrame.centerY() + textBounds.getLineBottom(0) - textBounds.getLineBaseline(0)

        // The dp_15 dimension is added to y, moving the text downward from the computed baseline.
        // It is looked up from resources on each call.
        canvas.drawText(labelText,
                x, textY+context.resources.getDimension(
            R.dimen.dp_15)
                , this.paint)

    }
}
