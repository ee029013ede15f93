package com.velvobex.coachapp.lib.piechart.data

import androidx.annotation.ColorInt

/**
 * One slice of the pie: its value (the share of the total), colour and description.
 */
data class SimplePieInfo(
        val value: Double,
        @ColorInt val color: Int,
        val desc: String? = null
)
