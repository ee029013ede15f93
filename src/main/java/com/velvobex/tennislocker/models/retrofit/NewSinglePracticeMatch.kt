/*
 * Carries one singles practice match result (session, court, two players, game scores for up to
 * three sets and optional coach comments). Gson maps it to and from JSON through the annotated
 * keys, and Android passes it between components as a Parcelable. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order.
 */
package com.velvobex.tennislocker.models.retrofit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The score JSON keys end in GameScore while the property names don't, so the annotation, not the
 * name, fixes the wire format.
 */
data class NewSinglePracticeMatch(
    @SerializedName("practiceMatchSessionId") val practiceMatchSessionId: Long,
    @SerializedName("courtId") var courtId: Long,
    @SerializedName("playerOneId") var playerOneId: Long,
    @SerializedName("playerTwoId") var playerTwoId: Long,
    @SerializedName("playerOneSetOneGameScore") var playerOneSetOneScore: Int?,
    @SerializedName("playerTwoSetOneGameScore") var playerTwoSetOneScore: Int?,
    @SerializedName("playerOneSetTwoGameScore") var playerOneSetTwoScore: Int?,
    @SerializedName("playerTwoSetTwoGameScore") var playerTwoSetTwoScore: Int?,
    @SerializedName("playerOneSetThreeGameScore") var playerOneSetThreeScore: Int?,
    @SerializedName("playerTwoSetThreeGameScore") var playerTwoSetThreeScore: Int?,
    @SerializedName("coachCommentsToPlayerOne") var coachCommentsToPlayerOne: String? = null,
    @SerializedName("coachCommentsToPlayerTwo") var coachCommentsToPlayerTwo: String? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewSinglePracticeMatch> = object : Parcelable.Creator<NewSinglePracticeMatch> {

            override fun createFromParcel(source: Parcel): NewSinglePracticeMatch {
                return NewSinglePracticeMatch(source)
            }

            override fun newArray(size: Int): Array<NewSinglePracticeMatch?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Kotlin evaluates each if's condition first, so every score reads its flag and then reads its
     * value only when the flag is non-zero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Zero because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(practiceMatchSessionId)
        dest.writeLong(courtId)
        dest.writeLong(playerOneId)
        dest.writeLong(playerTwoId)

        // Nullable scores are written as a presence flag followed by the value, so a score of 6
        // writes 1 and then 6, while null writes only 0.
        if (playerOneSetOneScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The elvis is needed because a mutable property isn't smart-cast after the null
            // check.
            dest.writeInt(playerOneSetOneScore ?: 0)
        }

        if (playerTwoSetOneScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(playerTwoSetOneScore ?: 0)
        }

        if (playerOneSetTwoScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(playerOneSetTwoScore ?: 0)
        }

        if (playerTwoSetTwoScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(playerTwoSetTwoScore ?: 0)
        }

        if (playerOneSetThreeScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(playerOneSetThreeScore ?: 0)
        }

        if (playerTwoSetThreeScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(playerTwoSetThreeScore ?: 0)
        }

        // writeString accepts null, so the comments need no presence flag.
        dest.writeString(coachCommentsToPlayerOne)
        dest.writeString(coachCommentsToPlayerTwo)
    }
}
