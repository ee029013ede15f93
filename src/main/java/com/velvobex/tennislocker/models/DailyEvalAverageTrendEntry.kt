/*
 * Describes one point of a daily-eval average trend: the evaluation id, its date, a Float score
 * and an index. playerId has no SerializedName, so Gson matches it by its field name.
 */
package com.velvobex.tennislocker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
class DailyEvalAverageTrendEntry(
    var playerId: Long,
    @SerializedName("dailyEvalId")
    val dailyEvalId: Long,
    @SerializedName("date") val date: Calendar,
    @SerializedName("score") val score: Float, @SerializedName("index") val index: Int
) : Parcelable
