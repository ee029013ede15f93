package com.velvobex.tennislocker.ui.custom.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.LineBackgroundSpan

/**
 * Draws a drawable centred behind a calendar day's text, at the drawable's current bounds size
 * (AttendanceDecorator sets them to the intrinsic size).
 */
class ImageBackgroundSpan(private val drawable: Drawable) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val width = drawable.bounds.width()
        val height = drawable.bounds.height()
        val save = canvas.save()
        canvas.translate((left + right - width) / 2f, (top + bottom - height) / 2f)
        drawable.draw(canvas)
        canvas.restoreToCount(save)
    }
}
