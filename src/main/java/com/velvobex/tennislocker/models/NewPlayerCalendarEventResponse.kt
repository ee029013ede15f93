/*
 * Holds an event reply. Its id arrives under the key playerCalendarId, with start and end dates as
 * Calendar values.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar

class NewPlayerCalendarEventResponse(
    @SerializedName("playerCalendarId")
    val id: Long,
    @SerializedName("startDate")
    val startDate: Calendar,
    @SerializedName("endDate")
    val endDate: Calendar
)
