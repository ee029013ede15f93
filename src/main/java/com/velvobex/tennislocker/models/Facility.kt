package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * A facility as the API sends it and as the Facility table stores it; the table key is
 * (facilityId, userId), userId being the logged-in user the row was saved for. Constructor order is
 * the column order FacilityDao_Impl reads.
 */
data class Facility(
        @SerializedName("address1") var address1: String? = null,
        @SerializedName("address2") var address2: String? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("coachCount") var coachCount: Int? = null,
        @SerializedName("createdDate") var createdDate: String? = null,
        @SerializedName("eavalScoreTypeId") var eavalScoreTypeId: Int? = null,
        @SerializedName("facilityId") var facilityId: Int = 0,
        @SerializedName("facilityName") var facilityName: String? = null,
        @SerializedName("facilitySubscriptionPlanName") var facilitySubscriptionPlanName: String? = null,
        @SerializedName("facilityTypeDescription") var facilityTypeDescription: String? = null,
        @SerializedName("facilityTypeId") var facilityTypeId: Int? = null,
        @SerializedName("femaleCount") var femaleCount: Int? = null,
        @SerializedName("isActive") var isActive: Boolean? = null,
        @SerializedName("maleCount") var maleCount: Int? = null,
        @SerializedName("maxNumberOfPlayers") var maxNumberOfPlayers: Int? = null,
        @SerializedName("numOfClayCourts") var numOfClayCourts: Int? = null,
        @SerializedName("numOfGrassCourts") var numOfGrassCourts: Int? = null,
        @SerializedName("numOfIndoorHardCourts") var numOfIndoorHardCourts: Int? = null,
        @SerializedName("numOfOutdoorHardCourts") var numOfOutdoorHardCourts: Int? = null,
        @SerializedName("numberOfGroups") var numberOfGroups: Int? = null,
        @SerializedName("phone") var phone: String? = null,
        @SerializedName("stateProvince") var stateProvince: String? = null,
        @SerializedName("ustaSectionId") var ustaSectionId: Int? = null,
        @SerializedName("ustaSectionName") var ustaSectionName: String? = null,
        @SerializedName("zipCodeMailCode") var zipCodeMailCode: String? = null,
        var userId: String = ""
) {
    /** An ITA (college) facility: no parents, other age limits. */
    @get:JvmName("itaFacility")
    val isITA: Boolean
        get() = facilityTypeDescription.equals(ITA_TYPE, ignoreCase = true)

    fun isITA(): Boolean = isITA

    companion object {
        const val ITA_TYPE = "ITA"
    }
}
