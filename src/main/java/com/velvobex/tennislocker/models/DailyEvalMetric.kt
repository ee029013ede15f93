/*
 * Carries one daily-eval metric from the backend, with the JSON field "value" stored as id, and is
 * Parcelable so it can be passed in a Parcel.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

// Used for parsing daily eval fetched from backend
class DailyEvalMetric(
    @SerializedName(value = "text") val text: String,
    @SerializedName(value = "otherText") val otherText: String?,
    @SerializedName(value = "value") val id: Long) : Parcelable {

  /**
   * Anything that renders this object as a string shows only its text.
   */
  override fun toString() = text

  override fun describeContents() = 0
  /**
   * The write order text, otherText, id must match the read order in createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeString(otherText)
    parcel.writeLong(id)
  }

  companion object CREATOR : Parcelable.Creator<DailyEvalMetric> {
    /**
     * text is always written non-null, so the !! holds for Parcels made by writeToParcel, while
     * otherText may read back null.
     */
    override fun createFromParcel(parcel: Parcel) = DailyEvalMetric(parcel.readString()!!, parcel.readString(), parcel.readLong())
    override fun newArray(size: Int) = arrayOfNulls<DailyEvalMetric>(size)
  }
}
