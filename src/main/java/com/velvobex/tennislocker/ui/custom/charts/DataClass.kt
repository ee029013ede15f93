package com.velvobex.tennislocker.ui.custom.charts

// A chart data point: a label and its value
interface DataClass {
    val label: Any
    /**
     * Typed Any so implementations can return Double or Long values.
     */
    val pointVal: Any
}
