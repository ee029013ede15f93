/*
 * Maps a JSON tournament timeline entry via Gson and turns it into the app's other tournament
 * models. The start and end date strings are matched in full against the regex built from
 * Constants.UGLY_TIMESTAMP_FORMAT, and the first capture group is read as epoch milliseconds.
 * getAsTournament copies every field and parses both dates again on each call.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.retrofit.pojo.TimelineEntry
import java.util.Date

data class TimelineTournament(
    @SerializedName("tournamentId")
    val tournamentId: Long?,
    @SerializedName("tournamentName")
    val tournamentName: String?,
    @SerializedName("startDate")
    val startDateStr: String = "",
    @SerializedName("endDate")
    val endDateStr: String = "",
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("singlesCount")
    val singlesMatches: Int?,
    @SerializedName("doublesCount")
    val doublesMatches: Int?
): TimelineEntry() {

    /**
     * Returns null when the whole string does not match the pattern. A matched group that does not
     * fit a Long makes toLong throw. The regex is rebuilt on every call.
     */
    fun getStartDate(): Date? = Constants.UGLY_TIMESTAMP_FORMAT.toRegex().matchEntire(startDateStr)?.groupValues?.get(1)?.let {
        Date(it.toLong())
    }

    fun getEndDate(): Date? =  Constants.UGLY_TIMESTAMP_FORMAT.toRegex().matchEntire(endDateStr)?.groupValues?.get(1)?.let {
        Date(it.toLong())
    }

    /**
     * The dates are parsed at call time, so a non-matching date string leaves that date null in
     * the result.
     */
    fun getAsTournament(): TournamentAnalytic {
        var tourney = TournamentAnalytic()
        tourney.tournamentId = tournamentId
        tourney.tournamentName = tournamentName
        tourney.startDate = getStartDate()
        tourney.endDate =  getEndDate()
        tourney.city = city
        tourney.state = state
        tourney.singlesCount = singlesMatches
        tourney.doublesCount = doublesMatches
        return tourney
    }

    /**
     * Only id and name are set, and a null tournamentId becomes 0L.
     */
    fun convertTennisTournament(): TennisTournament {
        return TennisTournament().apply {
            id = tournamentId ?: 0L
            name = tournamentName
        }
    }
}
