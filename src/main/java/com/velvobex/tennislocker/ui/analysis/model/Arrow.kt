/*
 * Arrow holds one line from start to end in one colour, tagged with the ARROW shape type.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.PointF

data class Arrow(val start: PointF,
                 var end: PointF,
                 val shapeColor: Int
) : Shape {
    override val type: Int = Shape.Type.ARROW.value
    override var color: Int = shapeColor

    /**
     * The copy shares the same start and end PointF objects and takes its colour from shapeColor.
     */
    override fun copy(): Arrow {
        return Arrow(start, end, shapeColor)
    }
}
