/*
 * Stopwatch shape placed at a point, with a draw duration and a color, and it always reports
 * itself as updating.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.PointF

data class StopWatch(
    val center: PointF,
    val drawAtDuration: Long,
    val shapeColor: Int
) : Shape {
    override val type: Int = Shape.Type.STOP_WATCH.value
    override var color: Int = shapeColor
    override fun alwaysUpdating() = true
    /**
     * The copy shares the center PointF, and its color resets to shapeColor.
     */
    override fun copy(): StopWatch {
        return StopWatch(
            center = center,
            drawAtDuration = drawAtDuration,
            shapeColor = shapeColor
        )
    }
}
