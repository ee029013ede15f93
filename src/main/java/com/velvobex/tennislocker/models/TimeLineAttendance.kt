/*
 * Attendance record for one timeline entry, with nullable fields for the session, its times and
 * lateness. getIconAttendance turns the session type name into a drawable for display.
 */
package com.velvobex.tennislocker.models

import com.velvobex.tennislocker.R

import java.util.Calendar

class TimeLineAttendance(
    val attendanceId: Int?,
    val facilityId: Int?,
    val groupId: Int?,
    val playerId: Int?,
    val createDate: Calendar?,
    val createdById: Int?,
    val lastModifiedDate: String?,
    val lastModifiedById: Int?,
    val groupName: String?,
    val sessionName: String?,
    val sessionTypeName: String?,
    val color: String?,
    val startTime: String?,
    val endTime: String?,
    val attendanceDate: Calendar?,
    val isRetro: Boolean?,
    val wasLate: Boolean?,
    val lateByMinutes: Int? = 0,
    val leftEarly: Boolean?,
    val leftEarlyByMinutes: Int? = 0)
{

    fun getIconAttendance(): Int {
        // Matching is exact and case-sensitive. Any other name, or null, falls back to the grey
        // tennis ball, the same icon as "Tennis".
        return when (sessionTypeName) {
            "Fitness" -> R.drawable.ic_icon_physical_green
            "Tennis" -> R.drawable.ic_tennis_ball_grey
            "Mental" -> R.drawable.ic_mental
            else -> R.drawable.ic_tennis_ball_grey
        }
    }


}
