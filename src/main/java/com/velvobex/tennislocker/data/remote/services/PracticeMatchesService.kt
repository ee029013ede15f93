/*
 * Declares the Retrofit endpoints for practice match sessions and their singles and doubles
 * results. Every method returns LiveData<ApiResponse<T>>, which depends on the call adapter
 * registered on the Retrofit instance. Session-level calls take a facility and a year;
 * detail-level calls take a session or detail id; the opponent and result queries add player,
 * opponent and result segments. Retrofit fills each placeholder by the name in its @Path
 * annotation, not by the Kotlin parameter name.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData

import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.PracticeMatchOpponent
import com.velvobex.tennislocker.models.PracticeSession
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import com.velvobex.tennislocker.models.retrofit.NewDoublesPracticeMatch
import com.velvobex.tennislocker.models.retrofit.NewSinglePracticeMatch
import com.velvobex.tennislocker.models.retrofit.PracticeMatchSession

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PracticeMatchesService {
    @GET("/practiceMatches/session/facility/{facilityId}/{year}")
    fun getPracticeSessionsByYear(
        @Path("facilityId") facilityId: Long,
        @Path("year") year: Int
    ): LiveData<ApiResponse<List<PracticeSession>>>

    @POST(value = "/practiceMatches")
    fun savePracticeMatchSession(@Body practiceMatchSession: PracticeMatchSession): LiveData<ApiResponse<Long>>

    @GET("/practiceMatches/details/singles/practiceMatchSession/{sessionId}")
    fun getSinglesPracticeMatchesBySession(@Path("sessionId") sessionId: Long): LiveData<ApiResponse<List<SinglesPracticeMatch>>>

    @GET("/practiceMatches/details/doubles/practiceMatchSession/{sessionId}")
    fun getDoublesPracticeMatchesBySession(@Path("sessionId") sessionId: Long): LiveData<ApiResponse<List<DoublesPracticeMatch>>>

    /**
     * The singles and doubles opponent lists share one layout and differ only in the singles or
     * doubles segment.
     */
    @GET("/practiceMatches/opponentsList/singles/facility/{facilityId}/player/{playerId}/year/{year}")
    fun getSinglesOpponentListByYear(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("year") year: Int
    ): LiveData<ApiResponse<List<PracticeMatchOpponent>>>

    @GET("/practiceMatches/opponentsList/doubles/facility/{facilityId}/player/{playerId}/year/{year}")
    fun getDoublesOpponentListByYear(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("year") year: Int
    ): LiveData<ApiResponse<List<PracticeMatchOpponent>>>

    /**
     * The literal segment oppenent is part of the route exactly as written. result is a free
     * String that Retrofit URL-encodes, so a space becomes %20 and a slash becomes %2F instead of
     * a new segment.
     */
    @GET("/practiceMatches/matchesWithOpponent/singles/facility/{facilityId}/player/{playerId}/year/{year}/oppenent/{opponentId}/{result}")
    fun getSinglesPracticeMatchesByYearAndResultAndOpponent(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("year") year: Int,
        @Path("opponentId") opponentId: Long,
        @Path("result") result: String
    ): LiveData<ApiResponse<List<SinglesPracticeMatch>>>

    /**
     * Same route as the opponent variant, without the oppenent/{opponentId} segments.
     */
    @GET("/practiceMatches/matches/singles/facility/{facilityId}/player/{playerId}/year/{year}/{result}")
    fun getSinglesPracticeMatchesByYearAndResult(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("year") year: Int,
        @Path("result") result: String
    ): LiveData<ApiResponse<List<SinglesPracticeMatch>>>

    /**
     * Doubles counterpart of the singles opponent query, with the same segment order; it parses
     * DoublesPracticeMatch entries.
     */
    @GET("/practiceMatches/matchesWithOpponent/doubles/facility/{facilityId}/player/{playerId}/year/{year}/oppenent/{opponentId}/{result}")
    fun getDoublesPracticeMatchesByYearAndResultAndOpponent(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("year") year: Int,
        @Path("opponentId") opponentId: Long,
        @Path("result") result: String
    ): LiveData<ApiResponse<List<DoublesPracticeMatch>>>

    /**
     * Singles and doubles details are created at separate paths, and each returns a Long body.
     */
    @POST(value = "/practiceMatches/details/single")
    fun saveSinglesPracticeMatch(@Body practiceMatch: NewSinglePracticeMatch): LiveData<ApiResponse<Long>>

    @POST(value = "/practiceMatches/details/doubles")
    fun saveDoublesPracticeMatch(@Body practiceMatch: NewDoublesPracticeMatch): LiveData<ApiResponse<Long>>

    /**
     * The placeholder is practiceMatchSessionDetailId while the Kotlin parameter is
     * practiceMatchSessionId; only the annotation name matters to Retrofit.
     */
    @PUT("/practiceMatches/details/singles/{practiceMatchSessionDetailId}")
    fun updateSinglePracticeMatch(
        @Path("practiceMatchSessionDetailId") practiceMatchSessionId: Long,
        @Body practiceMatch: SinglesPracticeMatch
    ): LiveData<ApiResponse<Void>>

    @PUT("/practiceMatches/details/doubles/{practiceMatchDoublesSessionDetailId}")
    fun updateDoublePracticeMatch(
        @Path("practiceMatchDoublesSessionDetailId") practiceMatchSessionId: Long,
        @Body practiceMatch: DoublesPracticeMatch
    ): LiveData<ApiResponse<Void>>

    /**
     * Same URL as updateDoublePracticeMatch, but it sends a NewDoublesPracticeMatch body instead
     * of a DoublesPracticeMatch.
     */
    @PUT("/practiceMatches/details/doubles/{practiceMatchDoublesSessionDetailId}")
    fun updateDoublePracticeMatch2(
        @Path("practiceMatchDoublesSessionDetailId") practiceMatchSessionId: Long,
        @Body practiceMatch: NewDoublesPracticeMatch
    ): LiveData<ApiResponse<Void>>

    /**
     * Returns the years as a plain List<Int>, the same Int type that the by-year methods take for
     * their year segment.
     */
    @GET("/practiceMatches/years/session/facility/{facilityId}")
    fun getPracticeMatchesYears(@Path("facilityId") facilityId: Long): LiveData<ApiResponse<List<Int>>>

}
