/*
 * Gson model for one timeline notification, holding an optional image URL, a message and the
 * author's first and last names, as a TimelineEntry subtype.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.retrofit.pojo.TimelineEntry

data class TimelineNotification(

    @SerializedName("image") val imageUrl: String?,

    @SerializedName("message") val message: String?,

    @SerializedName("createdByFirstName") val authorFirstName: String?,

    @SerializedName("createdByLastName") val authorLastName: String?

): TimelineEntry()
