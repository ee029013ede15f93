/*
 * Carries one player's roll-call entry, read by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel are a pair:
 * they must handle the same fields in the same order. Each nullable Boolean or Int is written as a
 * presence flag followed by its value. Two derived reads summarise the record: hasAttended looks
 * only at the id, and getAttendanceState looks at the date and the late and early flags.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

class PlayerRollCallRecord(
    @SerializedName("attendanceId")
    var attendanceId: Long,
    @SerializedName("playerId")
    var playerId: Long,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("pictureUrl")
    var pictureUrl: String?,
    @SerializedName("lastDatePresent")
    var lastDatePresent: String?,
    @SerializedName("attendanceDate")
    var attendanceDate: Calendar?,
    @SerializedName("wasLate")
    var wasLate: Boolean?,
    @SerializedName("lateByMinutes")
    var lateByMinutes: Int?,
    @SerializedName("leftEarly")
    var leftEarly: Boolean?,
    @SerializedName("leftEarlyByMinutes")
    var leftEarlyByMinutes: Int?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For each flagged field, a 0
     * means null and nothing more is read for it, so adding or reordering a field on only one side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Calendar?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attendanceId)
        parcel.writeLong(playerId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(pictureUrl)
        parcel.writeString(lastDatePresent)
        parcel.writeSerializable(attendanceDate)

        // For example, wasLate = true writes 1 then 1, false writes 1 then 0, and null writes a
        // single 0.
        when (wasLate == null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                when (wasLate!!) {
                    true -> parcel.writeInt(1)
                    else -> parcel.writeInt(0)
                }
            }
        }

        when (lateByMinutes == null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(lateByMinutes!!)
            }
        }

        when (leftEarly == null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                when (leftEarly!!) {
                    true -> parcel.writeInt(1)
                    else -> parcel.writeInt(0)
                }
            }
        }

        when (leftEarlyByMinutes == null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(leftEarlyByMinutes!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An attendanceId of 0 counts as no stored attendance, whatever attendanceDate holds.
     */
    val hasAttended: Boolean
        get() = attendanceId != 0L

    /**
     * A null date gives UNCHECKED. With a date, true in either wasLate or leftEarly gives
     * ADJUSTED, so wasLate = null with leftEarly = true is ADJUSTED. Every other case is PRESENT.
     */
    fun getAttendanceState(): AttendanceState {
        return when {
            attendanceDate == null -> AttendanceState.UNCHECKED
            attendanceDate != null && (wasLate == true || leftEarly == true) -> AttendanceState.ADJUSTED
            else -> AttendanceState.PRESENT
        }
    }

    companion object CREATOR : Parcelable.Creator<PlayerRollCallRecord> {
        override fun createFromParcel(parcel: Parcel): PlayerRollCallRecord {
            return PlayerRollCallRecord(parcel)
        }

        override fun newArray(size: Int): Array<PlayerRollCallRecord?> {
            return arrayOfNulls(size)
        }
    }
}
