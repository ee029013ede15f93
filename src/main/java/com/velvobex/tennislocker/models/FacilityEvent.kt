/*
 * Holds one event at a facility, with JSON keys mapped to properties through Gson's
 * SerializedName, and lets Android pass it between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel handle the same fields by position, so they must stay in the same
 * order.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Several JSON keys differ from the property names, for example "eventId" fills id and "venueCity"
 * fills city.
 */
data class FacilityEvent(
        @SerializedName("eventId") val id: Long,
        @SerializedName("facilityId") var facilityId: Long,
        @SerializedName("eventName") val name: String,
        @SerializedName("startDate") val startDate: Calendar,
        @SerializedName("endDate") val endDate: Calendar,
        @SerializedName("coordinator") val coordinator: String,
        @SerializedName("phone") val phone: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("website") val websiteUrl: String?,
        @SerializedName("venue") val venue: String?,
        @SerializedName("venueStreet1") val venueStreet1: String? = null,
        @SerializedName("venueStreet2") val venueStreet2: String? = null,
        @SerializedName("venueCity") val city: String? = null,
        @SerializedName("venueState") val state: String? = null,
        @SerializedName("createdBy")val createdBy: String? = null,
        @SerializedName("venueZip") val venueZip: String? = null,
        @SerializedName("eventTypeName")val eventTypeName: String? = null ,
        @SerializedName("createdDate")val createdDate: Calendar? = null ,
        @SerializedName("description")val description: String? = null
)
	: Parcelable
{
	override fun describeContents(): Int
	{
		// Zero means the parcel holds no file descriptors.
		return 0
	}

	// Writes fields in the exact order that createFromParcel reads them, so adding or moving a
	// field means changing both methods.
	override fun writeToParcel(out: Parcel, flags: Int)
	{
		out.writeLong(id)
		out.writeLong(facilityId)
		out.writeString(name)
		// Calendar has no parcel writer of its own, so it goes through Java serialization and is
		// cast back on read.
		out.writeSerializable(startDate)
		out.writeSerializable(endDate)
		out.writeString(coordinator)
		out.writeString(phone)
		out.writeString(email)
		out.writeString(websiteUrl)
		out.writeString(venue)
		out.writeString(venueStreet1)
		out.writeString(venueStreet2)
		out.writeString(city)
		out.writeString(state)
		out.writeString(createdBy)
		out.writeString(venueZip)
		out.writeString(eventTypeName)
		// A null createdDate is written as null and read back as null through the Calendar? cast.
		out.writeSerializable(createdDate)
		out.writeString(description)
	}

	class Creator: Parcelable.Creator<FacilityEvent>
	{
		override fun createFromParcel(parcel: Parcel): FacilityEvent
		{
			// The !! on name and coordinator throws NullPointerException if the parcel holds null
			// in those positions.
			return FacilityEvent(
												parcel.readLong(),
												parcel.readLong(),
												parcel.readString()!!,
												parcel.readSerializable() as Calendar,
												parcel.readSerializable() as Calendar,
												parcel.readString()!!,
												parcel.readString(),
												parcel.readString(),
												parcel.readString(),
												parcel.readString(),
												parcel.readString(),
												parcel.readString(),
												parcel.readString(),
												parcel.readString(),
												parcel.readString(),
												parcel.readString(),
												parcel.readString(),
												parcel.readSerializable() as Calendar?,
												parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<FacilityEvent?>
		{
			return arrayOfNulls(size)
		}
	}

	companion object
	{
		// @JvmField exposes a static CREATOR field, which Android looks up when it rebuilds a
		// FacilityEvent from a parcel.
		@JvmField val CREATOR: Parcelable.Creator<FacilityEvent> = Creator()
	}
}
