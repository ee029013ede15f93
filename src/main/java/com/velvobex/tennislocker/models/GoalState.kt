/*
 * Enumerates goal filter states with their label strings and implements Parcelable by hand.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.velvobex.tennislocker.R

enum class GoalState : Parcelable {
    ALL,
    ACTIVE,
    COMPLETED;

    val stringValue: Int
        get() = when (this) {
            ALL -> R.string.all
            ACTIVE -> R.string.active
            COMPLETED -> R.string.archived
        }

    /**
     * Only the ordinal is written, and createFromParcel uses it as an index into values(), so
     * reordering the constants changes what a stored parcel decodes to.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GoalState> {
        override fun createFromParcel(parcel: Parcel): GoalState = values()[parcel.readInt()]
        override fun newArray(size: Int): Array<GoalState?> = arrayOfNulls(size)
    }
}
