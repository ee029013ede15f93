/*
 * Declares the Retrofit endpoints for video analysis: listing analyses at a facility by stroke,
 * player, coach, untagged state or a grouping key, reading one analysis and its comments, and
 * creating, updating or deleting analyses. All methods return LiveData wrapping an ApiResponse.
 * Reads parse lists or single items, both create calls return an Int from the server, and update
 * and delete are typed Void, so no response body is parsed.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.AddCommentRequest
import com.velvobex.tennislocker.models.GroupVideoAnalysis
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.models.VideoAnalysisResponseType
import com.velvobex.tennislocker.models.VideoAnalytisPostParentPlayerRequest
import com.velvobex.tennislocker.models.VideoAnalytisPostRequest
import com.velvobex.tennislocker.models.VideoComment
import com.velvobex.tennislocker.models.VideoStroke
import com.velvobex.tennislocker.models.VideoUpdateRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface VideoAnalyticService {

    @GET("/videoAnalysis/facility/{facilityId}/coach/{coachId}/stroke/{strokeId}")
    fun getVideoAnalysisByStroke(
        @Path("facilityId") facilityId: Long,
        @Path("coachId") coachId: Long,
        @Path("strokeId") strokeId: Long
    ): LiveData<ApiResponse<List<GroupVideoAnalysis>>>

    @GET("/videoAnalysis/facility/{facilityId}/player/{playerId}")
    fun getVideoAnalysisByPlayerId(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long
    ): LiveData<ApiResponse<List<GroupVideoAnalysis>>>

    @GET("/videoAnalysis/facility/{facilityId}/coach/{coachId}/untagged")
    fun getVideoAnalysisByUntagged(
        @Path("facilityId") facilityId: Long,
        @Path("coachId") coachId: Long
    ): LiveData<ApiResponse<List<GroupVideoAnalysis>>>

    @GET("/videoAnalysis/facility/{facilityId}/coach/{coachId}")
    fun getVideoAnalysisByCoachId(
        @Path("facilityId") facilityId: Long,
        @Path("coachId") coachId: Long
    ): LiveData<ApiResponse<List<GroupVideoAnalysis>>>

    @GET("/videoAnalysis/{videoAnalysisId}")
    fun getVideoDetail(@Path("videoAnalysisId") videoAnalysisId: Long): LiveData<ApiResponse<VideoAnalysisItem>>

    /**
     * With no leading slash, this path resolves against the base URL's path rather than the host
     * root; responseType is inserted unchecked as the groupBy segment.
     */
    @GET("videoAnalysis/facility/{facilityId}/coach/{coachId}/groupBy/{responsetype}")
    fun getVideoAnalysisByResponseType(
        @Path("facilityId") facilityId: Long,
        @Path("coachId") coachId: Long,
        @Path("responsetype") responseType: String
    ): LiveData<ApiResponse<List<VideoAnalysisResponseType>>>

    @GET("/videoAnalysis/{videoAnalysisId}/comments")
    fun getCommentsByVideoId(@Path("videoAnalysisId") videoAnalysisId: Long): LiveData<ApiResponse<List<VideoComment>>>

    /**
     * Shares its path with getCommentsByVideoId and differs only by the POST verb and the request
     * body; the response is typed Any, so it is not mapped to a model class.
     */
    @POST("/videoAnalysis/{videoAnalysisId}/comments")
    fun addComment(
        @Path("videoAnalysisId") videoAnalysisId: Long,
        @Body addCommentRequest: AddCommentRequest
    ): LiveData<ApiResponse<Any>>


    /**
     * Both this and postVideo create an analysis and return an Int, but this one posts a different
     * request type to the parentPlayer path.
     */
    @POST("/videoAnalysis/parentPlayer")
    fun postVideoFromPlayerParent(@Body request: VideoAnalytisPostParentPlayerRequest): LiveData<ApiResponse<Int>>

    @PUT("/videoAnalysis")
    fun updateVideo(@Body request: VideoUpdateRequest): LiveData<ApiResponse<Void>>

    /**
     * Lives under lookups rather than videoAnalysis and takes no ids.
     */
    @GET("/lookups/videoAnalysisStrokeTypes")
    fun getStrokes(): LiveData<ApiResponse<List<VideoStroke>>>

    @POST("/videoAnalysis")
    fun postVideo(@Body request: VideoAnalytisPostRequest): LiveData<ApiResponse<Int>>

    @DELETE("/videoAnalysis/{videoAnalysisId}")
    fun deleteVideo(@Path("videoAnalysisId") videoAnalysisId: Long): LiveData<ApiResponse<Void>>
}
