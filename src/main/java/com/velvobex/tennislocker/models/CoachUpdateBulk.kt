/*
 * Carries an optional coach id and an optional list of player ids, serialized by Gson and
 * parcelled with explicit null markers. writeToParcel and createFromParcel must handle the same
 * fields in the same order, or later reads pick up the wrong values.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CoachUpdateBulk(
        @SerializedName("coachId") var coachId: Long? = null,
        @SerializedName("playerIds") var playerIds: List<Long>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is preceded by an int flag, 0 for null and 1 for present, and the list
     * also writes its size before its elements. Example: coachId 7 with players [3, 4] writes 1,
     * 7, 1, 2, 3, 4.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.coachId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.coachId!!)
        }
        if (this.playerIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.playerIds!!.size)
            this.playerIds!!.forEach {
                parcel.writeLong(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachUpdateBulk> = object : Parcelable.Creator<CoachUpdateBulk> {
            override fun createFromParcel(parcel: Parcel): CoachUpdateBulk {
                val coachId = if (parcel.readInt() == 0) null else parcel.readLong()
                // A 0 flag yields null, while a flag of 1 with a count of 0 yields an empty list,
                // so null and empty stay distinct after the round trip.
                val playerIds = if (parcel.readInt() == 0) {
                    null
                } else {
                    val playerCount = parcel.readInt()
                    val playerIds = mutableListOf<Long>()
                    (0 until playerCount).forEach { _ ->
                        playerIds.add(parcel.readLong())
                    }
                    playerIds
                }

                return CoachUpdateBulk(coachId, playerIds)
            }

            override fun newArray(size: Int): Array<CoachUpdateBulk?> {
                return Array(size, { i -> null })
            }
        }
    }
}
