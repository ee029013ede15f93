/*
 * Holds a practice match session whose JSON fields map to properties through Gson names, and lets
 * it travel between Android components as a Parcelable. writeToParcel writes the seven fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order. The two
 * methods must change together: a field added to one but not the other shifts every later read.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Calendar

/**
 * facilityId has no SerializedName, so Gson matches it by its own property name.
 */
class PracticeSession(@SerializedName("practiceMatchSessionId") var id: Long = 0,
                      @SerializedName("practiceMatchSessionName") var name: String = "",
                      @SerializedName("createDate") var createdDate: Calendar?,
                      @SerializedName("numberOfMatches") var numberOfMatches: Int = 0,
                      @SerializedName("createdByFirstName") var createdByFirstName: String = "",
                      @SerializedName("createdByLastName") var createdByLastName: String = "",
                      var facilityId: Long) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with (parcel) {
            writeLong(id)
            writeString(name)
            // Calendar is Serializable, so the date goes through the Serializable path. A null
            // date is written as null and comes back as null through the Calendar? cast.
            writeSerializable(createdDate as Serializable?)
            writeInt(numberOfMatches)
            writeString(createdByFirstName)
            writeString(createdByLastName)
            writeLong(facilityId)
        }
    }

    companion object CREATOR : Parcelable.Creator<PracticeSession> {
        override fun createFromParcel(parcel: Parcel): PracticeSession {
            parcel.run {
                // Kotlin evaluates arguments left to right, which lines the reads up with the
                // write order. The three !! calls throw if any of those strings arrives as null.
                return PracticeSession(readLong(), readString()!!, readSerializable() as Calendar?, readInt(), readString()!!, readString()!!, readLong())
            }
        }

        override fun newArray(size: Int): Array<PracticeSession?> {
            return arrayOfNulls(size)
        }
    }
}
