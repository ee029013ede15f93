/*
 * Passes coach-note loading, creation, editing and deletion straight through to CoachNotesRepo,
 * adding no caching or transformation. Each call returns the repository's LiveData<Resource>, so
 * callers observe status and data themselves.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.data.repositories.CoachNotesRepo
import com.velvobex.tennislocker.models.CoachNote
import com.velvobex.tennislocker.models.CoachNoteType
import com.velvobex.tennislocker.models.NewCoachNote
import com.velvobex.tennislocker.models.PrivacyFilter
import com.velvobex.tennislocker.models.UpdateCoachNote
import javax.inject.Inject

class CoachNotesViewModel @Inject constructor(private val coachNotesRepo: CoachNotesRepo) : ViewModel(){

    /**
     * Takes exactly one CoachNoteType value along with the privacy filter; the result list comes
     * unchanged from the repository.
     */
    fun loadCoachNotes(playerId: Long, privacyFilter: PrivacyFilter, noteTypes: CoachNoteType): LiveData<Resource<List<CoachNote>>>
    = coachNotesRepo.loadCoachNotes(playerId, privacyFilter, noteTypes)

    /**
     * Resource<Void?> carries no payload, so callers can act only on its status.
     */
    fun deleteNote(coachNoteId:Long): LiveData<Resource<Void?>> = coachNotesRepo.deleteNote(coachNoteId)

    fun loadNoteById(coachNoteId: Long): LiveData<Resource<CoachNote>> = coachNotesRepo.loadNoteById(coachNoteId)

    fun updateCoachNote(updateCoachNote: UpdateCoachNote): LiveData<Resource<Void?>> = coachNotesRepo.updateCoachNote(updateCoachNote)

    /**
     * Unlike update and delete, adding returns the stored CoachNote, so callers can use what the
     * repository sends back.
     */
    fun addNote(coachNote: NewCoachNote): LiveData<Resource<CoachNote>> = coachNotesRepo.addNote(coachNote)
}
