/*
 * Builds LiveData streams of Resource values for coach notes. Each method sets LOADING first, then
 * turns the service's ApiSuccessResponse, ApiEmptyResponse or ApiErrorResponse into SUCCESS or
 * ERROR through a MediatorLiveData source. Listing and adding notes read the logged user from
 * PrefHelper for the facility and coach ids, and they end with ERROR when no user is stored.
 * Adding and updating a note first push local media files into Firebase Storage, write each
 * download URL into its media file, and call the service only once a counter shows that every file
 * is accounted for. Each call makes its own LiveData and counter, so calls share no state.
 */
package com.velvobex.tennislocker.data.repositories

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status.ERROR
import com.velvobex.tennislocker.Status.LOADING
import com.velvobex.tennislocker.Status.SUCCESS
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.CoachNotesService
import com.velvobex.tennislocker.models.CoachNote
import com.velvobex.tennislocker.models.CoachNoteType
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.NewCoachNote
import com.velvobex.tennislocker.models.PrivacyFilter
import com.velvobex.tennislocker.models.UpdateCoachNote
import javax.inject.Inject

/**
 * Keeps no cached data. The context is used only for its content resolver, which reads local
 * media, and every method returns a new LiveData whose sources are observed only while the caller
 * observes it.
 */
class CoachNotesRepo @Inject constructor(
    private val coachNotesService: CoachNotesService,
    private val prefHelper: PrefHelper,
    private val context: Context,
) {

    /**
     * Asks the service for one player's notes in the logged user's facility, filtered by
     * privacyFilter.apiValue and by the id of the chosen note type.
     */
    fun loadCoachNotes(
        playerId: Long,
        privacyFilter: PrivacyFilter,
        noteTypes: CoachNoteType,
    ): LiveData<Resource<List<CoachNote>>> {
        // The mediator starts at LOADING, so observers see a state before any response arrives.
        val data: MediatorLiveData<Resource<List<CoachNote>>> = MediatorLiveData()
        data.value = Resource(LOADING)

        val loggedUser = prefHelper.getLoggedUser()

        // With no logged user the service is never called, and the run branch sets ERROR at once.
        loggedUser?.let {
            val facilityId = it.facilityId

            val remoteSource = coachNotesService.getFilterCoachNotes(facilityId, playerId, privacyFilter.apiValue, noteTypes.id)

            // An empty response becomes SUCCESS with an empty list rather than no data, so
            // observers still get a list to show.
            data.addSource(remoteSource) { response ->
                data.value = when (response) {
                    is ApiSuccessResponse -> Resource(SUCCESS, data = response.body)
                    is ApiEmptyResponse -> Resource(SUCCESS, data = emptyList())
                    is ApiErrorResponse -> Resource(ERROR)
                }
            }

        } ?: run {
            data.value = Resource(ERROR)
        }

        return data
    }

    /**
     * Deletes by id without checking the logged user. Success and empty responses both become
     * SUCCESS with no data, because the result type carries only Void?.
     */
    fun deleteNote(
        coachNoteId: Long,
    ): LiveData<Resource<Void?>> {
        val data: MediatorLiveData<Resource<Void?>> = MediatorLiveData()
        data.value = Resource(LOADING)

        val remoteSource = coachNotesService.deleteNote(coachNoteId)

        data.addSource(remoteSource) { response ->
            data.value = when (response) {
                is ApiSuccessResponse -> Resource(SUCCESS)
                is ApiEmptyResponse -> Resource(SUCCESS)
                is ApiErrorResponse -> Resource(ERROR)
            }
        }

        return data
    }

    /**
     * Only a success response yields a note. The else branch turns both empty and error responses
     * into ERROR, because a single note has no empty value to report.
     */
    fun loadNoteById(
        coachNoteId : Long
    ): LiveData<Resource<CoachNote>> {
        val data: MediatorLiveData<Resource<CoachNote>> = MediatorLiveData()
        data.value = Resource(LOADING)

        val remoteSource = coachNotesService.getNoteById(coachNoteId)

        data.addSource(remoteSource){ response ->
            data.value= when(response){
                is ApiSuccessResponse ->Resource(SUCCESS,data = response.body)
                else ->Resource(ERROR)
            }
        }
        return data
    }




    /**
     * Uploads every media file that has no firebaseUrl yet, writes each download URL into the
     * file, then sends the update once. submittedFiles counts files already stored plus uploads
     * that finished, failed or were skipped. The request goes out when that count reaches
     * mediaFiles.size.
     */
    fun updateCoachNote(updateCoachNote: UpdateCoachNote): LiveData<Resource<Void?>> {
        val data: MediatorLiveData<Resource<Void?>> = MediatorLiveData()
        data.value = Resource(LOADING)

        // Get the MIME type based on the URI
        val contentResolver = context.contentResolver
        val mediaFiles = updateCoachNote.mediaFiles
        // Shared by the loop and the upload listeners. Whichever of them raises this counter to
        // mediaFiles.size sends the update. Example: three files, the first already stored, the
        // second an image that uploads, the third a type with no folder. The loop brings the count
        // to 2, and the second file's success listener makes it 3 and sends the request.
        var submittedFiles = 0

        // Create a storage reference from our app
        val storage = FirebaseStorage.getInstance()
        // Inside apply, child resolves against the storage root, so the folders are notes/videos,
        // notes/images and notes/docs. The reference that apply returns is not used.
        storage.reference.apply {
            val storageRef = child("notes")
            val videoRef = storageRef.child("videos")
            val imgRef = storageRef.child("images")
            val docRef = storageRef.child("docs")

            // With no media the update is sent at once. Unlike the upload paths, a success here
            // passes response.body on in the Resource.
            if (mediaFiles.size > 0) {
                for (i in mediaFiles.indices) {
                    val media = mediaFiles[i]
                    // A file that already has a URL is counted and not uploaded again.
                    if (media.firebaseUrl.isNotEmpty()) {
                        submittedFiles++
                        if (submittedFiles >= mediaFiles.size) {
                            val remoteSource =
                                coachNotesService.updateCoachNote(updateCoachNote.id, updateCoachNote)
                            data.addSource(remoteSource) { response ->
                                data.value = when (response) {
                                    is ApiSuccessResponse, is ApiEmptyResponse ->
                                        Resource(SUCCESS)
                                    is ApiErrorResponse -> Resource(ERROR)
                                }
                            }
                            break
                        }

                        // A stored file skips the name, folder and upload steps below.
                        continue
                    }

                    // The file name is the current time in milliseconds and the file's index, as
                    // files in one loop can share a millisecond. The extension is added only when
                    // the MIME type maps to one, for example image/jpeg under videos/images/docs
                    // gives "12345_0.jpg".
                    val timestamp =
                        "${getDefaultCalendar().timeInMillis}_$i"
                    // Only VIDEO, IMAGE and DOC have a folder. Other types are not uploaded.
                    val storageRefToUse = when (media.fileType) {
                        FileType.VIDEO -> videoRef
                        FileType.IMAGE -> imgRef
                        FileType.DOC -> docRef
                        else -> null
                    }

                    // The value of this let is the Task chain when a stream was opened and null
                    // otherwise. The elvis branch below therefore runs both for a type with no
                    // folder and for a file whose stream could not be opened.
                    storageRefToUse?.let {
                        // The MIME type is read from the content resolver for the local URI. It
                        // picks the file extension and is sent as the upload's content type.
                        val contentType =
                            media.localUri?.let { contentResolver.getType(it) }
                        val extension =
                            MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)

                        val file: StorageReference =
                            it.child(timestamp + (if (extension.isNullOrBlank()) "" else ".$extension"))


                        val metadata = StorageMetadata.Builder()
                            .setContentType(contentType)
                            .build()
                        // A null localUri, or a stream the resolver cannot open, skips the upload.
                        val stream = media.localUri?.let { uri -> runCatching { contentResolver.openInputStream(uri) }.getOrNull() }
                        stream?.let { inputStream ->
                            val uploadTask = file.putStream(inputStream, metadata)

                            // A failed upload is still counted, so the update can go out. The file
                            // keeps the empty firebaseUrl it had when it passed the check above.
                            uploadTask.addOnFailureListener {
                                submittedFiles++
                                if (submittedFiles >= mediaFiles.size) {
                                    val remoteSource =
                                        coachNotesService.updateCoachNote(updateCoachNote.id, updateCoachNote)
                                    data.addSource(remoteSource) { response ->
                                        data.value = when (response) {
                                            is ApiSuccessResponse, is ApiEmptyResponse ->
                                                Resource(SUCCESS)
                                            is ApiErrorResponse -> Resource(ERROR)
                                        }
                                    }

                                }
                            }.continueWithTask {
                                // The success listener is attached to the download URL task
                                // chained after the upload, so a file is counted as uploaded only
                                // once its URL has been fetched.
                                file.downloadUrl
                            }.addOnSuccessListener { downloadUri ->
                                submittedFiles++
                                val downloadUrl = downloadUri.toString()
                                // Writing the URL into the media object changes updateCoachNote
                                // itself, so the request body sent below carries it.
                                media.firebaseUrl = downloadUrl
                                // Task listeners added without an executor run on the main thread,
                                // which is where MediatorLiveData.addSource and setting value must
                                // be called.
                                if (submittedFiles >= mediaFiles.size) {
                                    val remoteSource =
                                        coachNotesService.updateCoachNote(updateCoachNote.id, updateCoachNote)
                                    data.addSource(remoteSource) { response ->
                                        data.value = when (response) {
                                            is ApiSuccessResponse, is ApiEmptyResponse ->
                                                Resource(SUCCESS)
                                            is ApiErrorResponse -> Resource(ERROR)
                                        }
                                    }
                                }
                            }
                        }
                    } ?: run {
                        // A file that is not uploaded still counts, so the update is sent without its URL.
                        submittedFiles++
                        if (submittedFiles >= mediaFiles.size) {
                            val remoteSource =
                                coachNotesService.updateCoachNote(updateCoachNote.id, updateCoachNote)
                            data.addSource(remoteSource) { response ->
                                data.value = when (response) {
                                    is ApiSuccessResponse, is ApiEmptyResponse ->
                                        Resource(SUCCESS)
                                    is ApiErrorResponse -> Resource(ERROR)
                                }
                            }
                        }
                    }
                }
            } else {
                // There are no files to upload
                val remoteSource =
                    coachNotesService.updateCoachNote(updateCoachNote.id, updateCoachNote)
                data.addSource(remoteSource) { response ->
                    data.value = when (response) {
                        is ApiSuccessResponse -> Resource(SUCCESS, response.body)
                        is ApiEmptyResponse -> Resource(SUCCESS)
                        is ApiErrorResponse -> Resource(ERROR)
                    }

                }
            }
        }
        // Returned right away, while uploads and the request finish later, so it holds LOADING
        // until the last file is counted and the service answers.
        return data
    }


    /**
     * Saves a new note for the logged user and uploads its media first, in the same way as
     * updateCoachNote. Every file with a folder and a readable stream is uploaded, because there
     * is no check for an existing firebaseUrl.
     */
    fun addNote(coachNote: NewCoachNote): LiveData<Resource<CoachNote>> {
        val data: MediatorLiveData<Resource<CoachNote>> = MediatorLiveData()
        data.value = Resource(LOADING)

        val loggedUser = prefHelper.getLoggedUser()
        loggedUser?.let {
            // The coach and facility ids are written into the note before any upload, so every
            // saveNewNote call below sends them.
            coachNote.coachId = it.coachId
            coachNote.facilityId = it.facilityId
        } ?: run {
            data.value = Resource(ERROR)
            // Without a logged user nothing is uploaded, and the ERROR value is returned at once.
            return data
        }

        // Get the MIME type based on the URI
        val contentResolver = context.contentResolver
        val mediaFiles = coachNote.mediaFiles
        // Counts files that are uploaded, failed or skipped. Example: two images where one upload
        // fails and the other succeeds. The failure listener makes the count 1, and the success
        // listener makes it 2 and saves the note, with a URL only for the second image.
        var submittedFiles = 0

        // Create a storage reference from our app
        val storage = FirebaseStorage.getInstance()
        storage.reference.apply {
            val storageRef = child("notes")
            val videoRef = storageRef.child("videos")
            val imgRef = storageRef.child("images")
            val docRef = storageRef.child("docs")

            if (mediaFiles.size > 0) {
                for (i in mediaFiles.indices) {
                    val media = mediaFiles[i]

                    val timestamp =
                        "${getDefaultCalendar().timeInMillis}_$i"
                    val storageRefToUse = when (media.fileType) {
                        FileType.VIDEO -> videoRef
                        FileType.IMAGE -> imgRef
                        FileType.DOC -> docRef
                        else -> null
                    }

                    // As in updateCoachNote, this let yields null when no stream was opened. Such
                    // a file falls through to the elvis branch and is counted there.
                    storageRefToUse?.let {
                        val contentType =
                            media.localUri?.let { contentResolver.getType(it) }
                        val extension =
                            MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)

                        val file: StorageReference =
                            it.child(timestamp + (if (extension.isNullOrBlank()) "" else ".$extension"))


                        val metadata = StorageMetadata.Builder()
                            .setContentType(contentType)
                            .build()
                        val stream = media.localUri?.let { uri -> runCatching { contentResolver.openInputStream(uri) }.getOrNull() }
                        stream?.let { inputStream ->
                            val uploadTask = file.putStream(inputStream, metadata)

                            // A failed upload counts too, so the note is still saved, without that
                            // file's URL.
                            uploadTask.addOnFailureListener {
                                submittedFiles++
                                if (submittedFiles >= mediaFiles.size) {
                                    val remoteSource =
                                        coachNotesService.saveNewNote(coachNote)
                                    // Here an ApiEmptyResponse matches else and sets nothing, so
                                    // the LiveData stays at LOADING. Only the no-media branch maps
                                    // an empty response to SUCCESS.
                                    data.addSource(remoteSource) { response ->
                                        when (response) {
                                            is ApiSuccessResponse -> data.value = Resource(SUCCESS, response.body)
                                            is ApiErrorResponse -> data.value = Resource(ERROR)
                                            else -> {}
                                        }
                                    }
                                }
                            }.continueWithTask {
                                file.downloadUrl
                            }.addOnSuccessListener { downloadUri ->
                                submittedFiles++
                                val downloadUrl = downloadUri.toString()
                                // Setting firebaseUrl changes the note object passed in, so
                                // saveNewNote sends the URL with it.
                                media.firebaseUrl = downloadUrl
                                if (submittedFiles >= mediaFiles.size) {
                                    val remoteSource =
                                        coachNotesService.saveNewNote(coachNote)
                                    data.addSource(remoteSource) { response ->
                                        when (response) {
                                            is ApiSuccessResponse -> data.value = Resource(SUCCESS, response.body)
                                            is ApiErrorResponse -> data.value = Resource(ERROR)
                                            else -> {}
                                        }
                                    }
                                }
                            }
                        }
                    } ?: run {
                        // A file that is not uploaded still counts, so the note is saved without its URL.
                        submittedFiles++
                        if (submittedFiles >= mediaFiles.size) {
                            val remoteSource =
                                coachNotesService.saveNewNote(coachNote)
                            data.addSource(remoteSource) { response ->
                                when (response) {
                                    is ApiSuccessResponse -> data.value = Resource(SUCCESS, response.body)
                                    is ApiErrorResponse -> data.value = Resource(ERROR)
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            } else {
                // There are no files to upload
                val remoteSource =
                    coachNotesService.saveNewNote(coachNote)
                // With no media the note is saved at once, and an empty response here becomes
                // SUCCESS without a note.
                data.addSource(remoteSource) { response ->
                    data.value = when (response) {
                        is ApiSuccessResponse -> Resource(SUCCESS, response.body)
                        is ApiEmptyResponse -> Resource(SUCCESS)
                        is ApiErrorResponse -> Resource(ERROR)
                    }
                }
            }
        }
        return data
    }


}
