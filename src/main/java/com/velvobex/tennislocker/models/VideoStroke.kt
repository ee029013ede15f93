/*
 * Describes a stroke option whose JSON keys value, text and other map to id, name and other. It is
 * parceled as a long followed by two strings, in that order. toString returns the name, or an
 * empty string when the name is null, so the object prints as its label.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VideoStroke(@SerializedName("value") private val id: Long,
                  @SerializedName("text") private val name: String?,
                  @SerializedName("other") private val other: String?) : Parcelable {
    companion object {

        /**
         * Returns a new entry on each call, with id -1, the name All Stroke and an empty other
         * field.
         */
        fun createAllStroke(): VideoStroke {
            return VideoStroke(-1, "All Stroke", "")
        }
        @JvmField
        val CREATOR: Parcelable.Creator<VideoStroke> = object : Parcelable.Creator<VideoStroke> {
            override fun createFromParcel(parcel: Parcel): VideoStroke {
                return VideoStroke(parcel)
            }

            override fun newArray(size: Int): Array<VideoStroke?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in the same order that writeToParcel writes: id, then name, then other.
     */
    private constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString(),
            parcel.readString())

    fun getId(): Long {
        return id
    }

    fun getName(): String? {
        return name
    }

    fun getOther(): String? {
        return other
    }

    override fun toString(): String {
        return name ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(other)
    }

}
