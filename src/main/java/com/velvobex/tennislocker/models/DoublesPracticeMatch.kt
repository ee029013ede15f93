/*
 * Adapts a doubles match record to the PracticeMatch interface, so list and editor code can handle
 * it like a singles match. Team one and team two stand in for the interface's player one and
 * player two, and each team name is made of two full names. Set scores pass through by set and
 * team, and null text fields come back as empty strings. Names are built with
 * SinglesPracticeMatch.fullName, so both match kinds format players the same way. @Parcelize lets
 * a match travel in a Bundle.
 */
package com.velvobex.tennislocker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * A doubles practice match (table DoublesPracticeMatch). The winning team is the one whose id is
 * winnerId. isFlipped is the card face shown in lists, kept in the database but not sent by the API.
 */
@Parcelize
data class DoublesPracticeMatch(
        @SerializedName("id") val id: Long,
        @SerializedName("teamOnePlayerOneId") val teamOnePlayerOneId: Long?,
        @SerializedName("teamOnePlayerOneFirstName") val teamOnePlayerOneFirstName: String?,
        @SerializedName("teamOnePlayerOneLastName") val teamOnePlayerOneLastName: String?,
        @SerializedName("teamOnePlayerTwoId") val teamOnePlayerTwoId: Long?,
        @SerializedName("teamOnePlayerTwoFirstName") val teamOnePlayerTwoFirstName: String?,
        @SerializedName("teamOnePlayerTwoLastName") val teamOnePlayerTwoLastName: String?,
        @SerializedName("teamTwoPlayerOneId") val teamTwoPlayerOneId: Long?,
        @SerializedName("teamTwoPlayerOneFirstName") val teamTwoPlayerOneFirstName: String?,
        @SerializedName("teamTwoPlayerOneLastName") val teamTwoPlayerOneLastName: String?,
        @SerializedName("teamTwoPlayerTwoId") val teamTwoPlayerTwoId: Long?,
        @SerializedName("teamTwoPlayerTwoFirstName") val teamTwoPlayerTwoFirstName: String?,
        @SerializedName("teamTwoPlayerTwoLastName") val teamTwoPlayerTwoLastName: String?,
        @SerializedName("courtNumber") val courtNumber: String?,
        @SerializedName("courtType") val courtType: String?,
        @SerializedName("winnerOnePlayerId") val winnerOnePlayerId: Long,
        @SerializedName("winnerTwoPlayerId") val winnerTwoPlayerId: Long,
        @SerializedName("facilityId") val facilityId: Long,
        @SerializedName("practiceSessionId") val practiceSessionId: Long,
        @SerializedName("courtId") val courtId: Long,
        @SerializedName("teamOneId") val teamOneId: Long,
        @SerializedName("teamTwoId") val teamTwoId: Long,
        @SerializedName("setOneTeamOneScore") var setOneTeamOneScore: Int?,
        @SerializedName("setOneTeamTwoScore") var setOneTeamTwoScore: Int?,
        @SerializedName("setTwoTeamOneScore") var setTwoTeamOneScore: Int?,
        @SerializedName("setTwoTeamTwoScore") var setTwoTeamTwoScore: Int?,
        @SerializedName("setThreeTeamOneScore") var setThreeTeamOneScore: Int?,
        @SerializedName("setThreeTeamTwoScore") var setThreeTeamTwoScore: Int?,
        @SerializedName("winnerId") val winnerId: Long?,
        @SerializedName("comments") val comments: String?,
        @SerializedName("coachCommentsToTeamOne") var coachCommentsToTeamOne: String?,
        @SerializedName("coachCommentsToTeamTwo") var coachCommentsToTeamTwo: String?,
        @SerializedName("date") val date: Calendar?
) : PracticeMatch, Parcelable {

    // isFlipped is a body property, so Parcelize does not write it and the data class equals,
    // hashCode and copy ignore it. A match read back from a parcel, or copied, starts unflipped.
    @IgnoredOnParcel
    override var isFlipped: Boolean = false

    // The match is already Parcelable, so it returns itself for callers to put into a Bundle.
    override fun getPracticeMatchValue(): Parcelable = this

    // A null date falls back to a fresh Calendar holding the current time, so callers always get a
    // value and an undated match sorts as "now".
    override fun getTime(): Calendar = date ?: Calendar.getInstance()

    override fun getCourt(): String = courtNumber ?: ""

    override fun getCourtDescription(): String = courtType ?: ""

    /** Team one as "First Last / First Last". */
    override fun getPlayerOneName(): String = teamName(
            SinglesPracticeMatch.fullName(teamOnePlayerOneFirstName, teamOnePlayerOneLastName),
            SinglesPracticeMatch.fullName(teamOnePlayerTwoFirstName, teamOnePlayerTwoLastName))

    // Built the same way as team one: "Ann Lee" and "Bo Kim" give "Ann Lee / Bo Kim", and a
    // missing second player leaves just "Ann Lee".
    override fun getPlayerTwoName(): String = teamName(
            SinglesPracticeMatch.fullName(teamTwoPlayerOneFirstName, teamTwoPlayerOneLastName),
            SinglesPracticeMatch.fullName(teamTwoPlayerTwoFirstName, teamTwoPlayerTwoLastName))

    // The fields are named set first, then team, while the interface names team first, then set; a
    // null score passes through unchanged.
    override fun getTeamOneSetOneScore(): Int? = setOneTeamOneScore

    override fun getTeamOneSetTwoScore(): Int? = setTwoTeamOneScore

    override fun getTeamOneSetThreeScore(): Int? = setThreeTeamOneScore

    override fun getTeamTwoSetOneScore(): Int? = setOneTeamTwoScore

    override fun getTeamTwoSetTwoScore(): Int? = setTwoTeamTwoScore

    override fun getTeamTwoSetThreeScore(): Int? = setThreeTeamTwoScore

    // Compares winnerId with teamOneId, then teamTwoId. With teamOneId 5, teamTwoId 7 and winnerId
    // 7 the result is TEAM_TWO. A null winnerId, or an id equal to neither team, gives UNKNOWN;
    // winnerOnePlayerId and winnerTwoPlayerId are not consulted.
    override fun getWinner(): PracticeMatch.Team = when (winnerId) {
        null -> PracticeMatch.Team.UNKNOWN
        teamOneId -> PracticeMatch.Team.TEAM_ONE
        teamTwoId -> PracticeMatch.Team.TEAM_TWO
        else -> PracticeMatch.Team.UNKNOWN
    }

    /** Doubles matches carry no status; the result is the winner. */
    override fun getMatchStatus(): String = ""

    /** 2 = doubles (1 is singles), the type the match editor takes. */
    override fun getMatchType(): Int = MATCH_TYPE

    // The coach's note to a team stands in for the interface's per-player note; null becomes "".
    override fun getNoteForPlayerOne(): String = coachCommentsToTeamOne ?: ""

    override fun getNoteForPlayerTwo(): String = coachCommentsToTeamTwo ?: ""

    // The general match comment is kept apart from the two team notes.
    override fun getComment(): String = comments ?: ""

    // Empty names are dropped before joining, so no stray " / " is left when a player is missing;
    // if both are empty the result is "".
    private fun teamName(one: String, two: String) = listOf(one, two).filter { it.isNotEmpty() }.joinToString(" / ")

    companion object {
        // Being on the companion, the type number can be read without an instance.
        const val MATCH_TYPE = 2
    }
}
