/*
 * Carries the allTests and myTests leaderboard lists from one response; both are nullable and
 * default to null.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class FitnessTestLeaderboardResponse(@SerializedName("allTests") val allTests: List<FitnessTestLeaderboardItem>? = null,
                                     @SerializedName("myTests") val myTests: List<FitnessTestLeaderboardItem>? = null)
