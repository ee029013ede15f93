/*
 * Holds a request body for a new doubles practice match. It carries a session, a court, four
 * player ids (two per team), up to three sets of nullable per-team game scores, and optional coach
 * comments for each team, with Gson mapping each property to its JSON key. It is also Parcelable:
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order through the constructor. The two sides share no state and agree only on
 * sequence and types, so adding, removing or reordering a property means changing both.
 */
package com.velvobex.tennislocker.models.retrofit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewDoublesPracticeMatch(
    @SerializedName("practiceMatchSessionId")
    val practiceMatchSessionId: Long,

    @SerializedName("courtId")
    var courtId: Long,

    @SerializedName("teamOnePlayerOneId")
    var teamOnePlayerOneId: Long,

    @SerializedName("teamOnePlayerTwoId")
    var teamOnePlayerTwoId: Long,

    @SerializedName("teamTwoPlayerOneId")
    var teamTwoPlayerOneId: Long,

    @SerializedName("teamTwoPlayerTwoId")
    var teamTwoPlayerTwoId: Long,

    @SerializedName("teamOneSetOneGameScore")
    var teamOneSetOneGameScore: Int?,

    @SerializedName("teamTwoSetOneGameScore")
    var teamTwoSetOneGameScore: Int?,

    @SerializedName("teamOneSetTwoGameScore")
    var teamOneSetTwoGameScore: Int?,

    @SerializedName("teamTwoSetTwoGameScore")
    var teamTwoSetTwoGameScore: Int?,

    @SerializedName("teamOneSetThreeGameScore")
    var teamOneSetThreeGameScore: Int?,

    @SerializedName("teamTwoSetThreeGameScore")
    var teamTwoSetThreeGameScore: Int?,

    @SerializedName("coachCommentsToTeamOne")
    var coachCommentsToTeamOne: String? = null,

    @SerializedName("coachCommentsToTeamTwo")
    var coachCommentsToTeamTwo: String? = null

) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable score is written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The six ids go first as longs, matching the six readLong calls at the start of
        // createFromParcel.
        out.writeLong(practiceMatchSessionId)
        out.writeLong(courtId)
        out.writeLong(teamOnePlayerOneId)
        out.writeLong(teamOnePlayerTwoId)
        out.writeLong(teamTwoPlayerOneId)
        out.writeLong(teamTwoPlayerTwoId)
        // The !! is needed because Kotlin won't smart-cast a mutable var property after a null
        // check; for example, a score of 6 writes 1 then 6, while null writes only 0 and no value
        // slot.
        if (teamOneSetOneGameScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teamOneSetOneGameScore!!)
        }
        if (teamTwoSetOneGameScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teamTwoSetOneGameScore!!)
        }
        if (teamOneSetTwoGameScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teamOneSetTwoGameScore!!)
        }
        if (teamTwoSetTwoGameScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teamTwoSetTwoGameScore!!)
        }
        if (teamOneSetThreeGameScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teamOneSetThreeGameScore!!)
        }
        if (teamTwoSetThreeGameScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teamTwoSetThreeGameScore!!)
        }
        // writeString accepts null and readString returns it back, so absent comments round-trip
        // as null without a flag.
        out.writeString(coachCommentsToTeamOne)
        out.writeString(coachCommentsToTeamTwo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewDoublesPracticeMatch> = Creator()
    }

    class Creator : Parcelable.Creator<NewDoublesPracticeMatch> {
        override fun createFromParcel(parcel: Parcel): NewDoublesPracticeMatch {
            // Each score reads its flag first; when the flag is 0 the second readInt is never
            // evaluated, so the cursor stays aligned with the single int that was written.
            return NewDoublesPracticeMatch(
                    parcel.readLong(),
                    parcel.readLong(),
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
        }

        /**
         * Used when a parcel holds an array of these objects; slots start null and are filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<NewDoublesPracticeMatch?> {
            return arrayOfNulls(size)
        }
    }
}
