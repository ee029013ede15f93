/*
 * Line holds one straight segment in one colour, tagged with the LINE shape type.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.PointF

data class Line(val start: PointF,
                var end: PointF,
                val shapeColor: Int
) : Shape {
    override val type: Int = Shape.Type.LINE.value
    override var color: Int = shapeColor

    /**
     * The copy shares the same start and end PointF objects and takes its colour from shapeColor.
     */
    override fun copy(): Line {
        return Line(start, end, shapeColor)
    }
}
