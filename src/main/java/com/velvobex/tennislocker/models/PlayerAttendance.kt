/*
 * Attendance for one date, with three optional flags and a list of per-session records, read by
 * Gson and passed between components as a Parcelable. Each nullable flag is written as a presence
 * int followed by a value int. The sessions follow as a count, then each record's own parcel data
 * in sequence. Reading relies on SessionAttendanceRecord.CREATOR consuming exactly what that
 * record's writeToParcel wrote, or every later field shifts.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import java.util.Calendar

class PlayerAttendance(
    @SerializedName("attendanceDate")
    var attendanceDate: Calendar = getDefaultCalendar(),
    @SerializedName("isRetro")
    var isRetro: Boolean? = null,
    @SerializedName("wasLate")
    var wasLate: Boolean? = null,
    @SerializedName("leftEarly")
    var leftEarly: Boolean? = null,
    @SerializedName("sessions")
    var sessions: List<SessionAttendanceRecord> = emptyList()
) : Parcelable {
    /**
     * Field order is date, isRetro, wasLate, leftEarly, sessions. createFromParcel must mirror it
     * exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Calendar is Serializable, so it is written whole and cast back to Calendar on read.
        writeSerializable(attendanceDate)
        // null writes 0, true writes 1, 1, and false writes 1, 0. The reader returns null on a
        // leading 0 and otherwise reads the second int.
        isRetro.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        wasLate.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        leftEarly.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        // The session count goes first so the reader knows how many records to rebuild.
        sessions.size.let { writeInt(it) }
        // Records are written back to back with no separator, one after another in the same
        // parcel.
        sessions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerAttendance> = object : Parcelable.Creator<PlayerAttendance> {
            // The arguments run top to bottom in write order. Each flag reader consumes one int
            // for null and two ints otherwise.
            override fun createFromParcel(parcel: Parcel): PlayerAttendance = with(parcel) {
                PlayerAttendance(
                    readSerializable() as Calendar,
                    readInt().let { if (it == 0) null else readInt() != 0 },
                    readInt().let { if (it == 0) null else readInt() != 0 },
                    readInt().let { if (it == 0) null else readInt() != 0 },
                    mutableListOf<SessionAttendanceRecord>()
                        .apply {
                            // With a count of 0, no records are read and sessions stays empty.
                            val count = readInt()
                            (0 until count).forEach { _ ->
                                add(SessionAttendanceRecord.CREATOR.createFromParcel(parcel))
                            }
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PlayerAttendance>(size)
        }
    }
}
