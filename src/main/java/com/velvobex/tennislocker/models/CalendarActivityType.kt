/*
 * Describes a calendar activity type and carries it between Android components as a Parcelable.
 * Its fields are written and read back in the same order: id, name, the active flag as 1 or 0,
 * then the colour string.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

data class CalendarActivityType(
    val calendarActivityTypeId: Long,
    val calendarActivityName: String,
    val isActive: Boolean,
    val color: String
) : Parcelable {
    /**
     * Returns only the name, so anything that formats this object through toString gets the
     * activity name.
     */
    override fun toString(): String {
        return calendarActivityName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(calendarActivityTypeId)
        parcel.writeString(calendarActivityName)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(color)
    }

    class Creator : Parcelable.Creator<CalendarActivityType> {
        override fun createFromParcel(parcel: Parcel): CalendarActivityType {
            return CalendarActivityType(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CalendarActivityType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CalendarActivityType> = Creator()

        /**
         * Builds a new entry each call, with id -1, the name "All", active set to true and an
         * empty colour. Because this is a data class, any two ALL() results are equal.
         */
        fun ALL(): CalendarActivityType {
            return CalendarActivityType(-1, "All", true, "")
        }
    }
}
