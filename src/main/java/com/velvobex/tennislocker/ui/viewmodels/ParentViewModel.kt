package com.velvobex.tennislocker.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.data.repositories.ParentRepo
import com.velvobex.tennislocker.models.NewParent
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.UpdateParent
import com.velvobex.tennislocker.ui.dialogs.filters.ParentsFilterDialogFragment
import javax.inject.Inject

/**
 * Parents: the logged-in parent (saved locally), the facility's parent list with its search and
 * filter, and the parent edits (new parent, update, photo, invitation, active flag).
 */
class ParentViewModel @Inject constructor(private val parentRepo: ParentRepo) : ViewModel() {

    /** The parents list that ManageParentsFragment shows. */
    val playerParents = MutableLiveData<MutableList<PlayerParent>>()

    /** The words of the parents search; null when the search is closed. */
    val searchText = MutableLiveData<List<String>?>()

    /** The parents filter; starts with no filter applied. */
    val applyFilter = MutableLiveData(ParentsFilterDialogFragment.AppliedPlayersFilter())

    /** Set to true by the edit screen once an update is saved; the profile screen then closes. */
    val updateParentSuccess = MutableLiveData<Boolean?>()

    /** The logged-in parent as stored locally (callers read it as a property and through getSavedParent()). */
    @get:JvmName("savedParentLiveData")
    val savedParent: LiveData<PlayerParent> by lazy { parentRepo.getSavedParent() }

    /** The parent that updateParentPhoto uploads a picture for. */
    private var updateParent: UpdateParent? = null

    fun getSavedParent(): LiveData<PlayerParent> = savedParent

    fun saveParentLocal(parent: PlayerParent) = parentRepo.saveParentToLocal(parent)

    /** All parents of the facility, of every group and player. */
    fun getParents(facilityId: Long): LiveData<Resource<List<PlayerParent>>> =
        parentRepo.getParents(facilityId, 0, 0)

    fun getParentById(parentId: Long): LiveData<Resource<PlayerParent>> = parentRepo.getParentById(parentId)

    fun saveNewParent(newParent: NewParent): LiveData<Resource<Void>> = parentRepo.saveNewParent(newParent)

    fun updateParent(parent: UpdateParent): LiveData<Resource<List<Void>>> = parentRepo.updateParent(parent)

    fun setUpdateParent(parent: UpdateParent) {
        updateParent = parent
    }

    /**
     * Uploads the picture of the parent given to setUpdateParent; null when none was given. The
     * result carries the picture URL.
     */
    fun updateParentPhoto(photoUri: Uri): LiveData<Resource<String>>? =
        updateParent?.let { parentRepo.updateParentPhoto(it, photoUri) }

    fun sendInvitation(parent: PlayerParent): LiveData<Resource<Void>> = parentRepo.sendInvitation(parent)

    fun setParentActive(parent: PlayerParent, isActive: Boolean): LiveData<Resource<Void>> =
        parentRepo.setParentActive(parent, isActive)
}
