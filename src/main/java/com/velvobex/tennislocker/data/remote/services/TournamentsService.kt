/*
 * Declares the Retrofit endpoints for a player's tournament history: years and tournaments played,
 * opponents, per-tournament match lists, head-to-head data and match counts over a month range.
 * Each method builds its URL entirely from path segments and returns LiveData wrapping an
 * ApiResponse. The string filters (draw, result, matchMode, opponent and their Str counterparts)
 * go out as literal path segments, URL-encoded by Retrofit, with no checking here.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.H2HMatch
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.models.TournamentMatchDetails
import com.velvobex.tennislocker.models.TournamentMatchesCount
import com.velvobex.tennislocker.models.TournamentOpponent
import com.velvobex.tennislocker.models.TournamentTotalMatchesCount
import com.velvobex.tennislocker.models.TourneyH2H
import retrofit2.http.GET
import retrofit2.http.Path

interface TournamentsService {

    @GET("/tournaments/opponents/player/{playerId}/eventType/{matchMode}/{year}")
    fun getPlayerOpponentsByYear(@Path("playerId") playerId: Long,
                          @Path("matchMode") matchMode: String,
                          @Path("year") year: Int
    ) : LiveData<ApiResponse<List<TournamentOpponent>>>

    /**
     * Kotlin callers that omit opponent send the literal segment all; getH2HMatches hits the same
     * URL template but parses the list as H2HMatch instead of TournamentMatchDetails.
     */
    @GET("/tournaments/matches/player/{playerId}/tournament/{tournamentId}/consolation/{draw}/result/{result}/eventType/{matchMode}/opponent/{opponent}")
    fun getPlayerMatches(@Path("playerId") playerId: Long,
                         @Path("tournamentId")  tournamentId: Long,
                         @Path("draw")  draw: String,
                         @Path("result") result: String,
                         @Path("matchMode") matchMode: String,
                         @Path("opponent") opponent: String = "all"
    ) : LiveData<ApiResponse<List<TournamentMatchDetails>>>

    /**
     * Same endpoint as getPlayerMatches with every filter required; only the element type the JSON
     * is parsed into differs.
     */
    @GET("/tournaments/matches/player/{playerId}/tournament/{tournamentId}/consolation/{consolationStr}/result/{resultStr}/eventType/{eventTypeStr}/opponent/{opponentStr}")
    fun getH2HMatches(
        @Path("playerId") playerId: Long,
        @Path("tournamentId") tournamentId: Long,
        @Path("consolationStr") consolationStr: String,
        @Path("resultStr")  resultStr: String,
        @Path("eventTypeStr") eventTypeStr: String,
        @Path("opponentStr") opponentStr: String
    ) : LiveData<ApiResponse<List<H2HMatch>>>

    @GET("/tournaments/h2hopponents/player/{playerId}")
    fun getTourneyH2HList(@Path("playerId") playerId: Long
    ) : LiveData<ApiResponse<List<TourneyH2H>>>

    /**
     * The years come back as plain Ints, the same type taken by the year argument of
     * getTournamentsByPlayerAndYear and getPlayerOpponentsByYear.
     */
    @GET("/tournaments/years/player/{playerId}")
    fun getTournamentYearsByPlayer(@Path("playerId") playerId: Long) : LiveData<ApiResponse<List<Int>>>

    @GET("/tournaments/list/player/{playerId}/{year}")
    fun getTournamentsByPlayerAndYear(@Path("playerId") playerId: Long,
                                      @Path("year") year: Int) :  LiveData<ApiResponse<List<TennisTournament>>>


    /**
     * The range is sent as four separate segments, so startYear 2022, startMonth 3, endYear 2023,
     * endMonth 2 becomes .../2022/3/2023/2, with no range check on the months;
     * getMatchCountByResultForRange takes the same shape.
     */
    @GET("/tournaments/tournamentMatchPlay/player/{playerId}/{startYear}/{startMonth}/{endYear}/{endMonth}")
    fun getTotalMatchCountForRange(
        @Path("playerId") playerId: Long,
        @Path("startYear")  startYear: Int,
        @Path("startMonth")  startMonth: Int,
        @Path("endYear")  endYear: Int,
        @Path("endMonth")  endMonth: Int
    ) : LiveData<ApiResponse<List<TournamentTotalMatchesCount>>>

    @GET("/tournaments/tournamentMatchWonLost/player/{playerId}/{startYear}/{startMonth}/{endYear}/{endMonth}")
    fun getMatchCountByResultForRange(
        @Path("playerId") playerId: Long,
        @Path("startYear")  startYear: Int,
        @Path("startMonth")  startMonth: Int,
        @Path("endYear")  endYear: Int,
        @Path("endMonth")  endMonth: Int
    ) : LiveData<ApiResponse<List<TournamentMatchesCount>>>


}
