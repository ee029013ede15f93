package com.velvobex.tennislocker.ui.analysis.custom.canvasgl

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * A canvas that draws Android bitmaps on the current GL surface (the drawing layers of the video
 * editor are painted into bitmaps with android.graphics.Canvas and composited on the GL thread).
 */
interface ICanvasGL {

    /** The surface size in pixels; drawing rectangles are in this space, origin top-left. */
    fun setSize(width: Int, height: Int)

    /** Clears the surface to transparent. */
    fun clearBuffer()

    /** Draws the [src] part of [bitmap] into the [dst] rectangle of the surface. */
    fun drawBitmap(bitmap: Bitmap, src: Rect, dst: Rect)

    /** The bitmap's pixels changed: upload them again before its next draw. */
    fun invalidateTextureContent(bitmap: Bitmap)
}
