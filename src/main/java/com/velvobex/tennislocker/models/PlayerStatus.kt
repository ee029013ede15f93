/*
 * Player-list filter choices, each tied to a string resource id for its label and parcelled by
 * ordinal.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.velvobex.tennislocker.R

enum class PlayerStatus(val text: Int) : Parcelable {
    ALL(R.string.all_players),
    ACTIVE(R.string.active_players),
    MY_PLAYERS(R.string.my_players),
    INACTIVE(R.string.inactive_players);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerStatus> {
        override fun createFromParcel(parcel: Parcel): PlayerStatus {
            // Maps the written ordinal back through values(), so reordering or inserting constants
            // changes what existing parcels decode to.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<PlayerStatus?> {
            return arrayOfNulls(size)
        }
    }
}
