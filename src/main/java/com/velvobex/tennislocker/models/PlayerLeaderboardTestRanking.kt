/*
 * Has the same shape as PlayerLeaderboardEvalRanking but reads its name from the "testName" key.
 * name, score and ranking return the Gson-filled properties, and rankingStr stays outside
 * PlayerRankingItem.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class PlayerLeaderboardTestRanking(@SerializedName(value = "testName") val testName: String,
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
