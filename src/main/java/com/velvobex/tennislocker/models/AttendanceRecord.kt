/*
 * Holds one player's attendance entry for a group at a facility, filled from JSON through the Gson
 * field names and passed between Android components as a Parcelable. The parcel stores no field
 * names, so writeToParcel and Creator.createFromParcel must keep the same order and types. The
 * CREATOR field is what the platform looks up to rebuild the object. date has no SerializedName,
 * so Gson matches it by its own name.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import java.util.Calendar

class AttendanceRecord (
    @SerializedName("attendanceId")
    var attendanceId: Long,
    @SerializedName("groupId")
    var groupId: Long,
    @SerializedName("playerId")
    var playerId: Long,
    @SerializedName("facilityId")
    var facilityId: Long,
    @SerializedName("absentOrPresent")
    var present: Boolean,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("pictureUrl")
    var pictureUrl: String?,
    @SerializedName("absentCount")
    var absentCount: Int,
    var date: Calendar = getDefaultCalendar()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attendanceId)
        parcel.writeLong(groupId)
        parcel.writeLong(playerId)
        parcel.writeLong(facilityId)
        // The Boolean is stored as an int, 1 for present and 0 for absent, and the reader treats
        // any non-zero value as true.
        parcel.writeInt(if (present) 1 else 0)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(pictureUrl)
        parcel.writeInt(absentCount)
        // The Calendar is written as a Serializable, and createFromParcel casts it back to
        // Calendar.
        parcel.writeSerializable(date)
    }

    class Creator : Parcelable.Creator<AttendanceRecord> {
        override fun createFromParcel(parcel: Parcel): AttendanceRecord {
            // Reads the values back in the order writeToParcel wrote them. firstName and lastName
            // are forced non-null, while pictureUrl may stay null.
            return AttendanceRecord(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as Calendar
            )
        }

        override fun newArray(size: Int): Array<AttendanceRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AttendanceRecord> = Creator()
    }
}
