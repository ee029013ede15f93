/*
 * Links a coach to one certification, with Gson field names for JSON and a Parcelable form that
 * writes coachId, then certificationId, then the name.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Certification(
    @SerializedName("coachId")
    val coachId: Long,
    @SerializedName("certificationId")
    val certificationId: Long,
    @SerializedName("certificationName")
    val certificationName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(coachId)
        parcel.writeLong(certificationId)
        parcel.writeString(certificationName)
    }

    class Creator : Parcelable.Creator<Certification> {
        override fun createFromParcel(parcel: Parcel): Certification {
            // Reads in write order: the first readLong is coachId and the second is
            // certificationId, so swapping the writes would silently swap the ids. The name is
            // forced non-null.
            return Certification(parcel.readLong(), parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Certification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Certification> = Creator()
    }
}
