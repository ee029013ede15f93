/*
 * Describes a calendar event for one player, sent as JSON and covering each entry in dates.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * title and createdBy default to empty strings. createdBy is mutable, so it can be set after the
 * event is built.
 */
class NewPlayerCalendarEvent(
    @SerializedName("playerId")
    val playerId: Long,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("calendarActivityTypeId")
    val activityTypeId: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("createdBy")
    var createdBy: String = "",
    @SerializedName("dates")
    val dates: List<DatePair>
)
