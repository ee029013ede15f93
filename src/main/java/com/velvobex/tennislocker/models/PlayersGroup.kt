/*
 * Describes a player group as received through Gson and passed as a Parcelable. Optional metadata
 * has defaults, so partial data still builds an object. Identity rests on groupId alone, and the
 * Parcel constructor must mirror writeToParcel field for field.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

class PlayersGroup(
    @SerializedName("groupId")
    val groupId: Long,
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("facilityId")
    var facilityId: Long,
    @SerializedName("createdDate")
    val createdDate: Calendar? = null,
    @SerializedName("groupBallName")
    val groupBallName: String? = null,
    @SerializedName("createdByCoachName")
    val createdBy: String? = null,
    @SerializedName("maleCount")
    val maleCount: Int = 0,
    @SerializedName("femaleCount")
    val femaleCount: Int = 0,
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("leadCoachId")
    val coachId: Long = 0L,
    @SerializedName("leadCoachName")
    val leadCoachName: String = "",
    @SerializedName("groupBallTypeId")
    val groupBallTypeId: Long = 0L
) : Parcelable {

    /**
     * Returns only the name, so string templates and anything else that calls toString show the
     * group as its name.
     */
    override fun toString(): String {
        return groupName
    }

    /**
     * Sum of the two counts. Both default to 0, so a group given no counts totals 0.
     */
    fun totalCount(): Int {
        return femaleCount + maleCount
    }

    /**
     * Compares groupId alone, so two groups with the same id but different names or counts are
     * equal. hashCode uses the same id, which keeps hashed collections consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is PlayersGroup) return false
        return other.groupId == groupId
    }

    override fun hashCode(): Int {
        return groupId.hashCode()
    }

    /**
     * Reads in writeToParcel order. groupName and leadCoachName are asserted non-null, while
     * description may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readSerializable() as Calendar?,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(groupId)
        dest.writeString(groupName)
        dest.writeLong(facilityId)
        dest.writeSerializable(createdDate)
        dest.writeString(groupBallName)
        dest.writeString(createdBy)
        dest.writeInt(maleCount)
        dest.writeInt(femaleCount)
        dest.writeString(description)
        dest.writeLong(coachId)
        dest.writeString(leadCoachName)
        dest.writeLong(groupBallTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayersGroup> {
        override fun createFromParcel(parcel: Parcel): PlayersGroup {
            return PlayersGroup(parcel)
        }

        override fun newArray(size: Int): Array<PlayersGroup?> {
            return arrayOfNulls(size)
        }
    }
}
