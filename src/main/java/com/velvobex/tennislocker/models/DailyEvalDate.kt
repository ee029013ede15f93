/*
 * Pairs a daily evaluation id with its date, which is read from the "shortDate" key. playerId is 0
 * when it is not supplied.
 */
package com.velvobex.tennislocker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
class DailyEvalDate(
        @SerializedName("shortDate")
        val date: Calendar,
        @SerializedName("dailyEvalId")
        val evalId: Long,
        @SerializedName("playerId")
        var playerId: Long = 0L
) : Parcelable
