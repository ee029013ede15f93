package com.velvobex.tennislocker.ui.custom.charts

/**
 * Chart data point whose label is category and whose value is a Long.
 */
data class IntegerDataClass(var category: Any, var value: Long) : DataClass {
    override val label: Any
        get() = category
    override val pointVal: Any
        get() = value
}
