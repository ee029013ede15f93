/*
 * Circle holds a centre, a radius and a colour, tagged with the CIRCLE shape type. Its colour is
 * fixed.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.PointF

data class Circle(val center: PointF,
                  val radius: Float,
                  val shapeColor: Int
) : Shape {
    override val color: Int = shapeColor
    override val type: Int = Shape.Type.CIRCLE.value

    /**
     * The copy shares the same center PointF object.
     */
    override fun copy(): Circle {
        return Circle(center, radius, shapeColor)
    }
}
