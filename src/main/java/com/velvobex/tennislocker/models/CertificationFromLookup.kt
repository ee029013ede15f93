/*
 * Holds one certification option from a lookup list, mapped from the JSON value and text keys, and
 * parcels only its id and name.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CertificationFromLookup(

    @SerializedName("value")
    val certificationId: Long,
    @SerializedName("text")
    val certificationName: String,

) : Parcelable {

    /**
     * Declared outside the constructor, so this flag is not part of equals or hashCode and is not
     * written to the parcel. A copy rebuilt from a parcel always starts unselected.
     */
    var isSelected = false

    /**
     * Returns only the name, so formatting through toString yields the certification name.
     */
    override fun toString(): String {
        return certificationName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(certificationId)
        parcel.writeString(certificationName)
    }

    class Creator : Parcelable.Creator<CertificationFromLookup> {
        override fun createFromParcel(parcel: Parcel): CertificationFromLookup {
            return CertificationFromLookup(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CertificationFromLookup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CertificationFromLookup> = Creator()
    }

}
