/*
 * Common contract for drawable annotations: each one reports a numeric type code and a color, can
 * produce a copy, and says whether it keeps updating, which is false by default.
 */
package com.velvobex.tennislocker.ui.analysis.model

interface Shape {

    val type: Int
    val color: Int

    fun alwaysUpdating(): Boolean = false
    fun copy(): Shape

    enum class Type(val value: Int) {
        LINE(1),
        RECTANGLE(2),
        ARROW(3),
        CIRCLE(4),
        PATH(5),
        CURVE_ARROW(6),
        ANGLE(7),
        STOP_WATCH(8),
        SPOTLIGHT(9),
        TEXT(10)
    }
}
