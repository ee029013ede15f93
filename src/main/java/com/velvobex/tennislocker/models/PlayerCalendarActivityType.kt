/*
 * Activity type with an id, a name, an active flag and a color Int, read by Gson from JSON keys
 * that differ from the property names and made Parcelable by hand. Its parcel layout is id, name,
 * isActive as 1 or 0, then color. createFromParcel reads them back in the same order.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PlayerCalendarActivityType(@SerializedName("calendarActivityTypeId")
                           val id: Long,
                           @SerializedName("calendarActivityName")
                           val name: String,
                           @SerializedName("isActive")
                           val isActive: Boolean,
                           @SerializedName("color")
                           val color: Int) : Parcelable {
    /**
     * String conversion yields only the name, so any display built on toString shows just the
     * name.
     */
    override fun toString(): String {
        return name
    }

    /**
     * flags is not needed because every field is a primitive or a String.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(name)
            writeInt(if (isActive) 1 else 0)
            writeInt(color)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerCalendarActivityType> =
                object : Parcelable.Creator<PlayerCalendarActivityType> {
                    // name is non-null in the constructor, so it is always written non-null, and
                    // the !! on read relies on that. For example, a parcel holding 5, "Drills", 1,
                    // color reads back as id 5, active true.
                    override fun createFromParcel(source: Parcel): PlayerCalendarActivityType {
                        return PlayerCalendarActivityType(
                                source.readLong(),
                                source.readString()!!,
                                source.readInt() != 0,
                                source.readInt())
                    }

                    override fun newArray(size: Int): Array<PlayerCalendarActivityType?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
