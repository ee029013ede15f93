/*
 * Parcelable holder for a title, a description and a resource id. The parcel constructor reads
 * values in the same order writeToParcel writes them.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

data class Tour(val title: String, val description: String, val resId: Int):Parcelable {
    /**
     * The !! throws if a null string is read, which writeToParcel never produces because both
     * strings are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(resId)
    }

    override fun describeContents(): Int  = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tour> {
            override fun createFromParcel(parcel: Parcel) = Tour(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Tour>(size)
        }
    }
}
