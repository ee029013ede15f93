/*
 * The date and three optional attendance flags, without sessions and without Gson annotations,
 * made Parcelable by hand. Its parcel layout matches the first four fields of PlayerAttendance: a
 * serialized Calendar, then each nullable Boolean as a presence int and, if present, a 1 or 0
 * value. The write and read orders must stay identical.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import java.util.Calendar

class PlayerAttendanceView(
    var attendanceDate: Calendar = getDefaultCalendar(),
    var isRetro: Boolean? = null,
    var wasLate: Boolean? = null,
    var leftEarly: Boolean? = null
) : Parcelable {
    /**
     * Writes date, isRetro, wasLate, leftEarly in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(attendanceDate)
            // For example, isRetro = false writes 1, 0, while null writes only 0.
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
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerAttendanceView> = object : Parcelable.Creator<PlayerAttendanceView> {
            // A leading 0 yields null without reading a second int, so the reader takes one or two
            // ints per flag, matching the writer.
            override fun createFromParcel(parcel: Parcel): PlayerAttendanceView = with(parcel) {
                PlayerAttendanceView(
                    readSerializable() as Calendar,
                    readInt().let { if (it == 0) null else readInt() != 0 },
                    readInt().let { if (it == 0) null else readInt() != 0 },
                    readInt().let { if (it == 0) null else readInt() != 0 }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PlayerAttendanceView>(size)
        }
    }
}
