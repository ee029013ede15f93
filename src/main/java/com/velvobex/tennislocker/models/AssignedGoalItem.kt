/*
 * Models a goal assigned to a player, read from JSON by Gson and passed between Android components
 * as a Parcelable. The area-of-focus type id, 1 to 5, selects the derived resources: icon, text
 * and background colors, label and illustration. Other ids give 0, or an empty-string label. The
 * due and create dates feed remainTime, isCompleted and percentOfTimePassed, which measure against
 * the device clock. The nested NewGoal is the body for creating a goal and accepts either one
 * playerId or a list of playerIds.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R

import java.util.Calendar

class AssignedGoalItem(
        @SerializedName("areasOfFocusId")
        val id: Long,
        @SerializedName("areasOfFocusTypeId")
        val areaOfFocus: Long,
        @SerializedName("playerId")
        val playerId: Long,
        @SerializedName("facilityId")
        val facilityId: Long,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("dueDate")
        val dueDate: Calendar,
        @SerializedName("videoLink")
        val videoLink: String? = null,
        @SerializedName("isActive")
        val isActive: Boolean = false,
        @SerializedName("firstName")
        var assignedByFirstName: String = "",
        @SerializedName("lastName")
        var assignedByLastName: String = "",
        @SerializedName("createDate")
        val createdDate: Calendar,
        @SerializedName("pictureUrl")
        val pictureUrl: String?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; the dates travel as Serializable, which
     * Calendar implements, so the casts restore them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Calendar,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Calendar,
            parcel.readString()
    )

    /**
     * The field order here must match the Parcel constructor, so a new field has to go into both
     * at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(areaOfFocus)
        parcel.writeLong(playerId)
        parcel.writeLong(facilityId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeSerializable(dueDate)
        parcel.writeString(videoLink)
        // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(assignedByFirstName)
        parcel.writeString(assignedByLastName)
        parcel.writeSerializable(createdDate)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Milliseconds until the due date, negative once it has passed; a goal due in 90 seconds gives
     * about 90000.
     */
    fun remainTime(): Long = dueDate.timeInMillis - System.currentTimeMillis()
    /**
     * Completion comes only from the due date passing, not from isActive; at the exact due instant
     * the goal already counts as completed.
     */
    val isCompleted: Boolean
        get() = remainTime() <= 0
    val drawableId: Int
        get() = when (areaOfFocus) {
            1L -> R.drawable.ic_icon_physical
            2L -> R.drawable.ic_icon_mental
            3L -> R.drawable.ic_icon_technical
            4L -> R.drawable.ic_icon_tactical
            5L -> R.drawable.ic_icon_sporsmanship
            else -> 0
        }
    val textColorForArea: Int
        get() = when (areaOfFocus) {
            1L -> R.color.physical_red_text
            2L -> R.color.mental_blue_text
            3L -> R.color.technical_orange_text
            4L -> R.color.tactical_teal_text
            5L -> R.color.sportmanship_blue_text
            else -> 0
        }
    val backgroundColorForArea: Int
        get() = when (areaOfFocus) {
            1L -> R.color.physical_red_bg
            2L -> R.color.mental_blue_bg
            3L -> R.color.technical_orange_bg
            4L -> R.color.tactical_teal_bg
            5L -> R.color.sportmanship_blue_bg
            else -> 0
        }

    val stringResource: Int
        get() = when (areaOfFocus) {
            1L -> R.string.physical
            2L -> R.string.mental
            3L -> R.string.technical
            4L -> R.string.tactical
            5L -> R.string.sportsmanship
            else -> R.string.empty_string
        }

    val illustrationResource: Int
        get() = when (areaOfFocus) {
            1L -> R.drawable.ic_physical
            2L -> R.drawable.ic_mental
            3L -> R.drawable.ic_technical
            4L -> R.drawable.ic_tactical
            5L -> R.drawable.ic_sportmanship
            else -> 0
        }


    // Percentage of the span from creation to due date already elapsed; 100 once due
    fun percentOfTimePassed(): Int {
        try {
            val completedTime = dueDate.timeInMillis
            val startTime = createdDate.timeInMillis
            val currentTime = Calendar.getInstance().timeInMillis
            if (currentTime< completedTime){
                // Created at 0, due at 1000 and now 250 gives 250 / 1000 * 100 = 25; dividing as
                // doubles keeps the fraction until toInt truncates it.
                return ((currentTime - startTime).toDouble() / (completedTime - startTime) * 100).toInt()
            } else{
                // At or after the due time the result is capped at 100.
                return 100
            }

        } catch (e: Exception) {
            // Any exception while reading the dates also reports the goal as fully elapsed.
            return 100
        }
    }
    companion object CREATOR : Parcelable.Creator<AssignedGoalItem> {
        override fun createFromParcel(parcel: Parcel): AssignedGoalItem {
            return AssignedGoalItem(parcel)
        }

        override fun newArray(size: Int): Array<AssignedGoalItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Request shape for creating a goal: it has no id, create date or picture, and both playerId
     * and playerIds are optional, so the caller sets whichever applies.
     */
    class NewGoal(
            @SerializedName("areasOfFocusTypeId")
            val areaOfFocus: Long,
            @SerializedName("playerId")
            val playerId: Long? = null,
            @SerializedName("playerIds")
            val playerIds: List<Long>? = null,
            @SerializedName("facilityId")
            val facilityId: Long,
            @SerializedName("title")
            val title: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("dueDate")
            val dueDate: Calendar,
            @SerializedName("videoLink")
            val videoLink: String? = null,
            @SerializedName("firstName")
            var assignedByFirstName: String = "",
            @SerializedName("lastName")
            var assignedByLastName: String = "") {
        /**
         * Declared in the body rather than the constructor, so a NewGoal built through its
         * constructor carries isActive true.
         */
        @SerializedName("isActive")
        val isActive: Boolean = true
    }
}
