/*
 * Declares fitness test endpoints for built-in test types, per-player test history, saving
 * results, the players available for a test on a given day, and facility-specific custom tests.
 * Built-in types come from /fitnessTests/list and a facility's custom types from
 * /fitnessTests/facility/{facilityId}, both parsed as FitnessTestType. Custom tests are created,
 * read, updated and deleted under /customFitnessTests.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.FitnessPlayer
import com.velvobex.tennislocker.models.FitnessTest
import com.velvobex.tennislocker.models.FitnessTestAddUpdateRequest
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.retrofit.PendingFitnessTest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FitnessTestService {

    @GET("/fitnessTests/list")
    fun getFitnessTestList(): LiveData<ApiResponse<List<FitnessTestType>>>

    /**
     * rowCount is a path segment, so facilityId=3, playerId=7, testId=5, rowCount=10 builds
     * /fitnessTests/overview/facility/3/player/7/fitnessTest/5/10.
     */
    @GET("/fitnessTests/overview/facility/{facilityId}/player/{playerId}/fitnessTest/{testId}/{rowCount}")
    fun getFitnessTestsOverviewForTestId(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("testId") testId: Long,
        @Path("rowCount") rowCount: Int
    ): LiveData<ApiResponse<List<FitnessTest>>>

    /**
     * Takes seven path segments in a fixed order; showPresentPlayersOnly is an Int, so the
     * caller's number is written into the URL as given.
     */
    @GET("/fitnessTests/availablePlayers/facility/{facilityId}/fitnessTest/{fitnessTestId}/{year}/{month}/{day}/{groupId}/{showPresentPlayersOnly}")
    fun getFitnessPlayer(
        @Path("facilityId") facilityId: Long,
        @Path("fitnessTestId") fitnessTestId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int,
        @Path("groupId") groupId: Long,
        @Path("showPresentPlayersOnly") showPresentPlayersOnly: Int

    ): LiveData<ApiResponse<List<FitnessPlayer>>>

    /**
     * Posts a PendingFitnessTest and parses the reply as a FitnessTest.
     */
    @POST("/fitnessTests")
    fun saveFitnessTest(
        @Body fitnessTest: PendingFitnessTest
    ): LiveData<ApiResponse<FitnessTest>>


    @GET("/fitnessTests/facility/{facilityId}")
    fun getCustomFitnessTestList(
        @Path("facilityId") facilityId: Long
    ): LiveData<ApiResponse<List<FitnessTestType>>>

    @POST("/customFitnessTests")
    fun createNewCustomFitnessTest(
        @Body request: FitnessTestAddUpdateRequest
    ): LiveData<ApiResponse<Long>>

    @DELETE("/customFitnessTests/{fitnessTestId}")
    fun deleteCustomFitnessTests(
        @Path("fitnessTestId") fitnessTestId: Long
    ): LiveData<ApiResponse<Void>>

    @GET("/customFitnessTests/{fitnessTestId}")
    fun getCustomFitnessTestById(
        @Path("fitnessTestId") fitnessTestId: Long
    ): LiveData<ApiResponse<FitnessTestType>>

    /**
     * Unlike the get and delete calls, this URL carries no id, so whatever identifies the test
     * must travel in the FitnessTestAddUpdateRequest body.
     */
    @PUT("/customFitnessTests")
    fun updateCustomFitnessTest(
        @Body request: FitnessTestAddUpdateRequest
    ): LiveData<ApiResponse<Void>>
}
