package com.velvobex.tennislocker.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Result of a match or set as the API writes it ("WON"/"LOST"); ALL is the filter for both.
 */
enum class ResultMatchType(val apiValue: String) {
    @SerializedName(value = "ALL", alternate = ["All", "all"])
    ALL("ALL"),
    @SerializedName(value = "WON", alternate = ["Won", "won", "W"])
    WON("WON"),
    @SerializedName(value = "LOST", alternate = ["Lost", "lost", "L"])
    LOST("LOST");
}
