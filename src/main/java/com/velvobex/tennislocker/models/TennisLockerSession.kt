/*
 * Carries a training session that Gson reads and that passes between Android components as a
 * Parcelable. The non-null id, names, createdDate and sessionType are written directly. Nullable
 * numbers and isActive are written as a flag int, then the value only when present. Both Calendar
 * fields go through Java serialization. createFromParcel reads in the same order, so adding or
 * moving a field means changing both methods together. It is not a data class, so equality is by
 * reference.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Calendar

class TennisLockerSession constructor(
    @SerializedName("sessionId") val id: Long,
    @SerializedName("sessionName") val name: String,
    @SerializedName("groupName") val groupName: String,
    @SerializedName("createdDate") val createdDate: Calendar,
    @SerializedName("startTime") val startHour: String?,
    @SerializedName("endTime") val endHour: String?,
    @SerializedName("sessionTypeId") val sessionType: Long,
    @SerializedName("cost") val cost: Int?,
    @SerializedName("createdBy") val createdBy: Long?,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("facilityId") val facilityId: Long?,
    @SerializedName("groupId") val groupId: Long?,
    @SerializedName("modifiedBy") val modifiedBy: Long?,
    @SerializedName("modifiedDate") val modifiedDate: Calendar?,
    @SerializedName("description") val description: String?,
    @SerializedName("sessionTypeName") val sessionTypeName: String?,
    @SerializedName("color") val colorString: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The order of these writes is the contract that createFromParcel follows.
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(groupName)
        // createdDate is non-null, and the reader casts it back with a plain Calendar cast.
        parcel.writeSerializable(createdDate)
        parcel.writeString(startHour)
        parcel.writeString(endHour)
        parcel.writeLong(sessionType)

        // A cost of 0 writes 1 then 0, while a missing cost writes a single 0, so the two stay
        // distinct after reading.
        when (cost) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // cost is a val, so after the null branch it is smart-cast to Int here.
                parcel.writeInt(cost)
            }
        }

        when (createdBy) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(createdBy)
            }
        }

        // isActive is stored as a tri-state: no flag means null, and a second int of 1 or 0 gives
        // true or false.
        when (isActive) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isActive == true) 1 else 0)
            }
        }

        when (facilityId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(facilityId)
            }
        }

        when (groupId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(groupId)
            }
        }

        when (modifiedBy) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(modifiedBy)
            }
        }

        // This may be null, unlike createdDate; the reader's Calendar? cast accepts that.
        parcel.writeSerializable(modifiedDate)

        // The trailing strings are written as nullable and read back the same way.
        parcel.writeString(description)
        parcel.writeString(sessionTypeName)
        parcel.writeString(colorString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TennisLockerSession> = object : Parcelable.Creator<TennisLockerSession> {
            override fun createFromParcel(parcel: Parcel): TennisLockerSession {
                return TennisLockerSession(
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    groupName = parcel.readString()!!,
                    createdDate = parcel.readSerializable() as Calendar,
                    startHour = parcel.readString(),
                    endHour = parcel.readString(),
                    sessionType = parcel.readLong(),
                    cost = if (parcel.readInt() == 0) null else parcel.readInt(),
                    createdBy = if (parcel.readInt() == 0) null else parcel.readLong(),
                    isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    facilityId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    groupId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    modifiedBy = if (parcel.readInt() == 0) null else parcel.readLong(),
                    modifiedDate = parcel.readSerializable() as Calendar?,
                    description = parcel.readString(),
                    sessionTypeName = parcel.readString(),
                    colorString = parcel.readString()
                )
            }

            // The array starts filled with nulls for the framework to fill.
            override fun newArray(i: Int): Array<TennisLockerSession?> {
                return arrayOfNulls(i)
            }
        }
    }
}
