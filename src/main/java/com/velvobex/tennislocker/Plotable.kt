package com.velvobex.tennislocker

import com.velvobex.tennislocker.ui.custom.charts.DataClass

/**
 * An entry of a trend that can be drawn as one chart point; [key] is its position in the trend.
 */
interface Plotable {
    fun toSeriesData(key: Int): DataClass
}
