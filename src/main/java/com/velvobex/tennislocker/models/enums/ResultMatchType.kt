package com.velvobex.tennislocker.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Result of a match or set as the API writes it ("Won"/"Lost"); ALL is the filter for both.
 */
enum class ResultMatchType(val apiValue: String) {
    @SerializedName(value = "All", alternate = ["all", "ALL"])
    ALL("All"),
    @SerializedName(value = "Won", alternate = ["won", "WON", "W"])
    WON("Won"),
    @SerializedName(value = "Lost", alternate = ["lost", "LOST", "L"])
    LOST("Lost");
}
