/*
 * Describes a report from JSON, including its type id, the stored procedure it refers to, and two
 * flags, and lets it pass between components as a Parcelable. writeToParcel stores the fields in
 * constructor order, with the two booleans as ints. CREATOR rebuilds the report by reading the
 * same sequence, so field order in both methods must stay in step.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Report(@SerializedName("reportId")
             val reportId: Long,
             @SerializedName("reportName")
             val reportName: String,
             @SerializedName("reportDescription")
             val description: String,
             @SerializedName("reportTypeId")
             val reportTypeId: Long,
             @SerializedName("referenceStoredProc")
             val referenceStoredProc: String,
             @SerializedName("hasDaysParameter")
             val hasDaysParameter: Boolean,
             @SerializedName("visibleToLeadCoachOnly")
             val visibleToLeadCoachOnly: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeLong(reportId)
            writeString(reportName)
            writeString(description)
            writeLong(reportTypeId)
            writeString(referenceStoredProc)
            // Booleans are stored as ints, 1 for true and 0 for false.
            writeInt(if (hasDaysParameter) 1 else 0)
            writeInt(if (visibleToLeadCoachOnly) 1 else 0)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<Report> {
        override fun createFromParcel(parcel: Parcel): Report {
            parcel.run {
                // Reads mirror the write order exactly. Each boolean comes back true for any
                // nonzero int, so 1 gives true and 0 gives false.
                return Report(readLong(),
                        readString(),
                        readString(),
                        readLong(),
                        readString(),
                        readInt() != 0,
                        readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<Report?> { return arrayOfNulls(size) }
    }
}
