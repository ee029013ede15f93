/*
 * Holds a report type id and name from JSON, and parcels them as a long followed by a string.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReportType(@SerializedName("reportTypeId") val typeId: Long,
                 @SerializedName("reportTypeName") val typeName: String) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with (parcel) {
            writeLong(typeId)
            writeString(typeName)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReportType> {
        override fun createFromParcel(parcel: Parcel): ReportType {
            // Reads the long first and then the string, matching the order writeToParcel used.
            // Reversing either method would misread the fields.
            parcel.run { return ReportType(readLong(), readString()) }
        }

        override fun newArray(size: Int): Array<ReportType?> { return arrayOfNulls(size) }
    }
}
