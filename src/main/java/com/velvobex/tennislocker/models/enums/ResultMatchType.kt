package com.velvobex.tennislocker.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Result of a match or set as the API writes it ("WON"/"LOST"); ALL is the filter for both.
 * filter is the word the head-to-head filter banner shows.
 */
enum class ResultMatchType(val apiValue: String, val filter: String) {
    @SerializedName(value = "ALL", alternate = ["All", "all"])
    ALL("ALL", "All"),
    @SerializedName(value = "WON", alternate = ["Won", "won", "W"])
    WON("WON", "Won"),
    @SerializedName(value = "LOST", alternate = ["Lost", "lost", "L"])
    LOST("LOST", "Lost");
}
