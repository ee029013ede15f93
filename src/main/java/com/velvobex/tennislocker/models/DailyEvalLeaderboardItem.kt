/*
 * Holds one daily-eval leaderboard row parsed by Gson and exposes it through the LeaderboardItem
 * accessors, so shared leaderboard code can read any row without knowing the JSON field names.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R

/**
 * Leaderboard item displaying a single player's ranking and average score for daily evals.
 * @see LeaderboardItem
 */
class DailyEvalLeaderboardItem(
    @SerializedName(value = "avgScore") val score: Double,
    @SerializedName(value = "ranking") val ranking: Int,
    @SerializedName(value = "playerId") val playerId: Long,
    @SerializedName(value = "firstName") val firstName: String,
    @SerializedName(value = "lastName") val lastName: String,
    @SerializedName(value = "pictureUrl") val pictureUrl: String? = null) : LeaderboardItem {

  override fun leaderboardPlayerId() = playerId
  override fun leaderboardPlayerFirstName() = firstName
  override fun leaderboardPlayerLastName() = lastName
  override fun leaderboardRanking() = ranking
  override fun leaderboardPlayerProfilePictureUrl() = pictureUrl
  override fun leaderboardScore() = score
  /**
   * The icon and metric label are fixed resource IDs, the same for every row, whereas the other
   * accessors return the parsed fields.
   */
  override fun leaderboardIcon() = R.drawable.ic_evals_tab_indicator
  override fun leaderboardMetricName() = R.string.daily_eval_avg

}
