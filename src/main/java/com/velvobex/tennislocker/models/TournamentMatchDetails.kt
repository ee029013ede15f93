/*
 * Holds one tournament match as the API sends it, with games won and lost for up to five sets,
 * each null when absent. Every constructor property has a default, so the class has a no-argument
 * constructor, and a field missing from the JSON keeps its default. All properties are var and may
 * be changed after the object is built. @Parcelize writes the constructor properties to a parcel
 * so a match can be passed between screens.
 */
package com.velvobex.tennislocker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * One tournament match of the player (table TournamentMatchDetails). wonOrLost is "WON"/"LOST" as
 * the API writes it; isFlipped is the card face shown in lists.
 */
@Parcelize
data class TournamentMatchDetails(
        @SerializedName("id") var id: Long = 0,
        @SerializedName("eventId") var eventId: Long = 0,
        @SerializedName("tournamentId") var tournamentId: Long = 0,
        @SerializedName("tournamentName") var tournamentName: String? = null,
        @SerializedName("startDate") var startDate: Calendar? = null,
        @SerializedName("endDate") var endDate: Calendar? = null,
        @SerializedName("wonOrLost") var wonOrLost: String? = null,
        @SerializedName("opponent") var opponent: String? = null,
        @SerializedName("result") var result: String? = null,
        @SerializedName("eventType") var eventType: String? = null,
        @SerializedName("round") var round: String? = null,
        @SerializedName("isConsolation") var isConsolation: Boolean? = null,
        @SerializedName("set1GamesWon") var set1GamesWon: Int? = null,
        @SerializedName("set1GamesLost") var set1GamesLost: Int? = null,
        @SerializedName("set2GamesWon") var set2GamesWon: Int? = null,
        @SerializedName("set2GamesLost") var set2GamesLost: Int? = null,
        @SerializedName("set3GamesWon") var set3GamesWon: Int? = null,
        @SerializedName("set3GamesLost") var set3GamesLost: Int? = null,
        @SerializedName("set4GamesWon") var set4GamesWon: Int? = null,
        @SerializedName("set4GamesLost") var set4GamesLost: Int? = null,
        @SerializedName("set5GamesWon") var set5GamesWon: Int? = null,
        @SerializedName("set5GamesLost") var set5GamesLost: Int? = null,
        @SerializedName("playerId") var playerId: Long = 0
) : Parcelable {
    // isFlipped is declared outside the constructor, so it is left out of the parcel and out of
    // equals, hashCode, toString and copy. After unparcelling or copying it is false.
    @IgnoredOnParcel
    var isFlipped: Boolean = false
}
