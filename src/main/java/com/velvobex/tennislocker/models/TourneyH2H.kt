/*
 * Gson-mapped head-to-head record against one opponent: loss, match and win counts plus the
 * opponent name, made Parcelable. doughnutChartData turns the loss and win counts into chart
 * entries; matchCount is carried but not charted.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass

data class TourneyH2H(
    @SerializedName("lossCount")
    val lossCount: Int = 0,
    @SerializedName("matchCount")
    val matchCount: Int = 0,
    @SerializedName("opponent")
    val opponent: String?,
    @SerializedName("winCount")
    val winCount: Int = 0
) : Parcelable {
    /**
     * Reads in the order loss, match, opponent, win to mirror writeToParcel; opponent stays
     * nullable, so no !! is needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Always returns two entries, loss first then win, labelled by the caller. For example, 3
     * losses and 5 wins give (loss, 3.0) and (win, 5.0).
     */
    fun doughnutChartData(loss: String, win: String): Iterable<DoubleDataClass> {
        var list = arrayListOf<DoubleDataClass>()
        list.add(DoubleDataClass(loss, lossCount.toDouble()))
        list.add(DoubleDataClass(win, winCount.toDouble()))
        return list
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lossCount)
        parcel.writeInt(matchCount)
        parcel.writeString(opponent)
        parcel.writeInt(winCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TourneyH2H> {
        override fun createFromParcel(parcel: Parcel): TourneyH2H {
            return TourneyH2H(parcel)
        }

        override fun newArray(size: Int): Array<TourneyH2H?> {
            return arrayOfNulls(size)
        }
    }
}
