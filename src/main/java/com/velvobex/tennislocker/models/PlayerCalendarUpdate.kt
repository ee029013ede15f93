/*
 * Holds the editable calendar fields that Gson writes under the annotated keys. Unlike
 * PlayerCalendarEvent it has no ids, colour or activity name, and both dates are non-null.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar

class PlayerCalendarUpdate(@SerializedName(value = "title") val title: String,
                           @SerializedName(value = "calendarActivityTypeId") val activityTypeId: Long,
                           @SerializedName(value = "description") val description: String,
                           @SerializedName(value = "startDate") val startDate: Calendar,
                           @SerializedName(value = "endDate") val endDate: Calendar)
