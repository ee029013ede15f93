/*
 * Gson model for a pending fitness test: test id, player, test time as a Long, a nullable
 * facility, and isSlacking read into slacking.
 */
package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName

class PendingFitnessTest (
    @SerializedName("isSlacking") val slacking: Boolean = false,
    @SerializedName("fitnessTestId") val fitnessTestId: Long,
    @SerializedName("playerId") val playerId: Long,
    @SerializedName("testTime") val testTime: Long,
    @SerializedName("facilityId") var facilityId: Long?
    )
