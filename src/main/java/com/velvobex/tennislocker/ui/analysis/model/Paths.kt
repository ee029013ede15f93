/*
 * Freehand drawing shape that pairs a Path with a color and reports type code 5.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.Path

data class Paths(val path: Path, val shapeColor: Int) : Shape {
    override val type: Int
        get() = Shape.Type.PATH.value

    /**
     * The copy holds the same Path instance as the original.
     */
    override fun copy(): Paths = Paths(path, shapeColor)

    override var color: Int = shapeColor
}
