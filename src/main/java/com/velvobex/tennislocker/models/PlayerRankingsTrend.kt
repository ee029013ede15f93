/*
 * Groups three rating histories that Gson fills from the annotated keys. Each list stays null when
 * its key is missing from the JSON.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class PlayerRankingsTrend {
    @SerializedName("utrRatings")
    var playerUtrRatings: List<PlayerRankingTrendEntry>? = null
    @SerializedName("ustaNationalRanking")
    var ustaNationalRanking: List<PlayerRankingTrendEntry>? = null
    @SerializedName("ustaSectionalRanking")
    var ustaSectionalRanking: List<PlayerRankingTrendEntry>? = null
}
