/*
 * Declares coach note endpoints for filtered lists and for creating, reading, updating and
 * deleting a note by id, each returned as LiveData<ApiResponse<…>>. The two list calls filter
 * differently. getCoachNotes takes author and privacy filters as path strings and any number of
 * note types as a repeated query parameter. getFilterCoachNotes is scoped by facility and takes a
 * single note type in the path.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.CoachNote
import com.velvobex.tennislocker.models.NewCoachNote
import com.velvobex.tennislocker.models.UpdateCoachNote
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CoachNotesService {

    /**
     * Retrofit repeats noteTypeIds once per list element, so [1, 2] gives
     * ?noteTypeIds=1&noteTypeIds=2. An empty list adds no query parameter at all. The two filter
     * strings go into the path URL-encoded.
     */
    @GET("/coachnotes/list/player/{playerId}/currentCoach/{currentCoachId}/filterByAuthor/{filterByAuthor}/filterByPrivacy/{filterByPrivacy}")
    fun getCoachNotes(
        @Path("playerId") playerId: Long,
        @Path("currentCoachId") coachId: Long,
        @Path("filterByAuthor") filterByAuthor: String,
        @Path("filterByPrivacy") filterByPrivacy: String,
        @Query("noteTypeIds") noteTypes: List<Long>
    ): LiveData<ApiResponse<List<CoachNote>>>

    /**
     * privacyFilterId is a String, so it is URL-encoded into the path like the other string
     * filters.
     */
    @GET("/coachnotes/facility/{facilityId}/player/{playerId}/privacyFilter/{privacyFilterId}/noteType/{noteTypeId}")
    fun getFilterCoachNotes(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("privacyFilterId") privacyFilterId: String,
        @Path("noteTypeId") noteTypeId: Long
    ): LiveData<ApiResponse<List<CoachNote>>>

    /**
     * The created note comes back parsed as a CoachNote, unlike updateCoachNote, which returns no
     * body.
     */
    @POST("/coachnotes")
    fun saveNewNote(
        @Body newCoachNote: NewCoachNote
    ): LiveData<ApiResponse<CoachNote>>

    @DELETE("/coachnotes/{coachNoteId}")
    fun deleteNote(
        @Path("coachNoteId") coachNoteId: Long
    ): LiveData<ApiResponse<Void>>

    @GET("/coachnotes/{coachNoteId}")
    fun getNoteById(
        @Path("coachNoteId") noteId: Long
    ): LiveData<ApiResponse<CoachNote>>

    /**
     * The id goes in the path, separate from the UpdateCoachNote JSON body, and the reply carries
     * no body.
     */
    @PUT("/coachnotes/{coachNoteId}")
    fun updateCoachNote(
        @Path("coachNoteId") noteId: Long,
        @Body coachNote: UpdateCoachNote
    ): LiveData<ApiResponse<Void>>
}
