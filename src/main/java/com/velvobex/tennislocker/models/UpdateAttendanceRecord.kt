/*
 * Gson-mapped attendance update for one player in a group at a facility, recording lateness and
 * early leaving in minutes. Only coachId is a var, so it can be set after construction.
 * attendanceDate and isRetro default to null when not given.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar

class UpdateAttendanceRecord constructor(
     @SerializedName("facilityId")
     val facilityId:Long,
     @SerializedName("groupId")
     val groupId:Long,
     @SerializedName("playerId")
     val playerId:Long,
     @SerializedName("coachId")
     var coachId:Long,
     @SerializedName("attendanceDate")
     val attendanceDate: Calendar?=null,
     @SerializedName("isRetro")
     val isRetro:Boolean?=null,
     @SerializedName("wasLate")
     val wasLate:Boolean,
     @SerializedName("lateByMinutes")
     val lateByMinutes:Int,
     @SerializedName("leftEarly")
     val leftEarly:Boolean,
     @SerializedName("leftEarlyByMinutes")
     val leftEarlyByMinutes:Int
)
