/*
 * Holds one sectional ranking snapshot (update time, points, rank), turns it into a chart point,
 * and carries it across Android parcels. Each nullable Int is written as a presence flag, 1 or 0,
 * followed by the value only when present. The private constructor must read the fields back in
 * the same order writeToParcel wrote them: date, then points, then rank.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.util.toTimeStringUTC
import java.util.Calendar

data class UstaSectionalRanking(
    @SerializedName("lastUpdated")
    val lastUpdated: Calendar?,
    @SerializedName("points")
    val points: Int? = 0,
    @SerializedName("rank")
    val rank: Int? = 0,
) : Parcelable {
    /**
     * The label joins the date formatted as "M/d", an asterisk and pos, so a March 14 update at
     * position 2 gives "3/14*2". The point's value is the rank as a Double.
     */
    fun toSeriesData(pos:Int): DoubleDataClass {
        return DoubleDataClass(lastUpdated?.toTimeStringUTC("M/d")+"*"+pos?:"", rank!!.toDouble())
    }

    /**
     * A flag of 0 restores null rather than the declared default of 0, so a null points or rank
     * stays null after parcelling.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Calendar?,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(lastUpdated)
        points?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: kotlin.run {
            parcel.writeInt(0)
        }
        rank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UstaSectionalRanking> {
        override fun createFromParcel(parcel: Parcel): UstaSectionalRanking {
            return UstaSectionalRanking(parcel)
        }

        override fun newArray(size: Int): Array<UstaSectionalRanking?> {
            return arrayOfNulls(size)
        }
    }


}
