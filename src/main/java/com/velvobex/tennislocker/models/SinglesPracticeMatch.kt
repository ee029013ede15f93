/*
 * Maps a singles match record onto PracticeMatch. Player one and player two fields pass straight
 * through as team one and team two, and null text fields come back as empty strings. The
 * companion's fullName is the name formatter that DoublesPracticeMatch also uses. @Parcelize lets
 * a match travel in a Bundle, leaving isFlipped out of the parcel.
 */
package com.velvobex.tennislocker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * A singles practice match (table SinglesPracticeMatch). Player one is team one. isFlipped is the
 * card face shown in lists, kept in the database but not sent by the API.
 */
@Parcelize
data class SinglesPracticeMatch(
        @SerializedName("id") val id: Long,
        @SerializedName("playerId") val playerId: Long,
        @SerializedName("practiceSessionId") val practiceSessionId: Long,
        @SerializedName("courtId") val courtId: Long,
        @SerializedName("playerOneId") val playerOneId: Long,
        @SerializedName("playerTwoId") val playerTwoId: Long,
        @SerializedName("playerOneSetOneScore") var playerOneSetOneScore: Int?,
        @SerializedName("playerTwoSetOneScore") var playerTwoSetOneScore: Int?,
        @SerializedName("playerOneSetTwoScore") var playerOneSetTwoScore: Int?,
        @SerializedName("playerTwoSetTwoScore") var playerTwoSetTwoScore: Int?,
        @SerializedName("playerOneSetThreeScore") var playerOneSetThreeScore: Int?,
        @SerializedName("playerTwoSetThreeScore") var playerTwoSetThreeScore: Int?,
        @SerializedName("winnerId") val winnerId: Long?,
        @SerializedName("status") val status: String?,
        @SerializedName("date") val date: Calendar?,
        @SerializedName("playerOneFirstName") val playerOneFirstName: String?,
        @SerializedName("playerOneLastName") val playerOneLastName: String?,
        @SerializedName("playerTwoFirstName") val playerTwoFirstName: String?,
        @SerializedName("playerTwoLastName") val playerTwoLastName: String?,
        @SerializedName("courtNumber") val courtNumber: String?,
        @SerializedName("courtType") val courtType: String?,
        @SerializedName("coachComments") val coachComments: String?,
        @SerializedName("coachCommentsToPlayerOne") var coachCommentsToPlayerOne: String?,
        @SerializedName("coachCommentsToPlayerTwo") var coachCommentsToPlayerTwo: String?
) : PracticeMatch, Parcelable {

    // isFlipped is a body property, so neither the parcel nor equals, hashCode or copy carry it. A
    // copy or an unparcelled match starts with false.
    @IgnoredOnParcel
    override var isFlipped: Boolean = false

    override fun getPracticeMatchValue(): Parcelable = this

    // A null date falls back to a fresh Calendar set to the current time, so the result is never
    // null.
    override fun getTime(): Calendar = date ?: Calendar.getInstance()

    override fun getCourt(): String = courtNumber ?: ""

    override fun getCourtDescription(): String = courtType ?: ""

    override fun getPlayerOneName(): String = fullName(playerOneFirstName, playerOneLastName)

    override fun getPlayerTwoName(): String = fullName(playerTwoFirstName, playerTwoLastName)

    // Player one's games fill the interface's team-one slots; nulls pass through unchanged.
    override fun getTeamOneSetOneScore(): Int? = playerOneSetOneScore

    override fun getTeamOneSetTwoScore(): Int? = playerOneSetTwoScore

    override fun getTeamOneSetThreeScore(): Int? = playerOneSetThreeScore

    override fun getTeamTwoSetOneScore(): Int? = playerTwoSetOneScore

    override fun getTeamTwoSetTwoScore(): Int? = playerTwoSetTwoScore

    override fun getTeamTwoSetThreeScore(): Int? = playerTwoSetThreeScore

    // Compares winnerId with playerOneId, then playerTwoId. With playerOneId 12 and winnerId 12
    // the result is TEAM_ONE. A null winnerId, or one equal to neither player, gives UNKNOWN.
    override fun getWinner(): PracticeMatch.Team = when (winnerId) {
        null -> PracticeMatch.Team.UNKNOWN
        playerOneId -> PracticeMatch.Team.TEAM_ONE
        playerTwoId -> PracticeMatch.Team.TEAM_TWO
        else -> PracticeMatch.Team.UNKNOWN
    }

    // Unlike doubles, singles matches carry a status string; null becomes "".
    override fun getMatchStatus(): String = status ?: ""

    /** 1 = singles (2 is doubles), the type the match editor takes. */
    override fun getMatchType(): Int = MATCH_TYPE

    override fun getNoteForPlayerOne(): String = coachCommentsToPlayerOne ?: ""

    override fun getNoteForPlayerTwo(): String = coachCommentsToPlayerTwo ?: ""

    // coachComments is the general note, apart from the two per-player notes.
    override fun getComment(): String = coachComments ?: ""

    companion object {
        const val MATCH_TYPE = 1

        /**
         * listOfNotNull drops only nulls: ("Ann", "Lee") gives "Ann Lee", ("Ann", null) gives
         * "Ann", and (null, null) gives "". An empty string is kept, so ("", "Lee") gives " Lee".
         * That is why DoublesPracticeMatch.teamName also filters out empty names.
         */
        internal fun fullName(first: String?, last: String?): String =
                listOfNotNull(first, last).joinToString(" ")
    }
}
