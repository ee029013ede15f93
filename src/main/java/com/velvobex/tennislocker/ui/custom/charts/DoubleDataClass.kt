package com.velvobex.tennislocker.ui.custom.charts

/**
 * Chart data point whose label is category and whose value is a Double.
 */
data class DoubleDataClass(var category: Any, var value: Double) : DataClass {
    override val label: Any
        get() = category
    override val pointVal: Any
        get() = value
}
