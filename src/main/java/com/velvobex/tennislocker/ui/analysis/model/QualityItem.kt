/*
 * Recording quality option made of a label, frame size and frame rate. It is passed between
 * components as a Parcelable through CREATOR.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.os.Parcel
import android.os.Parcelable

data class QualityItem(
    val text: String,
    val width: Int,
    val height: Int,
    val fps: Int
) : Parcelable {

    /**
     * This is declared outside the constructor, so it is left out of equals, hashCode and the
     * parcel. A restored item starts unchecked.
     */
    var checked = false

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(fps)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<QualityItem> {
        override fun createFromParcel(parcel: Parcel): QualityItem {
            // Throws if the parcel holds a null string for text.
            return QualityItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QualityItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualityItem> = Creator()
    }
}
