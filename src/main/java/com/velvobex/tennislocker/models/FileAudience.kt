/*
 * Lists the audiences a file can target and makes each one Parcelable by writing only the
 * constant's ordinal, which the CREATOR reads back as an index into values().
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

enum class FileAudience(val apiValue: String): Parcelable {
    FACILITY(""),
    PLAYERS(""),
    GROUPS("");


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileAudience> {
        override fun createFromParcel(parcel: Parcel): FileAudience {
            // Writer and reader must share the same constant order: reordering the constants
            // changes which value a parcel decodes to, and an out-of-range ordinal throws.
            return FileAudience.values().get(parcel.readInt())
        }

        override fun newArray(size: Int): Array<FileAudience?> {
            return arrayOfNulls(size)
        }
    }

}
