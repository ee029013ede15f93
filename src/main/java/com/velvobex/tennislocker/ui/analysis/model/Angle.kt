/*
 * Angle holds one or two lines that share a colour and are tagged with the ANGLE shape type. The
 * second line stays null until it exists, and the flags track drawing progress.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.PointF

data class Angle(val lineFirstStart: PointF,
                 var lineFirstEnd: PointF,
                 val lineSecondStart: PointF? = null,
                 var lineSecondEnd: PointF? = null,
                 var drawing: Boolean = false,
                 var hasAngle: Boolean = false,
                 val shapeColor: Int
) : Shape {
    override val type: Int = Shape.Type.ANGLE.value
    override var color: Int = shapeColor

    /**
     * The new Angle shares the same PointF objects, and it takes its colour from shapeColor, so
     * any change made to color is not carried over.
     */
    override fun copy(): Angle {
        return Angle(lineFirstStart, lineFirstEnd, lineSecondStart, lineSecondEnd, drawing, hasAngle, shapeColor)
    }
}
