/*
 * Holds a user's lock and block lists as nullable string lists that Firebase can map, and lets
 * Android pass them in a Parcel.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class AccessSetting(
    var lockList: List<String>?,
    var blockList: List<String>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here matters: createFromParcel reads lockList first, then blockList.
        dest.writeStringList(lockList)
        dest.writeStringList(blockList)
    }

    companion object CREATOR : Parcelable.Creator<AccessSetting> {
        /**
         * Reads both lists in the order writeToParcel wrote them; a null list comes back as null.
         */
        override fun createFromParcel(src: Parcel) =
            AccessSetting(src.createStringArrayList(), src.createStringArrayList())

        override fun newArray(size: Int): Array<AccessSetting?> = arrayOfNulls(size)
    }
}
