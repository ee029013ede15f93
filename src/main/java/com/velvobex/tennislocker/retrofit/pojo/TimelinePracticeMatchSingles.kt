package com.velvobex.tennislocker.retrofit.pojo

import com.google.gson.annotations.SerializedName

/**
 * POJO class for a singles practice match timeline entry. The SerializedName
 * tells GSON which field to pull the data from.
 */
data class TimelinePracticeMatchSingles (

        // the match date, kept as the raw string
        @SerializedName("matchDate")
        val matchDateStr: String?,

        @SerializedName("playerOneId")
        val playerOneId: Long?,
        @SerializedName("playerTwoId")
        val playerTwoId: Long?,

        /**
         * The score for player one in set one
         */
        @SerializedName("playerOneSetOneGameScore")
        val playerOneSetOneScore: Int?,
        /**
         * The score for player two in set one
         */
        @SerializedName("playerTwoSetOneGameScore")
        val playerTwoSetOneScore: Int?,
        /**
         * The score for player one in set two
         */
        @SerializedName("playerOneSetTwoGameScore")
        val playerOneSetTwoScore: Int?,
        /**
         * The score for player two in set two
         */
        @SerializedName("playerTwoSetTwoGameScore")
        val playerTwoSetTwoScore: Int?,
        /**
         * The score for player one in set three
         */
        @SerializedName("playerOneSetThreeGameScore")
        val playerOneSetThreeScore: Int?,
        /**
         * The score for player two in set three
         */
        @SerializedName("playerTwoSetThreeGameScore")
        val playerTwoSetThreeScore: Int?,

        /**
         * The id of the winner of the match
         */
        @SerializedName("winner")
        val winner: Long?,

        @SerializedName("coachComments")
        val coachComments: String?,

        @SerializedName("playerOneFirstName")
        val playerOneFirstName: String?,
        @SerializedName("playerOneLastName")
        val playerOneLastName: String?,
        @SerializedName("playerTwoFirstName")
        val playerTwoFirstName: String?,
        @SerializedName("playerTwoLastName")
        val playerTwoLastName: String?,
        @SerializedName("courtNumber")
        val courtNumber: String,
        @SerializedName("courtType")
        val courtType: String
    ) : TimelineEntry() {

    /**
     * Boolean used to determine if the entry is flipped. Not annotated for serialization.
     */
    var isFlipped: Boolean = false
}
