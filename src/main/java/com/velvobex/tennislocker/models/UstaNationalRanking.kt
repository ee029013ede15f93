/*
 * Holds one USTA national ranking snapshot, turns it into a chart point, and writes or reads
 * itself through an Android Parcel. writeToParcel and the Parcel constructor must keep one order:
 * the Calendar, then points, then rank, each nullable Int as a 0/1 flag followed by its value only
 * when present.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.util.toTimeStringUTC
import java.util.Calendar

data class UstaNationalRanking(
    @SerializedName("lastUpdated") val lastUpdated: Calendar?,
    @SerializedName("points") val points: Int?,
    @SerializedName("rank") val rank: Int?
) : Parcelable {
    /**
     * The flag is read first, and a 0 yields null without reading a value int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Calendar?,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    fun toSeriesData(pos: Int): DoubleDataClass {
        // A null lastUpdated makes the safe call give null, which concatenation turns into
        // "null*3" for pos 3.
        val date = this.lastUpdated?.toTimeStringUTC("M/d") + "*" + pos
        // rank must be non-null here or !! throws.
        val value = this.rank!!.toDouble()
        return DoubleDataClass(date, value)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(lastUpdated)
        if (points == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        if (rank == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UstaNationalRanking> {
        override fun createFromParcel(parcel: Parcel): UstaNationalRanking {
            return UstaNationalRanking(parcel)
        }

        override fun newArray(size: Int): Array<UstaNationalRanking?> {
            return arrayOfNulls(size)
        }
    }
}
