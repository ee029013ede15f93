/*
 * CurveArrow holds a drawn path plus its last two points, in one colour, tagged with the
 * CURVE_ARROW shape type.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.Path
import android.graphics.PointF

data class CurveArrow(val path: Path, val lastPoint: PointF, val beforeLast: PointF, val shapeColor: Int): Shape {
    override val type: Int = Shape.Type.CURVE_ARROW.value
    override var color: Int = shapeColor

    /**
     * The copy shares the same Path and PointF objects, so any change to the path shows in both.
     */
    override fun copy(): CurveArrow {
        return CurveArrow(path, lastPoint, beforeLast, shapeColor)
    }
}
