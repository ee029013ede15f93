/*
 * Holds one daily evaluation of a player, with Gson-mapped, parcelable fields for four integer
 * scores, a server-supplied average, dates and coach comments. Helpers copy it into a
 * DailyEvalsPlayer, turn it into a chart point, or split it into four chart slices. Equality and
 * hashing use only the id, so two copies with the same id match even when their scores differ.
 */
package com.velvobex.tennislocker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.coachapp.lib.extension.toShortestDate
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class DailyEval(
        @SerializedName("dailyEvalId")
        var id: Long = -1L,
        @SerializedName("playerId")
        var playerId: Long = 0L,
        @SerializedName("playerIds")
        var playerIds: List<Long>? = null,
        @SerializedName("facilityId")
        var facilityId: Long = 0L,
        @SerializedName("createdDate")
        var date: Calendar? = null,
        @SerializedName("dailyEvalDate")
        var dailyEvalDate: String? = null,
        @SerializedName("dailyEvalDateCalendar")
        var dailyEvalDateCalendar: Calendar? = null,
        @SerializedName("shortDate")
        var shortDate: String? = null,

        @SerializedName("avg")
        var average: Double = 0.0,
        @SerializedName("effort")
        var effort: Int = 0,
        @SerializedName("engagement")
        var engagement: Int = 0,
        @SerializedName("competeLevel")
        var competeLevel: Int = 0,
        @SerializedName("attitude")
        var attitude: Int = 0,
        @SerializedName("isRetro")
        var isRetro: Boolean = false,
        @SerializedName("coachComments")
        var coachComments: String = ""

) : Parcelable {

    /**
     * Only id is compared, so every unsaved instance with the default id of -1 equals every other
     * one, ABSENT included.
     */
    override fun equals(other: Any?): Boolean {
        return other is DailyEval && id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    /**
     * Computes the mean of the four scores without writing it to average; for example 4, 3, 5 and
     * 4 give 16 / 4.0 = 4.0.
     */
    fun calculateAvg() = (effort + competeLevel + engagement + attitude) / 4.0

    /**
     * Copies the id, facility, player, scores, comments, retro flag and dailyEvalDate; average,
     * playerIds and the Calendar dates are left out.
     */
    fun toDailyEvalPlayer(): DailyEvalsPlayer {
        return DailyEvalsPlayer().also { p ->
            p.dailyEvalId = id
            p.facilityId = facilityId
            p.effort = effort
            p.engagement = engagement
            p.attitude = attitude
            p.competeLevel = competeLevel
            p.coachComments = coachComments
            p.playerId = playerId
            p.dailyEvalDate = dailyEvalDate
            p.isRetro = isRetro
        }
    }
    /**
     * Both shortDate and its converted value are asserted non-null, so a null at either step
     * throws NullPointerException.
     */
    fun toSeriesData() : DoubleDataClass = DoubleDataClass(shortDate!!.toShortestDate()!! , average)


    fun doughnutChartData(
            effortLabel: String,
            engagementLabel: String,
            competeLevelLabel: String,
            attitudeLabel: String
    ): Iterable<DoubleDataClass> {
        // Slices are added in a fixed order (effort, engagement, compete level, attitude), each
        // paired with the label the caller supplies.
        return ArrayList<DoubleDataClass>().also {
            it.add(DoubleDataClass(effortLabel, this.effort.toDouble()))
            it.add(DoubleDataClass(engagementLabel, this.engagement.toDouble()))
            it.add(DoubleDataClass(competeLevelLabel, this.competeLevel.toDouble()))
            it.add(DoubleDataClass(attitudeLabel, this.attitude.toDouble()))
        }
    }

    companion object {
        @JvmStatic
        val ABSENT = DailyEval()
    }
}
