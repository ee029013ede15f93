/*
 * Model for a coach note type, mapped from JSON by Gson and passed between Android components as a
 * Parcelable; its identity rests on the id alone.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CoachNoteType(
        @SerializedName("coachNoteTypeId") val id: Long,
        @SerializedName("noteTypeName") val name: String) : Parcelable {

    /**
     * Two instances with the same id are equal even when their names differ, which keeps equals
     * consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is CoachNoteType) return false

        return other.id == this.id
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    /**
     * Returns the bare name, so anything that renders this object as text shows only the name.
     */
    override fun toString(): String {
        return this.name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachNoteType> = object : Parcelable.Creator<CoachNoteType> {
            override fun createFromParcel(parcel: Parcel): CoachNoteType {
                // Reads the id, then the name, in the order writeToParcel wrote them.
                return CoachNoteType(parcel.readLong(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CoachNoteType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an entry with id 0 and name "All"; it equals any other instance whose id is 0.
         */
        fun createAllCoachNoteType(): CoachNoteType {
            return CoachNoteType(0, "All")
        }
    }
}
