/*
 * Declares facility file endpoints for creating and updating files and for several reads, scoped
 * by facility, coach or player or by one file's share list. Each call is returned as
 * LiveData<ApiResponse<…>>.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.data.remote.responses.FacilitySharedFilesResponse
import com.velvobex.tennislocker.data.remote.responses.FileSharedWithResponse
import com.velvobex.tennislocker.models.NewTennisLockerFile
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.models.retrofit.PlayerFilesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FilesService {

    /**
     * Posts a NewTennisLockerFile and parses the reply as a Long.
     */
    @POST("/facilityFile")
    fun saveFile(
        @Body tennisLockerFile: NewTennisLockerFile
    ): LiveData<ApiResponse<Long>>

    /**
     * The id goes in the path and the full file in the body, and the reply is parsed back into a
     * TennisLockerFile.
     */
    @PUT("/facilityFile/{facilityFileId}")
    fun updateFile(
        @Path("facilityFileId") id: Long,
        @Body tennisLockerFile: TennisLockerFile
    ): LiveData<ApiResponse<TennisLockerFile>>

    /**
     * getFacilitySharedFiles and getFilesForCoach request the same URL but parse the reply into
     * different types: FacilitySharedFilesResponse here and List<TennisLockerFile> there. The JSON
     * must therefore fit whichever type the calling method declares.
     */
    @GET("/facilityFile/facility/{facilityId}")
    fun getFacilitySharedFiles(
        @Path("facilityId") facilityId: Long
    ): LiveData<ApiResponse<FacilitySharedFilesResponse>>

    @GET("/facilityFile/sharedWith/{facilityFileId}")
    fun getFileSharedWiths(
        @Path("facilityFileId") fileId: Long
    ): LiveData<ApiResponse<FileSharedWithResponse>>

    @GET("/facilityFile/facility/{facilityId}")
    fun getFilesForCoach(
        @Path("facilityId") facilityId: Long
    ): LiveData<ApiResponse<List<TennisLockerFile>>>

    /**
     * These three ids sit in unlabelled segments, so the template alone fixes their order as
     * facility, group, player.
     */
    @GET("/facilityFile/player/{facilityId}/{groupId}/{playerId}")
    fun getFilesForPlayer(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long,
        @Path("playerId") playerId: Long
    ): LiveData<ApiResponse<PlayerFilesResponse>>

    @GET("/facilityFile/facility/{facilityId}/coach/{coachId}")
    fun getFileFacilityForCoach(
        @Path("facilityId") facilityId: Long,
        @Path("coachId") coachId: Long
    ): LiveData<ApiResponse<FacilitySharedFilesResponse>>
}
