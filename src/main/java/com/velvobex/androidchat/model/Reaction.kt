/*
 * Parcelable reaction record, readable from Firebase, holding a type code, an active flag and
 * participant ids; ReactionMapper builds these from database maps.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class Reaction(
        @ReactionType
        val type: Int,
        // 0 - false, 1 - true
        val isActive: Int = 0,
        var participants: List<String>? = null
) : Parcelable {

    /**
     * Not written to the parcel, so it is false again after a parcel round trip.
     */
    var checked: Boolean = false

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in Creator.createFromParcel: type, isActive, then
     * participants.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeInt(isActive)
        out.writeStringList(participants)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reaction> = Creator()
    }

    class Creator : Parcelable.Creator<Reaction> {
        override fun createFromParcel(source: Parcel): Reaction = Reaction(
                source.readInt(),
                source.readInt(),
                source.createStringArrayList())

        override fun newArray(size: Int): Array<Reaction?> = arrayOfNulls(size)
    }
}
