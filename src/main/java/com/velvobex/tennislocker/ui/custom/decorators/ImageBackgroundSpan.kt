/*
 * A line background span that shifts the canvas so the drawable's current bounds sit centred in
 * the line's box. It draws the drawable, then restores the canvas for the text drawn over it.
 */
package com.velvobex.tennislocker.ui.custom.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.LineBackgroundSpan

/**
 * Draws a drawable (at its bounds' size) centred behind the text of a calendar day.
 */
class ImageBackgroundSpan(private val drawable: Drawable) : LineBackgroundSpan {
    override fun drawBackground(canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
                                charsequence: CharSequence, start: Int, end: Int, lineNum: Int) {
        val bounds = drawable.bounds
        // bounds.left is subtracted because draw() paints at the bounds. Example: a line from 0 to
        // 100 with bounds 10..50 (width 40) gives dx = (100 - 40) / 2 - 10 = 20, so the drawable
        // lands at 30..70.
        val dx = (left + right - bounds.width()) / 2f - bounds.left
        val dy = (top + bottom - bounds.height()) / 2f - bounds.top
        canvas.save()
        canvas.translate(dx, dy)
        drawable.draw(canvas)
        canvas.restore()
    }
}
