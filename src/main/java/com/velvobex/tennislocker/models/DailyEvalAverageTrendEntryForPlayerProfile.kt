/*
 * Holds a trend point for a player profile, where Gson fills date from the "shortDate" key and
 * score from "avg". comments reads "coachComments" and stays null when it is absent.
 */
package com.velvobex.tennislocker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
class DailyEvalAverageTrendEntryForPlayerProfile(
    var playerId: Long,
    @SerializedName("dailyEvalId")
    val dailyEvalId: Long,
    @SerializedName("shortDate") val date: Calendar,
    @SerializedName("avg") val score: Float,
    @SerializedName("coachComments") val comments: String? = null
) : Parcelable
