/*
 * Represents one player calendar entry that Gson fills from the keys named in the SerializedName
 * annotations, and that can be passed between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order, with the two Calendar
 * dates carried as Serializable values. color converts the stored colour text into an Android
 * colour int, adding a leading hash when it is missing.
 */
package com.velvobex.tennislocker.models

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

@SuppressLint("ParcelCreator")
data class PlayerCalendarEvent(@SerializedName(value = "playerCalendarId") val id: Long,
                               @SerializedName(value = "playerId") var playerId: Long,
                               @SerializedName(value = "title") var title: String,
                               @SerializedName(value = "calendarActivityTypeId") var activityTypeId: Long,
                               @SerializedName(value = "calendarActivityName") var activityName: String,
                               @SerializedName(value = "description") val description: String,
                               @SerializedName(value = "color") val colorString: String,
                               @SerializedName(value = "startDate") var startDate: Calendar? = null,
                               @SerializedName(value = "endDate") var endDate: Calendar? = null): Parcelable {

    /**
     * Returns the colour as an ARGB int. For example, "FF0000" becomes "#FF0000" and parses to
     * opaque red. Any text that Color.parseColor rejects yields 0, which is fully transparent,
     * instead of throwing.
     */
    fun color(): Int {
        return try {
            Color.parseColor(if (colorString.startsWith("#")) colorString else "#$colorString")
        } catch (ex: IllegalArgumentException) {
            0
        }
    }

    /**
     * Compares every constructor property, so two events with the same id but different text or
     * dates are unequal. Calendar.equals also compares settings such as the time zone, not only
     * the instant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerCalendarEvent) return false

        if (id != other.id) return false
        if (playerId != other.playerId) return false
        if (title != other.title) return false
        if (activityTypeId != other.activityTypeId) return false
        if (activityName != other.activityName) return false
        if (description != other.description) return false
        if (colorString != other.colorString) return false
        if (startDate != other.startDate) return false
        return endDate == other.endDate
    }

    /**
     * Mixes the same properties as equals with the usual 31 multiplier, so equal events hash
     * alike. A null date contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + playerId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + activityTypeId.hashCode()
        result = 31 * result + activityName.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + colorString.hashCode()
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format that createFromParcel reads back, so adding or
     * reordering a property means changing both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(playerId)
        parcel.writeString(title)
        parcel.writeLong(activityTypeId)
        parcel.writeString(activityName)
        parcel.writeString(description)
        parcel.writeString(colorString)
        // A null date is written as a serialized null, and readSerializable returns it as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<PlayerCalendarEvent> {
        /**
         * Each non-null assertion throws if its string slot holds null. writeToParcel writes only
         * the non-null String properties, so a parcel it produced always has them.
         */
        override fun createFromParcel(parcel: Parcel): PlayerCalendarEvent {
            return PlayerCalendarEvent(
                id = parcel.readLong(),
                playerId = parcel.readLong(),
                title = parcel.readString()!!,
                activityTypeId = parcel.readLong(),
                activityName = parcel.readString()!!,
                description = parcel.readString()!!,
                colorString = parcel.readString()!!,
                startDate = parcel.readSerializable() as Calendar?,
                endDate = parcel.readSerializable() as Calendar?
            )
        }

        override fun newArray(size: Int): Array<PlayerCalendarEvent?> {
            return arrayOfNulls(size)
        }
    }
}
