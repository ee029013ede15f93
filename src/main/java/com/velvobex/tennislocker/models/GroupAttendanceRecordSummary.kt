/*
 * Holds the present and absent totals for one group on one date; all fields are mutable, and
 * groupId defaults to 0.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar

class GroupAttendanceRecordSummary(@SerializedName("date") var date: Calendar,
                                   @SerializedName("totalPresent") var present: Int,
                                   @SerializedName("totalAbsent") var absent: Int,
                                   var groupId: Long = 0)
