/*
 * Identifies a practice-match opponent by player id and name, parcelled in a fixed field order,
 * with a shared ALL entry in the companion.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PracticeMatchOpponent(
    @SerializedName("playerId")
    val playerId: Long,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String
) : Parcelable {
    override fun toString(): String {
        return "$firstName $lastName"
    }

    /**
     * Replaces the data-class equality with an id-only comparison, so any opponent with playerId 0
     * equals ALL. hashCode uses the same id.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is PracticeMatchOpponent) return false
        return other.playerId == playerId
    }

    override fun hashCode(): Int {
        return playerId.hashCode()
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(playerId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PracticeMatchOpponent> {
        /**
         * Entry with id 0 and an empty last name, so its toString gives "All " with a trailing
         * space. JvmStatic gives Java callers a static getter.
         */
        @JvmStatic
        val ALL = PracticeMatchOpponent(0, "All", "")

        override fun createFromParcel(parcel: Parcel): PracticeMatchOpponent {
            return PracticeMatchOpponent(parcel)
        }

        override fun newArray(size: Int): Array<PracticeMatchOpponent?> {
            return arrayOfNulls(size)
        }
    }
}
