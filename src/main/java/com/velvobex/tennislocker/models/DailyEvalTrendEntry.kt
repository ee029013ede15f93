/*
 * Immutable Gson model for one point of the daily-eval trend: a date, its index and an integer
 * score.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class DailyEvalTrendEntry(
    @SerializedName(value = "date") val date: Calendar,
    @SerializedName(value = "index") val index: Int,
    @SerializedName(value = "score") val score: Int
)
