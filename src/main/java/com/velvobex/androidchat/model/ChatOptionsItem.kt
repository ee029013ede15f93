/*
 * Models one chat option as an icon int, a label and a type, and carries it through a Parcel by
 * writing and reading those three values in one fixed order.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable

data class ChatOptionsItem(
    val icon: Int,
    val label: String,
    @Type val type: Int = Type.CHANNELS
) : Parcelable {
    /**
     * Must read icon, label and type in the same order writeToParcel writes them, because swapping
     * either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(label)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatOptionsItem> {
        override fun createFromParcel(parcel: Parcel): ChatOptionsItem {
            return ChatOptionsItem(parcel)
        }

        override fun newArray(size: Int): Array<ChatOptionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
