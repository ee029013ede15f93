/*
 * A Gson-filled leaderboard row whose "dailyEvalName" key lands in testName. Through
 * PlayerRankingItem, code written against that interface handles it like
 * PlayerLeaderboardTestRanking. rankingStr is kept but is not part of the interface.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class PlayerLeaderboardEvalRanking(@SerializedName(value = "dailyEvalName") val testName: String,
                                   @SerializedName(value = "rankingStr") val rankingStr: String,
                                   @SerializedName(value = "ranking") val ranking: Int,
                                   @SerializedName(value = "score") val score: Float): PlayerRankingItem {

    override fun name(): String {
        return testName
    }

    override fun score(): Float {
        return score
    }

    override fun ranking(): Int {
        return ranking
    }
}
