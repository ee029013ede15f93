/*
 * Holds the drawing and animation settings for a pie chart together with its list of slices. Every
 * property has a private setter, so it changes only through the fluent method of the same name,
 * and that method returns the config so calls can be chained. Slices come in through addData,
 * which also records, in a parallel list, whether that slice's description is to be generated.
 */
package com.velvobex.coachapp.lib.piechart

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.velvobex.coachapp.lib.piechart.data.SimplePieInfo

/**
 * Settings and slices for [AnimatedPieView]; each setter returns the config so calls chain.
 */
class AnimatedPieViewConfig {

    var strokeMode = true
        private set
    var strokeWidth = 80
        private set
    var animOnTouch = false
        private set
    var canTouch = false
        private set
    /** Angle in degrees where the first slice starts (0 = 3 o'clock, clockwise). */
    var startAngle = -90f
        private set
    var floatUpDuration = 150L
        private set
    var floatDownDuration = 150L
        private set
    var drawText = false
        private set
    var duration = 1000L
        private set
    var focusAlpha = 255
        private set
    var guideLineWidth = 2
        private set
    var textSize = 32f
        private set
    var focusAlphaType = 0
        private set
    var textGravity = 0
        private set
    /**
     * A new LinearInterpolator is created for each config, so two configs never share one
     * interpolator instance.
     */
    var interpolator: Interpolator = LinearInterpolator()
        private set

    /** Slices paired with whether their description was generated (autoDesc). */
    val data = ArrayList<SimplePieInfo>()

    fun strokeMode(strokeMode: Boolean) = apply { this.strokeMode = strokeMode }
    fun strokeWidth(width: Int) = apply { this.strokeWidth = width }
    fun animOnTouch(animOnTouch: Boolean) = apply { this.animOnTouch = animOnTouch }
    fun canTouch(canTouch: Boolean) = apply { this.canTouch = canTouch }
    fun startAngle(startAngle: Float) = apply { this.startAngle = startAngle }
    fun floatUpDuration(duration: Long) = apply { this.floatUpDuration = duration }
    /**
     * The Int overloads widen the value to Long and delegate to the Long version, so the value is
     * stored in one property only.
     */
    fun floatUpDuration(duration: Int) = floatUpDuration(duration.toLong())
    fun floatDownDuration(duration: Long) = apply { this.floatDownDuration = duration }
    fun floatDownDuration(duration: Int) = floatDownDuration(duration.toLong())
    fun drawText(drawText: Boolean) = apply { this.drawText = drawText }
    fun duration(duration: Long) = apply { this.duration = duration }
    fun duration(duration: Int) = duration(duration.toLong())
    fun focusAlpha(alpha: Int) = apply { this.focusAlpha = alpha }
    fun guideLineWidth(width: Int) = apply { this.guideLineWidth = width }
    fun textSize(size: Float) = apply { this.textSize = size }
    fun focusAlphaType(type: Int) = apply { this.focusAlphaType = type }
    fun textGravity(gravity: Int) = apply { this.textGravity = gravity }
    fun interpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }

    /**
     * Adds a slice. With [autoDesc] the description becomes the slice's percentage of the total.
     */
    fun addData(info: SimplePieInfo, autoDesc: Boolean = false) = apply {
        // With autoDesc the slice is stored as a copy whose desc is null, so any text the caller
        // passed is dropped. The caller's own info object is left unchanged.
        data.add(if (autoDesc) info.copy(desc = null) else info)
        // The flag is appended in the same call as the slice, so both lists grow by one together.
        autoDescs.add(autoDesc)
    }

    /**
     * Parallel to data: autoDescs[i] belongs to data[i] as long as slices are added only through
     * addData. Data is a public mutable list, so adding to it directly would break that pairing.
     */
    internal val autoDescs = ArrayList<Boolean>()
}
