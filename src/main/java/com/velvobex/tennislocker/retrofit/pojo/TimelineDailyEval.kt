/*
 * Models one daily evaluation entry for a timeline, decoded by Gson with every field nullable. It
 * turns the server's date string into a Date each time date is read.
 */
package com.velvobex.tennislocker.retrofit.pojo

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TimelineDailyEval(
    @SerializedName("avg") val avg: Float?,
    @SerializedName("dailyEvalId") val dailyEvalId: Int?,
    @SerializedName("playerId") val playerId: Int?,
    @SerializedName("coachComments") val coachComments: String?,
    @SerializedName("createdBy") val createdById: Int?,
    @SerializedName("createdDate") val createdDateAsString: String?,
    @SerializedName("coachFirstName") val coachFirstName: String?,
    @SerializedName("coachLastName") val coachLastName: String?,
    @SerializedName("effort") val effort: Double?,
    @SerializedName("engagement") val engagement: Double?,
    @SerializedName("competeLevel") val competeLevel: Double?,
    @SerializedName("attitude") val attitude: Double?
) : TimelineEntry() {
    /**
     * Recomputed on every access rather than stored; it is null when the string is absent or not a
     * bare millisecond count.
     */
    val date: Date? get() {
        val createdDate = try { createdDateAsString
            ?.removePrefix("/Date(")
            ?.removeSuffix(")/")
            ?.toLong()
        }
        catch (e: NumberFormatException) { null }
        // For example, "/Date(5000)/" is trimmed to 5000 and gives Date(5000) in milliseconds.
        // "/Date(5000+0100)/" fails toLong and gives null.
        return if (createdDate != null) Date(createdDate) else null
    }
}
