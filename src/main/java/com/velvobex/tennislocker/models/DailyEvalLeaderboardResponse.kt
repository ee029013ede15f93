/*
 * Parses the daily-eval leaderboard response into the full ranking list plus the user's own row.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.util.Util

class DailyEvalLeaderboardResponse(
    @SerializedName(value = "allRankings") val allRankings: List<DailyEvalLeaderboardItem>? = null,
    @SerializedName(value = "myRanking") val myRanking: DailyEvalLeaderboardItem? = null) {

  /**
   * A missing allRankings list is passed to merge as empty, while myRanking may stay null.
   */
  fun merged(): List<LeaderboardItem> = Util.Leaderboards.merge(allRankings ?: emptyList(), myRanking)

}
