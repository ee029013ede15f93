/*
 * Holds one timeline event as mapped from JSON by Gson, with every field nullable. convertData
 * builds the app's FacilityEvent model from it and fills defaults for missing required values, and
 * the companion keeps a shared date-time format.
 */
package com.velvobex.tennislocker.retrofit.pojo

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.models.FacilityEvent
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Each SerializedName gives the JSON key; most match the property name, but "phone" fills
 * phoneNumber.
 */
data class TimelineEvent(@SerializedName("eventName") val eventName: String?,
                         @SerializedName("startDate") val startDate: Calendar?,
                         @SerializedName("endDate") val endDate: Calendar?,
                         @SerializedName("coordinator") val coordinator: String?,
                         @SerializedName("phone") val phoneNumber: String?,
                         @SerializedName("email") val email: String?,
                         @SerializedName("description") val description: String?,
                         @SerializedName("eventTypeName") val eventTypeName: String?,
                         @SerializedName("createdBy") val createdBy: String?,
                         @SerializedName("eventId") val eventId: Int?,
                         @SerializedName("facilityId") val facilityId: Int?,
                         @SerializedName("eventTypeId") val eventTypeId: Int?,
                         @SerializedName("website") val website: String?,
                         @SerializedName("venue") val venue: String?,
                         @SerializedName("venueStreet1") val venueStreet1: String?,
                         @SerializedName("venueStreet2") val venueStreet2: String?,
                         @SerializedName("venueCity") val venueCity: String?,
                         @SerializedName("venueState") val venueState: String?,
                         @SerializedName("venueZip") val venueZip: String?,
                         @SerializedName("createdDate") val createdDate: String?,
                         @SerializedName("eventColor") val eventColor: String?) : TimelineEntry() {
    // Only name, coordinator and the two dates get fallbacks: null text becomes "" and a null date
    // becomes the current time, so an event with no endDate ends at conversion time. Contact,
    // website, venue and description pass through as nullable, while type, creator, ids,
    // createdDate and color are not carried over.
    fun convertData(): FacilityEvent {
        // The first two arguments are unset ids (-1)
        return FacilityEvent(-1L, -1L,
                name = eventName ?: "", startDate = startDate
                ?: Calendar.getInstance(), endDate = endDate
                ?: Calendar.getInstance(), coordinator = coordinator ?: "", phone = phoneNumber,
                email = email, websiteUrl = website, venue = venue, venueStreet1 = venueStreet1,
                venueStreet2 = venueStreet2, city = venueCity, state = venueState,
                venueZip = venueZip, description = description)
    }

    companion object {
        /**
         * One shared instance; the pattern has no zone or fractional seconds, so text is read in
         * the default time zone.
         */
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    }
}
