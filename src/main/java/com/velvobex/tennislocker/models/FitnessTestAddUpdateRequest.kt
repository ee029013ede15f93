/*
 * Holds the fitness test fields that Gson turns into a JSON body, naming each key from its
 * SerializedName annotation. fitnessTestId, communityTest and facilityId have defaults of null,
 * false and null, so callers can omit them. The other four must be passed, though each may be
 * null.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class FitnessTestAddUpdateRequest (
    @SerializedName("fitnessTestId")
    val fitnessTestId: Long? = null,

    @SerializedName("communityTest")
    val communityTest: Boolean? = false,

    @SerializedName("facilityId")
    val facilityId: Long? = null,

    @SerializedName("fitnessTestDescription")
    val fitnessTestDescription: String?,

    @SerializedName("fitnessTestName")
    val fitnessTestName: String?,

    @SerializedName("fitnessTestTypeId")
    val fitnessTestTypeId: Long?,

    @SerializedName("fitnessTestValueTypeId")
    val fitnessTestValueTypeId: Long?,

    @SerializedName("isMinimumBest")
    val isMinimumBest: Boolean?
)
