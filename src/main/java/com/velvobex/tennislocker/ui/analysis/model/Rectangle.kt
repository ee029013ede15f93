/*
 * Rectangle drawing shape that pairs a RectF with a color and reports type code 2. Unlike Paths,
 * its color cannot be reassigned.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.RectF

data class Rectangle(val rect: RectF, val shapeColor: Int) : Shape {
    override val type: Int
        get() = Shape.Type.RECTANGLE.value

    /**
     * The copy holds the same RectF instance as the original.
     */
    override fun copy(): Rectangle = Rectangle(rect, shapeColor)

    override val color: Int = shapeColor
}
