/*
 * Holds a rating with its update time, maps it to a chart point, and parcels it. The nullable rank
 * is written as a flag int (1 when present, 0 when absent), followed by the Double only when
 * present. The private constructor reads the date and then the flag in that same order.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.coachapp.lib.utils.reformat
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.util.toTimeStringUTC
import java.util.Calendar

data class UtrRating (
    @SerializedName("lastUpdated")
    var lastUpdated: Calendar?,
    @SerializedName("rank")
    var rank: Double?,
    ): Parcelable {
    /**
     * The label is the date as "M/d", an asterisk and pos. The point's value is the rank passed
     * through reformat with the "#.#" pattern.
     */
    fun toSeriesData(pos:Int): DoubleDataClass {
        return DoubleDataClass(lastUpdated?.toTimeStringUTC("M/d")+"*"+pos?:"", rank!!.reformat("#.#"))
    }

    private constructor(parcel: Parcel) : this(parcel.readSerializable() as Calendar?,
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(lastUpdated)
        rank?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UtrRating> {
        override fun createFromParcel(parcel: Parcel): UtrRating {
            return UtrRating(parcel)
        }

        override fun newArray(size: Int): Array<UtrRating?> {
            return arrayOfNulls(size)
        }
    }



}
