package com.velvobex.androidchat.extension

import android.graphics.Path

/**
 * Builds rectangle paths whose corners are each rounded or square.
 */
object Rect {

    /**
     * The rectangle from (left, top) to (right, bottom) with corners of radius rx by ry; a corner
     * whose flag is false stays square. Flags run clockwise from the top left.
     */
    fun roundedRect(
        left: Float, top: Float, right: Float, bottom: Float,
        rx: Float, ry: Float,
        topLeft: Boolean, topRight: Boolean, bottomRight: Boolean, bottomLeft: Boolean
    ): Path {
        val width = right - left
        val height = bottom - top
        val radiusX = rx.coerceIn(0f, width / 2)
        val radiusY = ry.coerceIn(0f, height / 2)
        val tl = if (topLeft) floatArrayOf(radiusX, radiusY) else floatArrayOf(0f, 0f)
        val tr = if (topRight) floatArrayOf(radiusX, radiusY) else floatArrayOf(0f, 0f)
        val br = if (bottomRight) floatArrayOf(radiusX, radiusY) else floatArrayOf(0f, 0f)
        val bl = if (bottomLeft) floatArrayOf(radiusX, radiusY) else floatArrayOf(0f, 0f)
        return Path().apply {
            addRoundRect(left, top, right, bottom, tl + tr + br + bl, Path.Direction.CW)
        }
    }
}
