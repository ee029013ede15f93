/*
 * Holds a nullable list of player ids, mapped to JSON as "playerIds", and makes it Parcelable so
 * it can pass between Android components.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ResendInviteBulk(
    @SerializedName("playerIds")
    public var playerIds: List<Long>? = null
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 or 0 flag lets createFromParcel tell a null list from an empty one; the list
        // [3, 7] is written as 1, 2, 3, 7.
        if(playerIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(playerIds!!.size)
            for (number in playerIds!!)
                parcel.writeLong(number)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<ResendInviteBulk> {
        override fun createFromParcel(parcel: Parcel): ResendInviteBulk {
            // Reads in the same order as writeToParcel. A flag of 0 gives null; otherwise the
            // size, then that many longs, follow.
            val playerIds = if(parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                val list = ArrayList<Long>(size)
                repeat(size) {list.add(parcel.readLong())}
                list
            }

            return ResendInviteBulk(playerIds)
        }

        override fun newArray(size: Int): Array<ResendInviteBulk?> {
            return arrayOfNulls(size)
        }
    }
}
