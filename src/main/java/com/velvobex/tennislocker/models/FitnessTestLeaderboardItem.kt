/*
 * Holds one fitness-test leaderboard row read from JSON and exposes it through the LeaderboardItem
 * interface, so leaderboard code can read the score, ranking and player details without knowing
 * this type.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.util.Util

class FitnessTestLeaderboardItem(
        @SerializedName("score") val score: Double,
        @SerializedName("ranking") val ranking: Int,
        @SerializedName("playerId") val playerId: Long,
        @SerializedName("firstName") val firstName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("testId") val testId: Long,
        @SerializedName("pictureUrl") val pictureUrl: String) : LeaderboardItem {
    /**
     * The metric name and icon are looked up from testId rather than stored, so rows for the same
     * test share them.
     */
    override fun leaderboardMetricName() = Util.Misc.getNameForFitnessTest(testId)
    override fun leaderboardIcon() = Util.Misc.getIconForFitnessTest(testId)
    override fun leaderboardPlayerId() = playerId
    override fun leaderboardPlayerFirstName() = firstName
    override fun leaderboardPlayerLastName() = lastName
    override fun leaderboardRanking() = ranking
    override fun leaderboardPlayerProfilePictureUrl() = pictureUrl
    override fun leaderboardScore() = score
}
