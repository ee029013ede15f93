/*
 * Carries an active flag and player IDs as a Gson body and as a Parcelable; the Parcel constructor
 * must read fields in the order writeToParcel writes them.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ActiveUpdateBulk(
        @SerializedName("isActive")
        var isActive: Boolean?=null,
        @SerializedName("playerIds")
        var playerIds: List<Long>?=null
): Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel):this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.run { List(readInt()) { readLong() } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null field is written as a lone 0, so nothing else is read for it; true becomes 1,
            // 1.
            if(isActive==null) writeInt(0) else{
                writeInt(1)
                writeInt(if (isActive!!) 1 else 0)
            }
            if(playerIds==null) writeInt(0) else{
                writeInt(1)
                // The size goes first so List(readInt()) knows how many longs follow; [7, 9] is
                // written as 1, 2, 7, 9.
                writeInt(playerIds!!.size)
                playerIds!!.forEach{writeLong(it)}
            }
        }

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActiveUpdateBulk> {
        override fun createFromParcel(parcel: Parcel): ActiveUpdateBulk = ActiveUpdateBulk(parcel)

        override fun newArray(size: Int): Array<ActiveUpdateBulk?> = arrayOfNulls(size)
    }
}
