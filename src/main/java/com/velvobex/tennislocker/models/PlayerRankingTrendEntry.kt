/*
 * A single dated rating point that Gson fills and that can be parcelled. As a Plotable, it becomes
 * a chart data pair labelled by its formatted date.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.Plotable
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.util.Util
import java.util.Calendar

class PlayerRankingTrendEntry(@SerializedName(value = "createdDate") val createdDate: Calendar,
                              @SerializedName(value = "rating") val rating: Double): Parcelable, Plotable {

    /**
     * The key argument is ignored. The label comes from
     * Util.Formatting.formatFullDateWithNoWeekday, and the value is the rating unchanged.
     */
    override fun toSeriesData(key: Int): DoubleDataClass {
        return DoubleDataClass(Util.Formatting.formatFullDateWithNoWeekday(createdDate), rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the date as a Serializable before the rating, which is the order createFromParcel
     * reads them in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdDate)
        parcel.writeDouble(rating)
    }

    companion object CREATOR : Parcelable.Creator<PlayerRankingTrendEntry> {
        /**
         * The cast to a non-null Calendar throws if the date slot held null.
         */
        override fun createFromParcel(parcel: Parcel): PlayerRankingTrendEntry {
            return PlayerRankingTrendEntry(
                createdDate = parcel.readSerializable() as Calendar,
                rating = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PlayerRankingTrendEntry?> {
            return arrayOfNulls(size)
        }
    }
}
