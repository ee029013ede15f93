/*
 * Describes one attendance entry to be sent as JSON. Gson's @SerializedName sets each wire key, so
 * session is written as sessionId. The class only holds data and checks no combination of its
 * fields.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * facilityId and coachId are mutable with a default of 0, so they can be filled in after
 * construction. playerId and playerGroupPairs both default to null. Nothing ties lateByMinutes to
 * wasLate or leftEarlyByMinutes to leftEarly.
 */
class NewAttendanceRecord(
    @SerializedName("sessionId")
    val session: Long,
    @SerializedName("facilityId")
    var facilityId: Long = 0,
    @SerializedName("playerId")
    val playerId: Long? = null,
    @SerializedName("playerGroupPairs")
    val playerGroupPairs: List<SimplePlayer>? = null,
    @SerializedName("coachId")
    var coachId: Long = 0,
    @SerializedName("groupId")
    val groupId: Long,
    @SerializedName("attendanceDate")
    var attendanceDate: Calendar,
    @SerializedName("isRetro")
    val isRetro: Boolean?,
    @SerializedName("wasLate")
    val wasLate: Boolean?,
    @SerializedName("lateByMinutes")
    val lateByMinutes: Int? = null,
    @SerializedName("leftEarly")
    val leftEarly: Boolean?,
    @SerializedName("leftEarlyByMinutes")
    val leftEarlyByMinutes: Int? = null
)
