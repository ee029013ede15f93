/*
 * Lists file scopes, each pairing the string sent to the API with a display string resource,
 * usable both as spinner items and as Parcelable values. Parceling stores only the ordinal, so
 * writeToParcel and createFromParcel depend on the constant order staying the same for writer and
 * reader.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem

enum class FileScope(val apiValue: String,
                     val stringRes: Int): Parcelable, TennisLockerSpinnerItem {
    PLAYER("me", R.string.player),
    GROUP("group", R.string.group),
    ACADEMY("academy", R.string.academy);

    override fun stringResource(): Int {
        return stringRes
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileScope> {
        override fun createFromParcel(parcel: Parcel): FileScope {
            return FileScope.values().get(parcel.readInt())
        }

        override fun newArray(size: Int): Array<FileScope?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 means the spinner item shows no drawable.
     */
    override fun drawableResource(): Int {
        return 0
    }
}
