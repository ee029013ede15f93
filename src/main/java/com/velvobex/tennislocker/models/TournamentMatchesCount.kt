/*
 * Gson-mapped won and lost match counts for one date string, made Parcelable so it can pass
 * between Android components. The parcel constructor must read date, wonCount and lostCount in the
 * exact order writeToParcel writes them.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TournamentMatchesCount(
    @SerializedName("date")
    val date: String,
    @SerializedName("wonCount")
    val wonCount: Int,
    @SerializedName("lostCount")
    val lostCount: Int


): Parcelable {
    /**
     * The date is read with !! because the property is non-null, so a parcel holding a null string
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(wonCount)
        parcel.writeInt(lostCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TournamentMatchesCount> {
        override fun createFromParcel(parcel: Parcel): TournamentMatchesCount {
            return TournamentMatchesCount(parcel)
        }

        override fun newArray(size: Int): Array<TournamentMatchesCount?> {
            return arrayOfNulls(size)
        }
    }
}
