/*
 * Describes one court of a facility, with its lighting, ball machine and court type, mapped from
 * JSON by Gson and parcelled between Android components. equals and hashCode are overridden
 * explicitly over all eight fields. The parcel layout is a fixed sequence of longs, strings and
 * ints that createFromParcel reads back in the same order.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Court(@SerializedName("courtId") val courtId: Long,
                 @SerializedName("facilityId") val facilityId: Long,
                 @SerializedName("courtNumber") val courtNumber: String,
                 @SerializedName("courtDescription") val courtDescription: String,
                 @SerializedName("lighted") val isLighted: Boolean,
                 @SerializedName("ballMachine") val hasBallMachine: Boolean,
                 @SerializedName("courtTypeId") val courtTypeId: Long,
                 @SerializedName("courtType") val courtType: String) : Parcelable {
    override fun toString(): String {
        // Shows the number, a space, then the description in parentheses when it is present. For
        // example, "3" with "Clay" gives "3 (Clay)", while an empty description leaves a trailing
        // space, giving "3 ".
        return "$courtNumber ${if (courtDescription.isNotEmpty()) "($courtDescription)" else ""}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Court) return false

        if (courtId != other.courtId) return false
        if (facilityId != other.facilityId) return false
        if (courtNumber != other.courtNumber) return false
        if (courtDescription != other.courtDescription) return false
        if (isLighted != other.isLighted) return false
        if (hasBallMachine != other.hasBallMachine) return false
        if (courtTypeId != other.courtTypeId) return false
        if (courtType != other.courtType) return false

        return true
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, so any two courts that are
     * equal produce the same hash.
     */
    override fun hashCode(): Int {
        var result = courtId.hashCode()
        result = 31 * result + facilityId.hashCode()
        result = 31 * result + courtNumber.hashCode()
        result = 31 * result + courtDescription.hashCode()
        // Booleans contribute 1 or 0, the same encoding that writeToParcel uses.
        result = 31 * result + (if (isLighted) 1 else 0)
        result = 31 * result + (if (hasBallMachine) 1 else 0)
        result = 31 * result + courtTypeId.hashCode()
        result = 31 * result + courtType.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(courtId)
        parcel.writeLong(facilityId)
        parcel.writeString(courtNumber)
        parcel.writeString(courtDescription)
        // Flags are stored as ints 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isLighted) 1 else 0)
        parcel.writeInt(if (hasBallMachine) 1 else 0)
        parcel.writeLong(courtTypeId)
        parcel.writeString(courtType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Court> = object : Parcelable.Creator<Court> {
            override fun createFromParcel(parcel: Parcel): Court {
                val courtId = parcel.readLong()
                val facilityId = parcel.readLong()
                // Each of the three strings is read with !!, so a null read for any of them throws
                // NullPointerException instead of building a Court.
                val courtNumber = parcel.readString()!!
                val courtDescription = parcel.readString()!!
                val isLighted = parcel.readInt() != 0
                val hasBallMachine = parcel.readInt() != 0
                val courtTypeId = parcel.readLong()
                val courtType = parcel.readString()!!

                return Court(courtId, facilityId, courtNumber, courtDescription, isLighted, hasBallMachine, courtTypeId, courtType)
            }

            override fun newArray(size: Int): Array<Court?> {
                return Array(size, { i -> null })
            }
        }
    }
}
