/*
 * Describes a goal shown on the timeline, read from JSON by Gson and typed as a TimelineEntry. The
 * area-of-focus id drives three matching lookups, for an icon, an illustration and a label.
 * percentOfTimePassed measures how far the goal has run between its creation and due dates.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.retrofit.pojo.TimelineEntry
import java.util.Calendar

data class TimelineGoal(
    @SerializedName("areasOfFocusId") val areaOfFocus: Long?,
    @SerializedName("areasOfFocusTypeId") val areaOfFocusTypeId: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("dueDate") val dueDate: Calendar?,
    @SerializedName("videoLink") val videoLink: String?,
    @SerializedName("createDate") val createdDate: Calendar?,
    @SerializedName("firstName") val createdByFirstName: String?,
    @SerializedName("lastName") val createdByLastName: String?
) : TimelineEntry() {

    /**
     * Ids 1 to 5 stand for the same five areas in all three lookups. A null or unknown id returns
     * 0 instead of a resource id.
     */
    fun getDrawableId(): Int {
        return when (areaOfFocus) {
            1L -> R.drawable.ic_icon_physical
            2L -> R.drawable.ic_icon_mental
            3L -> R.drawable.ic_icon_technical
            4L -> R.drawable.ic_icon_tactical
            5L -> R.drawable.ic_icon_sporsmanship
            else -> 0
        }
    }

    fun getIllustrationResource(): Int {
        return when (areaOfFocus) {
            1L -> R.drawable.ic_physical
            2L -> R.drawable.ic_mental
            3L -> R.drawable.ic_technical
            4L -> R.drawable.ic_tactical
            5L -> R.drawable.ic_sportmanship
            else -> 0
        }
    }

    fun getStringResource(): Int {
        return when (areaOfFocus) {
            1L -> R.string.physical
            2L -> R.string.mental
            3L -> R.string.technical
            4L -> R.string.tactical
            5L -> R.string.sportsmanship
            else -> 0
        }
    }

    fun percentOfTimePassed(): Int {
        val end = dueDate?.timeInMillis ?: 0L
        val start = createdDate?.timeInMillis ?: 0L
        val now = Calendar.getInstance().timeInMillis

        // Null dates count as epoch zero, so a missing due date always gives 100. Example: created
        // at day 0, due at day 10 and now at day 4 gives 4/10*100 = 40. Once now reaches the due
        // date, the result is 100.
        return if (now < end) {
            (((now - start) / (end - start).toDouble()) * 100).toInt()
        } else 100
    }

}
