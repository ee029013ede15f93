/*
 * Declares the Retrofit endpoints the app uses for players, daily evaluations, groups, parents,
 * sessions and attendance. Retrofit builds the implementation at runtime: it fills each {name}
 * placeholder from the @Path argument with the same annotation name, and it serialises each @Body
 * argument with the converter registered on the Retrofit instance. Methods that return
 * LiveData<ApiResponse<T>> need a call adapter registered on that instance. Methods that return
 * Call<T> give back a request that has not started; the caller must execute or enqueue it, and
 * each Call runs only once. Every path begins with a slash, so Retrofit resolves it against the
 * host of the base URL and drops any path the base URL has.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData

import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.ActiveUpdateBulk
import com.velvobex.tennislocker.models.AttendanceRecord
import com.velvobex.tennislocker.models.CoachUpdateBulk
import com.velvobex.tennislocker.models.DailyEval
import com.velvobex.tennislocker.models.DailyEvalAverageTrendEntryForPlayerProfile
import com.velvobex.tennislocker.models.DailyEvalDate
import com.velvobex.tennislocker.models.DailyEvalMetricTrendEntry
import com.velvobex.tennislocker.models.DailyEvalsPlayer
import com.velvobex.tennislocker.models.GroupAttendanceRecordSummary
import com.velvobex.tennislocker.models.GroupUpdateBulk
import com.velvobex.tennislocker.models.NewAttendanceRecord
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerAttendance
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.PlayerRankingsTrend
import com.velvobex.tennislocker.models.PlayerRollCallRecord
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.ResendInviteBulk
import com.velvobex.tennislocker.models.Session
import com.velvobex.tennislocker.models.UpdateAttendanceRecord
import com.velvobex.tennislocker.models.retrofit.DeleteAttendanceResponse
import com.velvobex.tennislocker.models.retrofit.NewPlayer
import com.velvobex.tennislocker.models.retrofit.NewPlayerResponse
import com.velvobex.tennislocker.models.retrofit.PlayerUpdateInfo
import com.velvobex.tennislocker.models.retrofit.UpdateGrantedAccess
import com.velvobex.tennislocker.models.retrofit.UpdateParentConsent
import com.velvobex.tennislocker.models.retrofit.UpdatedBagCheck
import com.velvobex.tennislocker.models.retrofit.UpdatedBios
import com.velvobex.tennislocker.models.retrofit.UpdatedFavorites
import com.velvobex.tennislocker.models.retrofit.UpdatedMyGame

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit converts path values with toString and URL-encodes them, so a Long id of 42 becomes the
 * segment 42 and a Boolean becomes true or false.
 */
interface PlayerService {
    @GET("/players/facility/{facilityId}")
    fun getPlayersByFacility(@Path("facilityId") facilityId: Long): LiveData<ApiResponse<List<Player>>>

    /**
     * The record count is fixed at 10 in the path, so this method cannot ask for a different
     * number of trend entries.
     */
    @GET("/players/rankingAndRatingPerType/playerId/{playerId}/numberOfRecords/10")
    fun getPlayerRankingTrend(@Path("playerId") playerId: Long): LiveData<ApiResponse<PlayerRankingsTrend>>

    /**
     * Same route as getPlayersByFacility with a coach id segment added after the facility id.
     */
    @GET("/players/facility/{facilityId}/coach/{coachId}")
    fun getPlayersByCoachAndFacility(
        @Path("facilityId") facilityId: Long,
        @Path("coachId") coachId: Long
    ): LiveData<ApiResponse<List<Player>>>

    /**
     * Uses the same facility and group segments as getPlayersByFacilityAndGroup, but under the
     * inactive prefix in place of superLightWeight.
     */
    @GET("/players/inactive/facility/{facilityId}/group/{groupId}")
    fun getInactivePlayersByFacilityAndGroup(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long
    ): LiveData<ApiResponse<List<Player>>>

    @GET("/players/superLightWeight/facility/{facilityId}/group/{groupId}")
    fun getPlayersByFacilityAndGroup(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long
    ): LiveData<ApiResponse<List<Player>>>

    /**
     * The coach id sits between facility and group, so facility 3, coach 8 and group 5 give
     * /players/superLightWeight/facility/3/coach/8/group/5.
     */
    @GET("/players/superLightWeight/facility/{facilityId}/coach/{coachId}/group/{groupId}")
    fun getCoachPlayersByFacilityAndGroup(
        @Path("facilityId") facilityId: Long,
        @Path("coachId") coachId: Long,
        @Path("groupId") groupId: Long
    ): LiveData<ApiResponse<List<Player>>>

    @GET("/players/parent/{parentId}")
    fun getPlayersForParent(@Path("parentId") parentId: Long): LiveData<ApiResponse<List<Player>>>

    /**
     * Shares its URL with getPlayerDetails; this variant delivers the Player through LiveData.
     */
    @GET("/players/{playerId}")
    fun getPlayerById(@Path("playerId") playerId: Long): LiveData<ApiResponse<Player>>

    /**
     * Builds the same GET as getPlayerById, but as a Call<Player> that the caller runs itself.
     */
    @GET("/players/{playerId}")
    fun getPlayerDetails(@Path("playerId") playerId: Long): Call<Player>

    /**
     * Posts a NewPlayer and parses the reply as NewPlayerResponse, not as Player.
     */
    @POST("/players")
    fun savePlayer(@Body newPlayer: NewPlayer): LiveData<ApiResponse<NewPlayerResponse>>

    /**
     * The whole Player goes in the body while the id also goes in the path, and Retrofit does not
     * check that the two agree; the same holds for the other PUTs here that take a Player together
     * with a playerId.
     */
    @PUT("/players/coach/{playerId}")
    fun updatePlayerCoach(
        @Body player: Player,
        @Path("playerId") playerId: Long
    ): LiveData<ApiResponse<Void>>

    @PUT("/players/group/{playerId}")
    fun updatePlayerGroup(
        @Body player: Player,
        @Path("playerId") playerId: Long
    ): LiveData<ApiResponse<Void>>

    /**
     * This bulk endpoint and the three after it use POST with one wrapper body and put no id in
     * the path, so the body object alone determines the request's content.
     */
    @POST("/players/bulkSendInvitationEmail")
    fun resendInviteBulk(
        @Body resendInviteBulk: ResendInviteBulk
    ): LiveData<ApiResponse<Void>>

    @POST("/players/bulkActivate")
    fun updateActiveBulk(
        @Body activeUpdateBulk: ActiveUpdateBulk
    ): LiveData<ApiResponse<Void>>

    @POST("/players/bulkUpdateGroup")
    fun updateGroupBulk(@Body groupUpdateBulk: GroupUpdateBulk): LiveData<ApiResponse<Void>>

    @POST("/players/bulkUpdateCoach")
    fun updateCoachBulk(@Body coachUpdateBulk: CoachUpdateBulk): LiveData<ApiResponse<Void>>

    @PUT("/players/ustaNumber/{playerId}")
    fun updateUstaNumber(
        @Body player: Player,
        @Path("playerId") playerId: Long
    ): LiveData<ApiResponse<Void>>

    /**
     * Shares its URL with updateProfilePicture but sends a PlayerUpdateInfo body. It returns
     * Call<Void>, whose response body is always null, so success can only be read from the HTTP
     * status.
     */
    @PUT("/players/profilePicture/{playerId}")
    fun updateProfilePictureUrl(
        @Path("playerId") playerId: Long,
        @Body updateInfo: PlayerUpdateInfo
    ): Call<Void>

    @PUT("/players/profilePicture/{playerId}")
    fun updateProfilePicture(
        @Body player: Player,
        @Path("playerId") playerId: Long
    ): LiveData<ApiResponse<Void>>

    @PUT("/players/rankingAndRating/{playerId}")
    fun updateRankingAndRating(
        @Body player: Player,
        @Path("playerId") playerId: Long
    ): LiveData<ApiResponse<Void>>

    /**
     * The Boolean goes into the path through toString, so deactivating player 12 requests
     * /players/activate/12/false.
     */
    @PUT("/players/activate/{playerId}/{isActive}")
    fun updatePlayerIsActive(
        @Path("playerId") playerId: Long,
        @Path("isActive") isActive: Boolean
    ): LiveData<ApiResponse<Void>>

    @PUT("/players/contactInfo/{playerId}")
    fun updateContactInfo(
        @Body player: Player,
        @Path("playerId") playerId: Long
    ): LiveData<ApiResponse<Void>>

    /**
     * A GET whose fromParent flag reaches the URL as true or false; sendInvitationEmailToPlayer
     * builds the same request as a Call<Void>.
     */
    @GET("/players/sendInvitationEmail/{playerId}/{fromParent}")
    fun sendInvitation(@Path("playerId") playerId: Long, @Path("fromParent") fromParent: Boolean): LiveData<ApiResponse<Void>>

    @GET("/players/sendInvitationEmail/{playerId}/{fromParent}")
    fun sendInvitationEmailToPlayer(
        @Path("playerId") playerId: Long,
        @Path("fromParent") fromParent: Boolean
    ): Call<Void>

    /**
     * This route is under /practiceMatches, not /players, and takes the facility and group ids as
     * segments.
     */
    @GET("/practiceMatches/availableplayers/facility/{facilityId}/group/{groupId}")
    fun getPlayersAvailablePracticeMatchByFacility(@Path("facilityId") facilityId: Long, @Path("groupId") groupId: Long): LiveData<ApiResponse<List<Player>>>

    @PUT("/players/updateAccessGrantedByParent")
    fun updateAccessGrantedByParent(@Body access: UpdateGrantedAccess): Call<Void>


    /**
     * Returns a single DailyEval for the facility and player pair, whereas the month, date and
     * till-date queries below return lists.
     */
    @GET("/dailyEvals/facility/{facilityId}/player/{playerId}")
    fun getMostRecentEvalForPlayer(
        @Path("facilityId")
        facilityId: Long,
        @Path("playerId")
        playerId: Long
    ): LiveData<ApiResponse<DailyEval>>

    /**
     * Same URL as getDailyEvalById, and both return LiveData<ApiResponse<DailyEval>>.
     */
    @GET("/dailyEvals/{evalId}")
    fun getEvalById(@Path("evalId") evalId: Long): LiveData<ApiResponse<DailyEval>>

    /**
     * Year and month are Int segments with no padding, so month 3 is sent as 3, not 03.
     */
    @GET("/dailyEvals/month/facility/{facilityId}/player/{playerId}/{year}/{month}")
    fun getPlayerEvalsForMonth(
        @Path("facilityId")
        facilityId: Long,
        @Path("playerId")
        playerId: Long,
        @Path("year")
        year: Int,
        @Path("month")
        month: Int
    ): LiveData<ApiResponse<List<DailyEval>>>

    /**
     * rows is the last segment and sets how many DailyEvalDate entries are asked for; Retrofit
     * sends 0 or a negative value unchanged.
     */
    @GET("/dailyEvals/dates/facility/{facilityId}/player/{playerId}/{rows}")
    fun getLastXAvailableDailyEvalDates(
        @Path("facilityId")
        facilityId: Long,
        @Path("playerId")
        playerId: Long,
        @Path("rows")
        rows: Int
    ): LiveData<ApiResponse<List<DailyEvalDate>>>

    /**
     * The date is split into three Int segments ahead of rows, so day 7 of month 11 with rows 5
     * ends the URL in /11/7/5.
     */
    @GET("/dailyEvals/tilldate/facility/{facilityId}/player/{playerId}/{year}/{month}/{day}/{rows}")
    fun getLastXEvalsForPlayer(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int,
        @Path("rows") rows: Int
    ): LiveData<ApiResponse<List<DailyEval>>>

    @POST("/dailyEvals")
    fun saveDailyEval(@Body eval: DailyEval): LiveData<ApiResponse<Void>>

    /**
     * The path id selects the record, and the DailyEval body is sent whole; saveDailyEval, by
     * contrast, POSTs with no id in the path.
     */
    @PUT("/dailyEvals/{dailyEvalId}")
    fun updateDailyEval(@Body eval: DailyEval, @Path("dailyEvalId") dailyEvalId: Long): LiveData<ApiResponse<Void>>

    /**
     * Unlike saveDailyEval, this reads a String reply body, so the Retrofit instance needs a
     * converter that can produce String.
     */
    @POST("/dailyEvals/bulk")
    fun saveDailyEvalBulk(@Body eval: DailyEval): LiveData<ApiResponse<String>>

    @GET("/dailyEvals/{dailyEvalId}")
    fun getDailyEvalById(@Path("dailyEvalId") dailyEvalId: Long): LiveData<ApiResponse<DailyEval>>

    @DELETE("/dailyEvals/{dailyEvalId}")
    fun deleteDailyEval(@Path("dailyEvalId") dailyEvalId: Long): LiveData<ApiResponse<Void>>

    /**
     * Uses the same date and rows layout as getLastXEvalsForPlayer, but parses average trend
     * entries.
     */
    @GET("/dailyEvals/trend/avg/facility/{facilityId}/player/{playerId}/{year}/{month}/{day}/{rows}")
    fun getEvalTrendUpToDate(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int,
        @Path("rows") rows: Int
    ): LiveData<ApiResponse<List<DailyEvalAverageTrendEntryForPlayerProfile>>>

    /**
     * Adds a metricId segment between facility and player; the date and rows segments follow as in
     * getEvalTrendUpToDate.
     */
    @GET("/dailyEvals/trend/metric/facility/{facilityId}/metric/{metricId}/player/{playerId}/{year}/{month}/{day}/{rows}")
    fun getEvalTrendForMetricUpToDate(
        @Path("facilityId") facilityId: Long,
        @Path("metricId") metricId: Long,
        @Path("playerId") playerId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int,
        @Path("rows") rows: Int
    ): LiveData<ApiResponse<List<DailyEvalMetricTrendEntry>>>

    /**
     * playerId is nullable in the signature, but Retrofit throws IllegalArgumentException while
     * building the request if a path value is null; updateBios, updateBagCheck and updateFavorites
     * follow the same rule.
     */
    @PUT("/players/tennisStuff/{playerId}")
    fun updateMyGame(@Path("playerId") playerId: Long?, @Body updatedMyGame: UpdatedMyGame): Call<Void>

    /**
     * Same URL as updateContactInfo, but it sends a PlayerUpdateInfo and parses the reply body as
     * a Player.
     */
    @PUT("/players/contactInfo/{playerId}")
    fun updatePlayerContactInf(@Path("playerId") playerId: Long, @Body contactInfo: PlayerUpdateInfo): Call<Player>

    @PUT("/players/biometric/{playerId}")
    fun updateBios(@Path("playerId") playerId: Long?, @Body updatedBios: UpdatedBios): Call<Void>

    @PUT("/players/bagCheck/{playerId}")
    fun updateBagCheck(@Path("playerId") playerId: Long?, @Body updatedBagCheck: UpdatedBagCheck): Call<Void>

    @PUT("/players/favorites/{playerId}")
    fun updateFavorites(@Path("playerId") playerId: Long?, @Body updatedFavorites: UpdatedFavorites): Call<Void>

    /**
     * The segment order here is facility, year, month, day, group, flag, so groupId comes after
     * the date. showPresentPlayersOnly is an Int, so it reaches the URL as digits, not as true or
     * false.
     */
    @GET("/dailyEvals/availablePlayers/{facilityId}/{year}/{month}/{day}/{groupId}/{showPresentPlayersOnly}")
    fun getdailyEvalsAvailablePlayers(
        @Path("facilityId") facilityId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int,
        @Path("groupId") groupId: Long,
        @Path("showPresentPlayersOnly") showPresentPlayersOnly: Int
    ): LiveData<ApiResponse<List<DailyEvalsPlayer>>>

    @GET("/group/list/facility/{facilityId}")
    fun getGroupsByFacility(@Path("facilityId") facilityId: Long): LiveData<ApiResponse<List<PlayersGroup>>>

    /**
     * Creating a group reads an Int reply, while saveAttendance reads a Long.
     */
    @POST("/group")
    fun saveNewGroup(@Body newGroup: PlayersGroup): LiveData<ApiResponse<Int>>

    /**
     * The three ids are unlabelled segments, so their URL order of facility, group and player must
     * match the server route.
     */
    @GET("/parents/list/facility/{facilityId}/{groupId}/{playerId}")
    fun getPlayerParents(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long,
        @Path("playerId") playerId: Long
    ): LiveData<ApiResponse<List<PlayerParent>>>

    @PUT("/players/updateParentConsent")
    fun updateParentConsent(@Body consent: UpdateParentConsent): Call<Void>

    /**
     * The group id goes in the path, and the full PlayersGroup goes in the body.
     */
    @PUT("/group/{groupId}")
    fun updateGroup(
        @Body group: PlayersGroup,
        @Path("groupId") groupId: Long
    ): LiveData<ApiResponse<Void>>

    @GET("/sessions/facility/{facilityId}/group/{groupId}")
    fun getSessionsForGroup(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long
    ): LiveData<ApiResponse<List<Session>>>

    /**
     * Returns a Long body, while saveAttendanceBulk sends the same NewAttendanceRecord type to
     * /bulkPost and reads no body.
     */
    @POST("/attendance")
    fun saveAttendance(@Body attendanceRecord: NewAttendanceRecord): LiveData<ApiResponse<Long>>

    @POST("/attendance/bulkPost")
    fun saveAttendanceBulk(@Body attendanceRecord: NewAttendanceRecord): LiveData<ApiResponse<Void>>

    /**
     * Group precedes the date segments here, so group 5 on day 9 of month 4 ends the URL in
     * /group/5/<year>/4/9.
     */
    @GET("/attendance/presentAbsentList/facility/{facilityId}/group/{groupId}/{year}/{month}/{day}")
    fun getAttendanceRecordByFacility(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int
    ): LiveData<ApiResponse<List<AttendanceRecord>>>

    /**
     * The Kotlin parameters come month then year, but Retrofit fills placeholders by annotation
     * name, so player 4 with month 6 still gives /attendance/playersByMonth/4/<year>/6.
     */
    @GET("/attendance/playersByMonth/{playerId}/{year}/{month}")
    fun getPlayerAttendanceByMonth(
        @Path("playerId") playerId: Long,
        @Path("month") month: Int,
        @Path("year") year: Int
    ): LiveData<ApiResponse<List<PlayerAttendance>>>

    @GET("/attendance/group/facility/{facilityId}/group/{groupId}/player/{playerId}/{year}/{month}")
    fun getMonthAttendanceByGroup(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long,
        @Path("playerId") playerId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int
    ): LiveData<ApiResponse<List<GroupAttendanceRecordSummary>>>

    /**
     * Unlike deleteDailyEval, which reads no body, this delete parses a DeleteAttendanceResponse.
     */
    @DELETE("/attendance/{attendanceId}")
    fun deleteAttendance(@Path("attendanceId") attendanceId: Long): LiveData<ApiResponse<DeleteAttendanceResponse>>

    @PUT("/attendance/{attendanceId}")
    fun updateAttendance(
        @Path("attendanceId") attendanceId: Long,
        @Body attendanceRecord: UpdateAttendanceRecord
    ): LiveData<ApiResponse<Void>>

    /**
     * groupId is the third argument but the last segment, so facility 1, session 2, group 3, month
     * 5 and day 9 give /attendance/rollCall/1/2/<year>/5/9/3.
     */
    @GET("/attendance/rollCall/{facilityId}/{sessionId}/{year}/{month}/{day}/{groupId}")
    fun getPlayersForRollCall(
        @Path("facilityId") facilityId: Long,
        @Path("sessionId") sessionId: Long,
        @Path("groupId") groupId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int
    ): LiveData<ApiResponse<List<PlayerRollCallRecord>>>
}
