/*
 * Holds one doubles practice match as Gson parses it from JSON: two teams of two players, each
 * team's game scores for up to three sets, a winner id, coach comments and court details. It is a
 * TimelineEntry subtype, and isFlipped is its only property that can change after parsing.
 */
package com.velvobex.tennislocker.retrofit.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key named in its SerializedName, and several keys differ
 * from the property names: set score keys end in GameScore, player id keys end in PlayerId, and
 * the key winner fills winnerId. A key missing from the JSON leaves its nullable property null.
 */
data class TimelinePracticeMatchDoubles(
        @SerializedName("teamOneId")
        val teamOneId: Long?,
        @SerializedName("teamTwoId")
        val teamTwoId: Long?,

        @SerializedName("teamOneSetOneGameScore")
        val teamOneSetOneScore: Int?,
        @SerializedName("teamOneSetTwoGameScore")
        val teamOneSetTwoScore: Int?,
        @SerializedName("teamOneSetThreeGameScore")
        val teamOneSetThreeScore: Int?,
        @SerializedName("teamTwoSetOneGameScore")
        val teamTwoSetOneScore: Int?,
        @SerializedName("teamTwoSetTwoGameScore")
        val teamTwoSetTwoScore: Int?,
        @SerializedName("teamTwoSetThreeGameScore")
        val teamTwoSetThreeScore: Int?,

        @SerializedName("teamOnePlayerOnePlayerId")
        val teamOnePlayerOneId: Long?,
        @SerializedName("teamOnePlayerOneFirstName")
        val teamOnePlayerOneFirstName: String?,
        @SerializedName("teamOnePlayerOneLastName")
        val teamOnePlayerOneLastName: String?,
        @SerializedName("teamOnePlayerTwoPlayerId")
        val teamOnePlayerTwoId: Long?,
        @SerializedName("teamOnePlayerTwoFirstName")
        val teamOnePlayerTwoFirstName: String?,
        @SerializedName("teamOnePlayerTwoLastName")
        val teamOnePlayerTwoLastName: String?,

        @SerializedName("teamTwoPlayerOnePlayerId")
        val teamTwoPlayerOneId: Long?,
        @SerializedName("teamTwoPlayerOneFirstName")
        val teamTwoPlayerOneFirstName: String?,
        @SerializedName("teamTwoPlayerOneLastName")
        val teamTwoPlayerOneLastName: String?,
        @SerializedName("teamTwoPlayerTwoPlayerId")
        val teamTwoPlayerTwoId: Long?,
        @SerializedName("teamTwoPlayerTwoFirstName")
        val teamTwoPlayerTwoFirstName: String?,
        @SerializedName("teamTwoPlayerTwoLastName")
        val teamTwoPlayerTwoLastName: String?,

        @SerializedName("winner")
        val winnerId: Long?,

        @SerializedName("coachComments")
        val coachComments: String?,
        @SerializedName("coachCommentsToTeamOne")
        val coachCommentsToTeamOne: String?,
        @SerializedName("coachCommentsToTeamTwo")
        val coachCommentsToTeamTwo: String?,

        @SerializedName("courtNumber")
        val courtNumber: String,
        @SerializedName("courtType")
        val courtType: String) : TimelineEntry() {
    // Declared in the body rather than the constructor, so equals, hashCode, toString and copy
    // ignore it, and a copy starts with it false.
    var isFlipped = false
}
