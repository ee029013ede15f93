/*
 * Shows a drawable scaled to fit and centred in the view. A two-finger pinch zooms it between 1x
 * and MAX_SCALE around the pinch focus, and a one-finger drag pans it while zoomed. Every change
 * goes into the single drawMatrix, which is reassigned to imageMatrix after each edit, and scale
 * tracks the zoom relative to the fitted size. fitImage rebuilds the matrix when the drawable or
 * the view size changes, and when a pinch brings scale back to 1.
 */
package com.velvobex.androidchat.ui.custom

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The photo preview: the image fits the view and can be zoomed with two fingers (up to
 * [MAX_SCALE] times) and moved while zoomed.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val drawMatrix = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The new total zoom is clamped to 1..MAX_SCALE and then divided back into an
            // incremental factor. For example, scale 3.5 with a pinch of 1.5 gives a factor of
            // 4/3.5 ≈ 1.14, so the total lands on 4 instead of 5.25.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE) / scale
            scale *= factor
            drawMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            // Zooming back out to 1 re-fits the image, which also drops any pan offset left over
            // from the zoomed state.
            if (scale == 1f) fitImage()
            imageMatrix = drawMatrix
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    private fun fitImage() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // The smaller ratio makes the whole image fit. A 2000x1000 image in a 1000x1000 view gets
        // 0.5 and is then moved down by (1000-500)/2 = 250 to centre it.
        val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        drawMatrix.reset()
        drawMatrix.postScale(fit, fit)
        drawMatrix.postTranslate((width - d.intrinsicWidth * fit) / 2, (height - d.intrinsicHeight * fit) / 2)
        scale = 1f
        imageMatrix = drawMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // Panning happens only while zoomed and not during a pinch, so the fitted image stays
            // still and two-finger moves are left to the detector.
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !scaleDetector.isInProgress) {
                drawMatrix.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = drawMatrix
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, the pan anchor moves to a finger that stays down (index 1
                // if pointer 0 lifted, else index 0), so the next move does not jump.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val MAX_SCALE = 4f
    }
}
