/*
 * DelayItem holds a delay in milliseconds with its display text. It can be parcelled, with the two
 * fields written and read back in the same order.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.os.Parcel
import android.os.Parcelable

data class DelayItem(val delay: Long, val text: String) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and the parcel; a
     * restored item always starts unchecked.
     */
    var checked: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        parcel.writeLong(delay)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<DelayItem> {
        override fun createFromParcel(parcel: Parcel): DelayItem {
            // Reads in the order writeToParcel wrote them; the non-null assertion throws if the
            // text was written as null.
            return DelayItem(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DelayItem?> {
            return arrayOfNulls(size)
        }
    }
}
