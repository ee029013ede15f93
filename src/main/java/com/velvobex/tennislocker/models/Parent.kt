/*
 * Gson model of a parent's contact details, with relationShip serialized under the key
 * relationship. Every field is nullable and defaults to null, so an empty Parent() is valid.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * facilityId is the only var, so it can be filled in after construction.
 */
class Parent(
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("firstName")
        val firstName: String? = null,
        @SerializedName("lastName")
        val lastName: String? = null,
        @SerializedName("facilityId")
        var facilityId: Long? = null,
        @SerializedName("phone")
        val phone: String? = null,
        @SerializedName("relationship")
        val relationShip: String? = null,
        @SerializedName("pictureUrl")
        val pictureUrl: String? = null
)
