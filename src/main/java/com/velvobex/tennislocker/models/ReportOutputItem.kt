/*
 * Holds one entity returned in a report's output: its id, name, type id, type name, and an
 * optional picture URL. It is parcelled field by field, in constructor order. createFromParcel
 * must read in that same order.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReportOutputItem(@SerializedName("entityId") val entityId: Long,
                       @SerializedName("entityName") val entityName: String,
                       @SerializedName("entityTypeId") val entityTypeId: Long,
                       @SerializedName("entityTypeName") val entityTypeName: String,
                       @SerializedName("pictureUrl") val pictureUrl: String?) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with (parcel) {
            writeLong(entityId)
            writeString(entityName)
            writeLong(entityTypeId)
            writeString(entityTypeName)
            // pictureUrl may be null. writeString records null, and readString returns it as null.
            writeString(pictureUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReportOutputItem> {
        override fun createFromParcel(parcel: Parcel): ReportOutputItem {
            parcel.run {
                // The order is long, string, long, string, string. Moving any write without moving
                // its read swaps values between fields of the same type.
                return ReportOutputItem(readLong(), readString(), readLong(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<ReportOutputItem?> { return arrayOfNulls(size) }
    }
}
