/*
 * Holds a court's data for JSON creation. Gson writes courtName under the key courtNumber and
 * hasBallMachine under ballMachine.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class NewCourt(
    @SerializedName("facilityId")
    var facilityId: Long = 0,
    @SerializedName("courtNumber")
    val courtName: String,
    @SerializedName("courtDescription")
    val courtDescription: String,
    @SerializedName("courtTypeId")
    val courtTypeId: Long,
    @SerializedName("lighted")
    val lighted: Boolean,
    @SerializedName("ballMachine")
    val hasBallMachine: Boolean
)
