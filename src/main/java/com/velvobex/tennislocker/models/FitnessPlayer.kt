/*
 * FitnessPlayer holds one player's fitness-test record, filled by Gson from the JSON keys named in
 * its SerializedName annotations and passed between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so any field added or moved must be changed in both places.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FitnessPlayer (
    @SerializedName("coachId")
    val coachId: Long?,
    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("fitnessTestDate")
    val fitnessTestDate: String?,

    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("pictureUrl")
    val pictureUrl: String?,

    @SerializedName("playerFitnessTestId")
    val playerFitnessTestId: Long?,

    @SerializedName("playerId")
    val playerId: Long,

    @SerializedName("testTime")
    val testTime: Long?,

    @SerializedName("timeString")
    val timeString: String?,

    var fitnessTestId: Long,
    var groupId: Long,
    var date: String
) : Parcelable
{
    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable longs are written as a presence flag followed by the value
        if (coachId == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeLong(coachId!!)
        }

        out.writeString(firstName)
        out.writeString(fitnessTestDate)
        out.writeString(lastName)
        out.writeString(pictureUrl)

        if (playerFitnessTestId == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeLong(playerFitnessTestId!!)
        }

        // playerId is non-nullable, so it is written bare, with no presence flag before it.
        out.writeLong(playerId)

        if (testTime == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeLong(testTime!!)
        }

        out.writeString(timeString)
        // These last three fields are non-nullable and written without flags, matching the final
        // three reads in createFromParcel.
        out.writeLong(fitnessTestId)
        out.writeLong(groupId)
        out.writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<FitnessPlayer> {
        override fun createFromParcel(parcel: Parcel): FitnessPlayer {
            // Arguments follow constructor order. Each readInt flag says whether a long follows:
            // for a null coachId, 0 is read and null is passed without a readLong. The !! on date
            // throws if the string read back is null.
            return FitnessPlayer(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString() ,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        /**
         * Used by the platform to allocate arrays of this Parcelable, filled with nulls.
         */
        override fun newArray(size: Int): Array<FitnessPlayer?> {
            return arrayOfNulls(size)
        }
    }
}
