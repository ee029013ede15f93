package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class FacilityEventRequest(
    /** The id of the event. May be null.
     * */
    @SerializedName("eventId")
    val id: Long?,

    /** The facility this event belongs to.
     * */
    @SerializedName("facilityId")
    var facilityId: Long,

    /** The name of the event.
     * */
    @SerializedName("eventName")
    val name: String,

    /** The start date of the event.
     * */
    @SerializedName("startDate")
    val startDate: Calendar,

    /** The end date of the event.
     * */
    @SerializedName("endDate")
    val endDate: Calendar,

    /** The coordinator for this event.
     * */
    @SerializedName("coordinator")
    val coordinator: String,

    /** The phone number of the coordinator for this event.
     * */
    @SerializedName("phone")
    val phone: String?,

    /** The email address of the coordinator for this event.
     * */
    @SerializedName("email")
    val email: String?,

    /** A website for this event.
     * */
    @SerializedName("website")
    val websiteUrl: String?,

    /** The venue name for this event.
     * */
    @SerializedName("venue")
    val venue: String?,

    /** Street 1 of the venue. This is the first part of the physical address of the venue.
     * */
    @SerializedName("venueStreet1")
    val venueStreet1: String? = null,

    /** Street 2 of the venue. This is the 2nd part of the physical address of the venue.
     * */
    @SerializedName("venueStreet2")
    val venueStreet2: String? = null,

    /** The city portion of the venues physical address.
     * */
    @SerializedName("venueCity")
    val city: String? = null,

    /** The state portion of the venues physical address.
     * */
    @SerializedName("venueState")
    val state: String? = null,

    /** The zip for the venue.
     * */
    @SerializedName("venueZip")
    val venueZip: String? = null,

    /** A short description of this event.
     * */
    @SerializedName("description")
    val description: String? = null
    ): Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing the order in one place
     * without the other garbles every later field. The `!!` on name and coordinator throws if a
     * null string was written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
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
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Long has no direct parcel form, so a flag int goes first: 0 means null, 1
        // means a long follows. For example, id 42 writes 1 and then 42.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(id)
        }
        parcel.writeLong(facilityId)
        parcel.writeString(name)
        // Calendar goes through Java serialization, and the constructor casts it back to Calendar.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(coordinator)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(websiteUrl)
        parcel.writeString(venue)
        parcel.writeString(venueStreet1)
        parcel.writeString(venueStreet2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(venueZip)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it needs to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<FacilityEventRequest> {
        override fun createFromParcel(parcel: Parcel): FacilityEventRequest {
            return FacilityEventRequest(parcel)
        }

        override fun newArray(size: Int): Array<FacilityEventRequest?> {
            return arrayOfNulls(size)
        }
    }
}
