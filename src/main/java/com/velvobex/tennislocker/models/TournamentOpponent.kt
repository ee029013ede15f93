package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * An opponent the player met in tournaments of a year.
 */
data class TournamentOpponent(
        @SerializedName("opponent") val opponent: String?,
        @SerializedName("matchCount") val matchCount: Int? = null
) {
    override fun toString(): String = opponent ?: ""
}
