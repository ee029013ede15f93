/*
 * Text shape with editable content and a typing flag, tagged with the text shape type.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.graphics.PointF

data class Text(
    val position: PointF,
    var text: String,
    val shapeColor: Int,
    var typing: Boolean = true
) : Shape {
    override val type: Int = Shape.Type.TEXT.value
    override var color: Int = shapeColor
    /**
     * The copy keeps the same PointF, and its color resets to shapeColor.
     */
    override fun copy(): Text {
        return Text(
            position = position,
            text = text,
            shapeColor = shapeColor,
            typing = typing
        )
    }
}
