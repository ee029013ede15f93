/*
 * Holds an area of focus read by Gson, with JSON "value" stored as id and "text" as the label, and
 * makes it both parcelable and usable as a spinner item. The ids 1 to 5 map to label strings and
 * icons, and any other id gives 0. The companion is also the Parcelable creator and adds icon
 * lookups by goal or by raw id, which use the same id-to-icon mapping.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem

class AreaOfFocus(
        @SerializedName("value")
        val id: Long,
        @SerializedName("text")
        val text: String
) : Parcelable, TennisLockerSpinnerItem {
    /**
     * Reads id and then text, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!)

    /**
     * Returns the server-supplied text, not the localized label from stringResource.
     */
    override fun toString(): String {
        return text
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, id 3 gives R.string.technical; 0 for an unknown id is not a usable resource, so
     * callers must handle it.
     */
    override fun stringResource(): Int {
        return when (id){
            1L -> R.string.physical
            2L -> R.string.mental
            3L -> R.string.technical
            4L -> R.string.tactical
            5L -> R.string.sportsmanship
            else -> 0
        }
    }

    override fun drawableResource(): Int = when (id){
        1L -> R.drawable.ic_icon_physical
        2L -> R.drawable.ic_icon_mental
        3L -> R.drawable.ic_icon_technical
        4L -> R.drawable.ic_icon_tactical
        5L -> R.drawable.ic_icon_sporsmanship
        else -> 0
    }

    companion object CREATOR : Parcelable.Creator<AreaOfFocus> {
        @JvmStatic
        fun getIconForGoal(goal: AssignedGoalItem): Int{
            return when (goal.areaOfFocus){
                1L -> R.drawable.ic_icon_physical
                2L -> R.drawable.ic_icon_mental
                3L -> R.drawable.ic_icon_technical
                4L -> R.drawable.ic_icon_tactical
                5L -> R.drawable.ic_icon_sporsmanship
                else -> 0
            }
        }
        /**
         * Takes a bare type id, so 4 gives ic_icon_tactical.
         */
        fun getIconForId(areaOfFocusId: Long): Int {
            return when (areaOfFocusId){
            1L -> R.drawable.ic_icon_physical
            2L -> R.drawable.ic_icon_mental
            3L -> R.drawable.ic_icon_technical
            4L -> R.drawable.ic_icon_tactical
            5L -> R.drawable.ic_icon_sporsmanship
                else -> 0
            }
        }
        override fun createFromParcel(parcel: Parcel): AreaOfFocus {
            return AreaOfFocus(parcel)
        }

        override fun newArray(size: Int): Array<AreaOfFocus?> {
            return arrayOfNulls(size)
        }
    }
}
