/*
 * Holds a session type's id, name and colour string as read from JSON. It is Parcelable: the three
 * fields are written in order and read back in that same order. toString returns the name.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SessionType(
        @SerializedName("sessionTypeId")
        public val id: Long,
        @SerializedName("sessionTypeName")
        public val name: String,
        @SerializedName("color")
        public val colorString: String
) : Parcelable {
    /**
     * Both strings are asserted non-null with !!, matching the non-null name and colorString
     * properties.
     */
    private constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!, parcel.readString()!!) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(colorString)
    }

    companion object CREATOR : Parcelable.Creator<SessionType> {
        override fun createFromParcel(parcel: Parcel): SessionType {
            return SessionType(parcel)
        }

        override fun newArray(size: Int): Array<SessionType?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String = name
}
