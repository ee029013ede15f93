/*
 * Draws config.data as arcs starting at config.startAngle, each sweeping its value's share of 360
 * degrees, with negative values counted as zero. start() runs a ValueAnimator from 0 to 1 into
 * progress, and onDraw shows only the first progress*360 degrees, so the slices appear in order.
 * Labels and guide lines are drawn only once progress reaches 1. A tap finds the slice with
 * sliceAt, using the bounds from the last draw, and toggles focused, which fades every other slice
 * to config.focusAlpha.
 */
package com.velvobex.coachapp.lib.piechart

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * A pie (or ring, in stroke mode) chart whose slices sweep in over the configured duration. A touch
 * on a slice (when the config allows it) focuses it: the other slices fade to the focus alpha.
 */
class AnimatedPieView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var config = AnimatedPieViewConfig()
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()
    /**
     * progress starts at 1, so a config applied without calling start() is drawn in full.
     */
    private var progress = 1f
    private var animator: ValueAnimator? = null
    /**
     * A value of -1 means no slice is focused.
     */
    private var focused = -1

    fun applyConfig(config: AnimatedPieViewConfig) {
        this.config = config
        // Focus is cleared here so an old index cannot point at a slice of the new data.
        focused = -1
        invalidate()
    }

    fun start() {
        // The previous animator is cancelled first so two animators never write progress at the
        // same time.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = config.duration
            interpolator = config.interpolator
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun total(): Double = config.data.sumOf { it.value.coerceAtLeast(0.0) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = total()
        if (total <= 0.0) return
        // Three text sizes are taken off the radius to leave room for guide lines and labels, and
        // the radius never drops below 1.
        val textRoom = if (config.drawText) config.textSize * 3 else 0f
        val radius = (min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f - textRoom)
                .coerceAtLeast(1f)
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius)
        slicePaint.style = if (config.strokeMode) Paint.Style.STROKE else Paint.Style.FILL
        slicePaint.strokeWidth = config.strokeWidth.toFloat()
        textPaint.textSize = config.textSize
        linePaint.strokeWidth = config.guideLineWidth.toFloat()

        val visibleSweep = 360f * progress
        var angle = config.startAngle
        config.data.forEachIndexed { index, info ->
            val sweep = (info.value.coerceAtLeast(0.0) / total * 360.0).toFloat()
            // Example with startAngle 0, progress 0.5 and slices of 90 and 180 degrees:
            // visibleSweep is 180. The first slice draws 90 (clamped to its own sweep), and the
            // second draws 180-90 = 90 of its 180.
            val drawn = (visibleSweep - (angle - config.startAngle)).coerceIn(0f, sweep)
            if (drawn > 0f) {
                slicePaint.color = info.color
                slicePaint.alpha = if (focused >= 0 && focused != index) config.focusAlpha else 255
                // useCenter is on only in fill mode, so stroke mode draws a ring of arcs instead
                // of wedges.
                canvas.drawArc(bounds, angle, drawn, !config.strokeMode, slicePaint)
                if (config.drawText && progress >= 1f) {
                    drawLabel(canvas, cx, cy, radius, angle + sweep / 2, labelOf(index, info.value / total), info.color)
                }
            }
            angle += sweep
        }
    }

    private fun labelOf(index: Int, share: Double): String {
        val info = config.data[index]
        // A one-decimal percentage is used when autoDescs flags the index or the slice has no
        // desc. For example, a share of 0.25 gives "25.0%".
        return if (config.autoDescs.getOrElse(index) { false } || info.desc == null) {
            String.format(Locale.US, "%.1f%%", share * 100)
        } else {
            info.desc
        }
    }

    private fun drawLabel(canvas: Canvas, cx: Float, cy: Float, radius: Float, middle: Float, text: String, color: Int) {
        val rad = Math.toRadians(middle.toDouble())
        val startX = cx + (radius * cos(rad)).toFloat()
        val startY = cy + (radius * sin(rad)).toFloat()
        val endX = cx + ((radius + config.textSize) * cos(rad)).toFloat()
        val endY = cy + ((radius + config.textSize) * sin(rad)).toFloat()
        linePaint.color = color
        canvas.drawLine(startX, startY, endX, endY, linePaint)
        val textWidth = textPaint.measureText(text)
        // Labels on the right half start just after the line end and labels on the left half end
        // just before it, each 4 px away. Shifting y down by a third of the text size brings the
        // text near the line's height.
        val textX = if (endX >= cx) endX + 4 else endX - textWidth - 4
        canvas.drawText(text, textX, endY + config.textSize / 3, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!config.canTouch) return super.onTouchEvent(event)
        // Focus toggles when the finger lifts. Tapping the focused slice again, or tapping outside
        // the pie (index -1), clears it.
        if (event.action == MotionEvent.ACTION_UP) {
            val index = sliceAt(event.x, event.y)
            focused = if (index == focused) -1 else index
            if (config.animOnTouch) start() else invalidate()
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Index of the slice under the point, or -1 outside the pie. */
    private fun sliceAt(x: Float, y: Float): Int {
        val total = total()
        if (total <= 0.0 || bounds.isEmpty) return -1
        // Taps count up to the radius plus strokeWidth, so touches on the outer part of a wide
        // stroke still land on a slice.
        if (hypot(x - bounds.centerX(), y - bounds.centerY()) > bounds.width() / 2 + config.strokeWidth) return -1
        var touchAngle = Math.toDegrees(atan2((y - bounds.centerY()).toDouble(), (x - bounds.centerX()).toDouble())).toFloat()
        // atan2 measures angles from the x axis, as drawArc does. Subtracting startAngle and
        // wrapping into 0..360 gives the position along the pie: a touch at -90 with startAngle
        // -90 gives 0, which is the first slice.
        touchAngle = ((touchAngle - config.startAngle) % 360f + 360f) % 360f
        var angle = 0f
        config.data.forEachIndexed { index, info ->
            angle += (info.value.coerceAtLeast(0.0) / total * 360.0).toFloat()
            if (touchAngle < angle) return index
        }
        // -1 also results when rounding leaves the summed sweeps just short of the touch angle
        // near 360.
        return -1
    }
}
