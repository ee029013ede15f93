/*
 * Wraps the parent requests of the service in LiveData of Resource, and reads the current parent
 * from the local player DAO. Each network method first emits LOADING, then maps the single
 * ApiResponse to SUCCESS or ERROR, with the injected generic string as the error message in most
 * cases. The photo methods upload a compressed bitmap to Firebase Storage under
 * parents/<parentId>.jpg and then request its download URL. They then send a profile update
 * carrying that URL, so a picture only reaches the profile after a successful upload. The logged
 * user in prefHelper supplies the parent id for local reads and the facility id for new parents.
 */
package com.velvobex.tennislocker.data.repositories

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.firebase.storage.FirebaseStorage
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.models.NewParent
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.UpdateParent
import com.velvobex.tennislocker.util.Util
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * The constructor dependencies are injected. The context is used only to decode photo URIs and to
 * load one string resource, while genericErrorString is the message on most ERROR results.
 */
class ParentRepo @Inject constructor(
    private val prefHelper: PrefHelper,
    private val context: Context,
    @Named("error_generic") val genericErrorString: String,
    private val playerDao: PlayerDao,
    private val parentService: ParentService
) {
    //region Parents
    fun getParents(facilityId: Long, groupId: Long, playerId: Long): LiveData<Resource<List<PlayerParent>>> {
        // The service LiveData is attached as a mediator source, so its response is only delivered
        // while someone observes the returned result.
        val result = MediatorLiveData<Resource<List<PlayerParent>>>()
        result.value = Resource(Status.LOADING)
        result.addSource(parentService.getAllParents(facilityId, groupId, playerId)) { apiResponse ->
            if (apiResponse is ApiSuccessResponse) {
                // The list is reordered by first name before it is exposed; for example "Zoe",
                // "Ann" becomes "Ann", "Zoe". sortedBy keeps the server order for equal names.
                result.value = Resource(Status.SUCCESS, apiResponse.body.sortedBy { it.firstName })
            } else if (apiResponse is ApiEmptyResponse) {
                // An empty response is a valid "no parents" answer, so it becomes SUCCESS with an
                // empty list rather than an error.
                result.value = Resource(Status.SUCCESS, emptyList())
            } else if (apiResponse is ApiErrorResponse) {
                result.value = Resource(Status.ERROR, message = genericErrorString)
            }
        }
        return result
    }

    fun getSavedParent(): LiveData<PlayerParent> {
        val user = prefHelper.loggedUser
        // Without a logged user, an empty MutableLiveData is returned; it holds no value, so its
        // observers are never called.
        return if (user != null) {
            getCurrentParent(user.parentId)
        } else {
            MutableLiveData()
        }
    }

    /**
     * The local parent row is read by id straight from the DAO, with no LOADING or ERROR wrapping.
     */
    fun getCurrentParent(parentId: Long) = playerDao.getCurrentParent(parentId)

    fun saveParentToLocal(parent: PlayerParent) = playerDao.saveParent(parent)

    fun getParentById(parentId: Long): LiveData<Resource<PlayerParent>> {
        val result = MediatorLiveData<Resource<PlayerParent>>()
        result.value = Resource(Status.LOADING)
        result.addSource(parentService.getParentById(parentId)) { apiResponse ->
            if (apiResponse is ApiSuccessResponse) {
                // Unlike getParents, any response other than ApiSuccessResponse, including an
                // empty one, ends in ERROR here.
                result.value = Resource(Status.SUCCESS, apiResponse.body)
            } else {
                result.value = Resource(Status.ERROR, message = genericErrorString)
            }
        }
        return result
    }

    fun getPlayerForParent(parentId: Long): LiveData<Resource<List<Player>>> {
        val result = MediatorLiveData<Resource<List<Player>>>()
        result.value = Resource(Status.LOADING)
        result.addSource(parentService.getPlayersForParent(parentId)) { apiResponse ->
            if (apiResponse is ApiSuccessResponse) {
                result.value = Resource(Status.SUCCESS, apiResponse.body)
            } else {
                result.value = Resource(Status.ERROR, message = genericErrorString)
            }
        }
        return result
    }

    /**
     * The flow is: decode the URI, upload, fetch the download URL, then update the profile. The
     * emitted String on success is the new picture URL.
     */
    fun updateParentPhoto(parent: UpdateParent, photoUri: Uri): LiveData<Resource<String>> {
        val result = MediatorLiveData<Resource<String>>()
        result.value = Resource(Status.LOADING)
        // The storage path depends only on the parent id, so a new upload replaces that parent's
        // earlier picture.
        val ref = FirebaseStorage.getInstance().reference.child("parents/${parent.parentId}.jpg")
        val bitmap = Util.Files.getBitmapExifStandard(context, photoUri)
            ?: return result.apply { value = Resource(Status.ERROR) }
        ref.putBytes(Util.Files.compressBitmap(bitmap))
            .addOnFailureListener {
                result.value = Resource(Status.ERROR)
            }
            .continueWithTask {
                // continueWithTask runs after both success and failure of the upload. Rethrowing
                // the failure makes the chained task fail, so the success listener below does not
                // run after a failed upload.
                if (!it.isSuccessful) throw it.exception ?: IllegalStateException()
                return@continueWithTask ref.downloadUrl
            }
            .addOnSuccessListener {
                val url = it.toString()
                // The caller's UpdateParent is changed in place, so the object sent to the server
                // carries the new URL.
                parent.pictureUrl = url
                val liveData = parentService.updateParent(parent.parentId, parent)
                // The update LiveData is not a mediator source here, so observeForever is what
                // makes it deliver. The observer removes itself after the first response (see
                // below).
                liveData.observeForever(object : Observer<ApiResponse<Void>> {
                    override fun onChanged(apiResponse: ApiResponse<Void>?) {
                        // The endpoint returns Void, so an empty response counts as success just
                        // like one with a body.
                        if (apiResponse is ApiSuccessResponse || apiResponse is ApiEmptyResponse) {
                            result.value = Resource(Status.SUCCESS, url)
                        } else {
                            result.value = Resource(Status.ERROR, message = genericErrorString)
                        }
                        liveData.removeObserver(this)
                    }
                })
            }
        return result
    }

    fun saveNewParent(newParent: NewParent): LiveData<Resource<Void>> {
        val user = prefHelper.loggedUser
        // Saving requires a logged user. Its facility id is written into the caller's newParent
        // before the request is sent.
        return if (user != null) {
            newParent.facilityId = user.facilityId
            val result = MediatorLiveData<Resource<Void>>()
            result.value = Resource(Status.LOADING)
            result.addSource(parentService.saveNewParent(newParent)) { resp ->
                if (resp is ApiSuccessResponse) {
                    // Without a local photo, the request's success finishes the operation.
                    if (newParent.localUri == null) {
                        result.value = Resource(Status.SUCCESS)
                    } else {
                        val body = resp.body
                        // The storage name uses the parentId the server assigned in the response
                        // body, not a client-side id.
                        val ref = FirebaseStorage.getInstance().reference.child("parents/${body.parentId}.jpg")
                        val bitmap = Util.Files.getBitmapExifStandard(context, newParent.localUri!!)
                        if (bitmap == null) {
                            // The parent already exists on the server at this point, so an
                            // unreadable photo still yields SUCCESS, with a message explaining the
                            // photo was not saved.
                            result.value = Resource(Status.SUCCESS, message = context.getString(R.string.error_parent_saved_photo_was_not))
                            return@addSource
                        }
                        ref.putBytes(Util.Files.compressBitmap(bitmap))
                            .addOnFailureListener {
                                Timber.d("Parent was saved but photo was not")
                                // An upload failure is reported the same way: SUCCESS plus the
                                // explanatory message, since only the photo is missing.
                                result.value = Resource(Status.SUCCESS, message = context.getString(R.string.error_parent_saved_photo_was_not))
                            }
                            .continueWithTask {
                                return@continueWithTask ref.downloadUrl
                            }
                            .addOnSuccessListener {
                                Timber.d("Photo was saved in Firebase")
                                val otherSource = MediatorLiveData<Resource<Void>>()
                                // The picture URL is sent in a separate update built from the new
                                // parent's fields and the download URL.
                                otherSource.addSource(parentService.updateParent(
                                    body.parentId,
                                    UpdateParent(
                                        body.parentId, newParent.relationship, newParent.facilityId, newParent.firstName,
                                        newParent.lastName, newParent.email, newParent.phoneNumber, it.toString(),
                                        false, false, emptyList()))
                                ) { apiResp ->
                                    if (apiResp is ApiSuccessResponse || apiResp is ApiEmptyResponse) {
                                        Timber.d("Profile picture WAS updated")
                                    } else {
                                        Timber.d("Profile picture url was not updated")
                                    }
                                }
                                // An active observer is needed for the update request to run
                                otherSource.observeForever {  }
                                // SUCCESS is emitted right after the update request starts, not
                                // after its reply; the update's outcome is only logged.
                                result.value = Resource(Status.SUCCESS)
                            }
                    }
                } else if (resp is ApiEmptyResponse) {
                    // An empty response has no body and therefore no parentId, so no photo upload
                    // is attempted even if localUri is set.
                    result.value = Resource(Status.SUCCESS)
                } else if (resp is ApiErrorResponse) {
                    result.value = Resource(Status.ERROR, message = genericErrorString)
                }
            }
            result
        } else {
            // With no logged user, nothing is sent and the result is an immediate ERROR without a
            // message.
            MutableLiveData(Resource(Status.ERROR))
        }
    }

    fun updateParent(newParent: UpdateParent): LiveData<Resource<List<Void>>> {
        val result = MediatorLiveData<Resource<List<Void>>>()
        result.value = Resource(Status.LOADING)
        // Without a local photo, the object is sent unchanged and the single reply decides SUCCESS
        // or ERROR.
        if (newParent.localUri == null) {
            result.addSource(
                parentService.updateParent(
                    newParent.parentId,
                    newParent
                )
            ) { resp ->
                result.value = if (resp is ApiSuccessResponse || resp is ApiEmptyResponse) {
                    Resource(Status.SUCCESS)
                } else {
                    Resource(
                        Status.ERROR,
                        message = genericErrorString
                    )
                }
            }
        } else {
            val ref = FirebaseStorage.getInstance().reference.child("parents/${newParent.parentId}.jpg")
            val bitmap = Util.Files.getBitmapExifStandard(context, newParent.localUri!!)
                ?: return result.apply { value = Resource(Status.ERROR, message = genericErrorString) }
            ref.putBytes(Util.Files.compressBitmap(bitmap))
                .addOnFailureListener {
                    Timber.d("Photo was not saved")
                    // On this path no profile request has been sent, because it only follows a
                    // successful upload.
                    result.value = Resource(Status.ERROR, message = genericErrorString)
                }
                .continueWithTask {
                    // As in updateParentPhoto, rethrowing keeps the success listener from running
                    // after a failed upload.
                    if (!it.isSuccessful) throw it.exception ?: IllegalStateException()
                    return@continueWithTask ref.downloadUrl
                }
                .addOnSuccessListener {
                    val otherSource = MediatorLiveData<Resource<List<Void>>>()
                    // The update is rebuilt with the new download URL while keeping the caller's
                    // players list.
                    otherSource.addSource(parentService.updateParent(
                        newParent.parentId,
                        UpdateParent(
                            newParent.parentId, newParent.relationship, newParent.facilityId, newParent.firstName,
                            newParent.lastName, newParent.email, newParent.phoneNumber, it.toString(),
                            false, false, newParent.players))
                    ) { apiResp ->
                        if (apiResp is ApiSuccessResponse || apiResp is ApiEmptyResponse) {
                            Timber.d("Profile picture WAS updated")
                        } else {
                            Timber.d("Profile picture url was not updated")
                        }
                    }
                    // An active observer is needed for the update request to run
                    otherSource.observeForever {  }
                    // SUCCESS here reflects the completed upload; the profile update's result is
                    // only logged.
                    result.value = Resource(Status.SUCCESS)
                }
        }
        return result
    }

    /**
     * Only the parent's id is sent. Both a body and an empty reply count as a sent invitation.
     */
    fun sendInvitation(parent: PlayerParent): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource(Status.LOADING)
        result.addSource(parentService.sendInvitation(parent.parentId)) { resp ->
            if (resp is ApiSuccessResponse) {
                result.value = Resource(Status.SUCCESS)
            } else if (resp is ApiEmptyResponse) {
                result.value = Resource(Status.SUCCESS)
            } else {
                result.value = Resource(Status.ERROR, message = genericErrorString)
            }
        }
        return result
    }

    fun setParentActive(parent: PlayerParent, isActive: Boolean): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource(Status.LOADING)
        // The requested state goes to the server as given. The local DAO copy is not touched here,
        // so a locally observed parent keeps its old value until it is saved again.
        result.addSource(parentService.setParentActive(parent.parentId, isActive)) { resp ->
            if (resp is ApiSuccessResponse) {
                result.value = Resource(Status.SUCCESS)
            } else if (resp is ApiEmptyResponse) {
                result.value = Resource(Status.SUCCESS)
            } else {
                result.value = Resource(Status.ERROR, message = genericErrorString)
            }
        }
        return result
    }
    //endregion
}
