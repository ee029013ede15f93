/*
 * Carries a filter's text, the screen it belongs to and a visibility flag, and flattens them into
 * a Parcel as two strings then an int.
 */
package com.velvobex.tennislocker.ui

import android.os.Parcel
import android.os.Parcelable

data class FilterState(var text: String = "", var screenName: String, var visibility: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(screenName)
        parcel.writeInt(if (visibility) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterState> = Creator()
    }

    class Creator : Parcelable.Creator<FilterState> {
        override fun createFromParcel(parcel: Parcel): FilterState {
            // Reads must follow the write order in writeToParcel, and any non-zero int is read
            // back as true.
            return FilterState(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FilterState?> {
            return arrayOfNulls(size)
        }
    }
}
