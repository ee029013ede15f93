/*
 * Draws one rounded horizontal line with a soft shadow below a day's text. It borrows the shared
 * Paint and restores its color, stroke width and shadow afterwards.
 */
package com.velvobex.tennislocker.ui.custom.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan
import com.velvobex.coachapp.lib.extension.alpha

class LineSpan(val startAtMiddle: Boolean = false, val endAtMiddle: Boolean = false, val color: Int,
               val lineThickness: Float, var position: Int) : LineBackgroundSpan {
    override fun drawBackground(canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int, charsequence: CharSequence, start: Int, end: Int, lineNum: Int) {

        val oldColor = paint.color
        val oldThickness = paint.strokeWidth

        //new paint setup
        paint.color = color
        paint.strokeWidth = lineThickness
        paint.strokeCap = Paint.Cap.ROUND
        paint.setShadowLayer(2f, 0f, lineThickness/2, color.alpha(0.2f))

        // Each position step moves the line down by 1.5 times the thickness plus 2. For top 0,
        // bottom 40, thickness 4 and position 1, the line sits at 35.6 + 6 + 2 = 43.6.
        val yPos = ((top+bottom) * 0.89f)+(position*lineThickness*1.5f+(position*2)) // this weird formula depends on our thickness and clusters

        // With left 0 and right 100, startAtMiddle starts the line at 15 and endAtMiddle ends it
        // at 85, instead of 0 and 100.
        val leftPos: Float = if(startAtMiddle) ((left+right) * 0.15f).toInt().toFloat() else left.toFloat()
        val rightPox: Float = if(endAtMiddle) ((left+right) * 0.85f).toInt().toFloat() else right.toFloat()

        // draw line!
        canvas.drawLine(leftPos, yPos, rightPox, yPos, paint)

        //restore old paint values (setting it up for next item)
        paint.color = oldColor
        paint.strokeWidth = oldThickness
        paint.clearShadowLayer()
    }
}
