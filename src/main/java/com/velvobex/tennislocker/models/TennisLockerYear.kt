/*
 * Holds a year number with an id and a YearType, and is Parcelable so it can be passed between
 * Android components. writeToParcel and CREATOR must stay in step: both handle id, then year, then
 * the type's enum name, in that order.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

data class TennisLockerYear(val id: Int = 0, val year: Int, val type: YearType) :
    Parcelable {
        override fun toString(): String = "$year"
        /**
         * Two instances are equal when their year numbers match, whatever their id or type, so
         * 2021 of either type counts once in sets and maps.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                null -> false
                !is TennisLockerYear -> false
                else -> year == other.year
            }
        }

        /**
         * Hashes only year, to agree with equals.
         */
        override fun hashCode(): Int {
            return year.hashCode()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeInt(year)
            out.writeString(type.name)
        }


        companion object CREATOR : Parcelable.Creator<TennisLockerYear> {
            override fun createFromParcel(source: Parcel): TennisLockerYear {
                return TennisLockerYear(source.readInt(), source.readInt(), YearType.valueOf(source.readString()))
            }

            override fun newArray(size: Int): Array<TennisLockerYear?> = arrayOfNulls(size)

        }

    }
