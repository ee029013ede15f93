/*
 * Spotlight shape placed at a point, with a draw time and a color.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.PointF

data class Spotlight(
    val center: PointF,
    val drawAtTime: Long,
    val shapeColor: Int
) : Shape {
    override val type: Int = Shape.Type.SPOTLIGHT.value
    override var color: Int = shapeColor
    override fun alwaysUpdating() = true
    /**
     * The copy shares the same PointF, and its color restarts from shapeColor, so any reassigned
     * color is dropped.
     */
    override fun copy(): Spotlight {
        return Spotlight(
            center = center,
            shapeColor = shapeColor,
            drawAtTime = drawAtTime
        )
    }
}
