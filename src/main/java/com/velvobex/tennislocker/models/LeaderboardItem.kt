/*
 * Defines the values a leaderboard row reads about a player: metric, icon, score, ranking and
 * name.
 */
package com.velvobex.tennislocker.models

interface LeaderboardItem {

    fun leaderboardMetricName():Int
    fun leaderboardPlayerId():Long
    fun leaderboardIcon():Int
    fun leaderboardScore():Double
    fun leaderboardRanking():Int
    fun leaderboardPlayerFirstName():String
    fun leaderboardPlayerLastName():String
    /**
     * Only the picture URL is nullable.
     */
    fun leaderboardPlayerProfilePictureUrl():String?
}
