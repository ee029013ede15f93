/*
 * Records one attendance at a session, including late and early-leave details. forDate has no
 * SerializedName and defaults to getDefaultCalendar(). The object is Parcelable, so writeToParcel
 * and the private Parcel constructor must keep the same field order. getSessionLength derives a
 * duration in milliseconds from the startTime and endTime strings.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvobex.coachapp.lib.extension.getDefaultCalendar

import java.text.SimpleDateFormat
import java.util.Calendar

class SessionAttendanceRecord(
        @SerializedName("attendanceId")
        var attendanceId : Long = 0,
        @SerializedName("sessionId")
        var session : Long = 0,
        @SerializedName("startTime")
        var startTime : String? = null,
        @SerializedName("endTime")
        var endTime : String? = null,
        @SerializedName("sessionName")
        var sessionName : String = "",
        @SerializedName("sessionTypeName")
        var sessionType : String = "",
        @SerializedName("color")
        var colorString : String = "#5dbd36",
        @SerializedName("wasLate")
        var wasLate : Boolean? = null,
        @SerializedName("lateByMinutes")
        var lateByMinutes : Int? = null,
        @SerializedName("leftEarly")
        var leftEarly : Boolean? = null,
        @SerializedName("leftEarlyByMinutes")
        var leftEarlyByMinutes : Int? = null,
        var forDate: Calendar = getDefaultCalendar()
) : Parcelable {
    /**
     * Each nullable Boolean or Int is read as a flag and then a value. A flag of 0 gives null;
     * otherwise the next int is the value, and any nonzero int decodes as true. Arguments are
     * evaluated left to right, so each flag is read before its value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
            if(parcel.readInt() == 0)null else parcel.readInt() != 0,
            if(parcel.readInt() == 0)null else parcel.readInt(),
            if(parcel.readInt() == 0)null else parcel.readInt() != 0,
            if(parcel.readInt() == 0)null else parcel.readInt(),
            parcel.readSerializable() as Calendar)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attendanceId)
        parcel.writeLong(session)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(sessionName)
        parcel.writeString(sessionType)
        parcel.writeString(colorString)
        // Each nullable field is written as a 0 flag alone, or as a 1 flag followed by the value.
        // wasLate = false becomes 1, 0; null becomes 0.
        if(wasLate == null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(wasLate!!)1 else 0)
        }
        if(lateByMinutes == null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(lateByMinutes!!)
        }
        if(leftEarly == null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(leftEarly!!)1 else 0)
        }

        if(leftEarlyByMinutes == null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(leftEarlyByMinutes!!)
        }

        parcel.writeSerializable(forDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionAttendanceRecord> {
        override fun createFromParcel(parcel: Parcel): SessionAttendanceRecord {
            return SessionAttendanceRecord(parcel)
        }

        override fun newArray(size: Int): Array<SessionAttendanceRecord?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Finds the length of the session in milliseconds.
     */
    public fun getSessionLength(): Long{
        // The pattern holds only hour, minute and second, so both times parse onto the same day.
        // Their difference is the time-of-day gap: 09:00:00 to 10:30:00 gives 5,400,000 ms. Text
        // not in this form makes parse throw ParseException.
        val formatter = SimpleDateFormat("HH:mm:ss")
        val startDate = startTime?.let { formatter.parse(it) }
        val endDate = endTime?.let { formatter.parse(it) }

        // A null time counts as 0 ms, so both null gives 0. With one side null, the result is the
        // other side's raw parsed millisecond value. abs keeps the result non-negative, so start
        // 09:00:00 and end 08:00:00 yields 3,600,000.
        return Math.abs((endDate?.time ?: 0L) - (startDate?.time ?: 0L))
    }
}
