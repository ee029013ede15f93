/*
 * Holds one dated score of a daily-eval metric, parsed by Gson, and can be parcelled or turned
 * into a chart point. playerId and metricId have no SerializedName and default to 0 when not
 * supplied.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.util.Util

import java.util.Calendar

class DailyEvalMetricTrendEntry(
    var playerId: Long = 0L,
    var metricId: Long = 0L,
    @SerializedName(value = "dailyEvalId") var dailyEvalId: Long,
    @SerializedName(value = "date") var date: Calendar,
    @SerializedName(value = "score") var score: Double,
    @SerializedName(value = "coachComments") var comments: String? = null) : Parcelable {

  // Convert data to the format used by the charting library
  fun toSeriesData(): DoubleDataClass = DoubleDataClass(Util.Formatting.formatShortDate(date), score)

  override fun describeContents() = 0
  /**
   * Fields are written in constructor order, and createFromParcel reads them back in that same
   * order, so the two must change together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(playerId)
    parcel.writeLong(metricId)
    parcel.writeLong(dailyEvalId)
    // The Calendar is stored as Serializable, so reading it back gives a new Calendar object that
    // must be cast.
    parcel.writeSerializable(date)
    parcel.writeDouble(score)
    // comments may be null, and readString then returns null into the nullable parameter.
    parcel.writeString(comments)
  }

  companion object CREATOR : Parcelable.Creator<DailyEvalMetricTrendEntry> {
    override fun createFromParcel(parcel: Parcel) = DailyEvalMetricTrendEntry(
        parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readSerializable() as Calendar, parcel.readDouble(), parcel.readString())
    override fun newArray(size: Int) = arrayOfNulls<DailyEvalMetricTrendEntry>(size)
  }

}
