/*
 * Describes one session as Gson reads it from JSON, and makes it Parcelable. writeToParcel emits
 * the sixteen fields in constructor order. The private Parcel constructor reads them back in
 * exactly that order, so the two must change together. CREATOR builds instances through that
 * constructor. toString returns only the session name, so any view that prints the object shows
 * that name.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Calendar

class Session(
        @SerializedName("sessionId")
        public val sessionId: Long,
        @SerializedName("sessionName")
        public val sessionName: String,
        @SerializedName("startTime")
        public val startTime: String,
        @SerializedName("endTime")
        public val endTime: String,
        @SerializedName("sessionTypeId")
        public val sessionTypeId: Long,
        @SerializedName("cost")
        public val cost: Int,
        @SerializedName("createdBy")
        public val createdBy: Long,
        @SerializedName("createdDate")
        public val createdDate: Calendar,
        @SerializedName("isActive")
        public val isActive: Boolean,
        @SerializedName("facilityId")
        public val facilityId: Long,
        @SerializedName("groupId")
        public val groupId: Long,
        @SerializedName("modifiedBy")
        public val modifiedBy: Long?,
        @SerializedName("description")
        public val description: String?,
        @SerializedName("sessionTypeName")
        public val sessionTypeName: String,
        @SerializedName("color")
        /**
         * The hex string of the color of this session.
         */
        public val colorHex: String,
        @SerializedName("groupName")
        public val groupName: String?
) : Parcelable {
    /**
     * The strings for sessionName, startTime, endTime, sessionTypeName and colorHex are asserted
     * with !!, so a parcel holding null in any of those slots throws. Only description and
     * groupName may come back null. createdDate is restored through Java serialization.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readSerializable() as Calendar,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        if(parcel.readInt() != 0)parcel.readLong() else null,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(sessionId)
        dest.writeString(sessionName)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeLong(sessionTypeId)
        dest.writeInt(cost)
        dest.writeLong(createdBy)
        dest.writeSerializable(createdDate)
        // isActive is stored as 1 or 0 because the constructor decodes it with readInt() != 0.
        dest.writeInt(if(isActive)1 else 0)
        dest.writeLong(facilityId)
        dest.writeLong(groupId)
        // modifiedBy is preceded by a presence flag so a null id is never read as a real value: 42
        // is written as 1, 42, and null as a lone 0.
        if(modifiedBy != null) {
            dest.writeInt(1)
            dest.writeLong(modifiedBy)
        }else  dest.writeInt(0)
        dest.writeString(description)
        dest.writeString(sessionTypeName)
        dest.writeString(colorHex)
        dest.writeString(groupName)
    }

    companion object CREATOR : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session {
            return Session(parcel)
        }

        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String = sessionName
}
