/*
 * Gson-mapped total match count for one date string, made Parcelable. The parcel is read as the
 * date string then the count, the same order writeToParcel writes them, so any new field must be
 * added at the same position on both sides.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TournamentTotalMatchesCount(
    @SerializedName("date")
    val date: String,
    @SerializedName("matchCount")
    val matchCount: Int


): Parcelable {
    /**
     * The !! throws if the parcel holds a null string for date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(matchCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TournamentTotalMatchesCount> {
        override fun createFromParcel(parcel: Parcel): TournamentTotalMatchesCount {
            return TournamentTotalMatchesCount(parcel)
        }

        override fun newArray(size: Int): Array<TournamentTotalMatchesCount?> {
            return arrayOfNulls(size)
        }
    }
}
