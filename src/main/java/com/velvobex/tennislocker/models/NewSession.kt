/*
 * Describes a session to create. Start and end times are plain strings rather than Calendar
 * values, so their format is whatever the caller passes.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * groupId may be null. facilityId is mutable but has no default, so it must be given at
 * construction and can be changed later.
 */
class NewSession(
    @SerializedName("sessionName")
    val name: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("sessionTypeId")
    val sessionType: Long,
    @SerializedName("cost")
    val cost: Int,
    @SerializedName("facilityId")
    var facilityId: Long,
    @SerializedName("groupId")
    val groupId: Long?,
    @SerializedName("description")
    val description: String
)
