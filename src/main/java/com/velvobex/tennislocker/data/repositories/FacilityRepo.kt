/*
 * Gives the facility side of the app one place to read and write courts, calendar events, coaches
 * and their certifications, shared files and group sessions, each returned as LiveData. Most
 * methods first read the logged-in user from PrefHelper. If there is none, they return an ERROR
 * resource at once; otherwise they stamp that user's facilityId onto the request. Reads that keep
 * a local copy go through NetworkBoundResource with shouldFetch always true, and the other calls
 * wrap one service request in a MediatorLiveData that starts at LOADING. Photo and file uploads go
 * first to Firebase Storage, and the resulting download URL is then sent to the backend.
 */
package com.velvobex.tennislocker.data.repositories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import com.google.firebase.storage.FirebaseStorage
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.NetworkBoundResource
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.TennisLockerPlayerParentApp
import com.velvobex.tennislocker.data.local.db.dao.CoachDao
import com.velvobex.tennislocker.data.local.db.dao.CourtDao
import com.velvobex.tennislocker.data.local.db.dao.FacilityDao
import com.velvobex.tennislocker.data.local.db.dao.FacilityEventDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.CoachService
import com.velvobex.tennislocker.data.remote.services.CourtService
import com.velvobex.tennislocker.data.remote.services.FacilityEventService
import com.velvobex.tennislocker.data.remote.services.FacilityService
import com.velvobex.tennislocker.data.remote.services.FilesService
import com.velvobex.tennislocker.data.remote.services.SessionsService
import com.velvobex.tennislocker.models.Certification
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.CoachType
import com.velvobex.tennislocker.models.Court
import com.velvobex.tennislocker.models.Facility
import com.velvobex.tennislocker.models.FacilityEvent
import com.velvobex.tennislocker.models.FacilityEventRequest
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.NewCoach
import com.velvobex.tennislocker.models.NewCourt
import com.velvobex.tennislocker.models.NewSession
import com.velvobex.tennislocker.models.NewTennisLockerFile
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.models.TennisLockerSession
import com.velvobex.tennislocker.models.UpdateCoach
import com.velvobex.tennislocker.ui.AbsentLiveData
import com.velvobex.tennislocker.util.Util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds no mutable state of its own; every method builds fresh LiveData, so two calls never share
 * a result or a pending request.
 */
class FacilityRepo @Inject constructor(
    private val context: Context,
    private val prefHelper: PrefHelper,
    private val appExecutors: AppExecutors,
    private val coachDao: CoachDao,
    private val courtDao: CourtDao,
    private val facilityEventDao: FacilityEventDao,
    private val sessionsService: SessionsService,
    private val fileService: FilesService,
    private val courtService: CourtService,
    private val facilityEventService: FacilityEventService,
    private val facilityService: FacilityService,
    private val facilityDao: FacilityDao,
    private val coachService: CoachService) {


    fun getFacilityById(facilityId: Long): LiveData<Resource<Facility>> {
        // When no user is logged in, an already-set ERROR resource is returned and no request is
        // made.
        val userId = prefHelper.getLoggedUser()?.userId ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        return object : NetworkBoundResource<Facility, Facility>(appExecutors) {
            override fun loadFromDb(): LiveData<Facility> {
                // The cached facility is looked up by the logged user's id, not by facilityId;
                // saveCallResult stamps that same userId on the saved row so this query finds it.
                return facilityDao.getFacilityByUserId(userId)
            }

            override fun shouldFetch(data: Facility?): Boolean{
                // Returning true for any cached value means every call goes to the network, even
                // when a facility is already stored.
                return true
            }

            override fun createCall(): LiveData<ApiResponse<Facility>> {
                return facilityService.getFacilityById(facilityId)
            }

            override fun saveCallResult(item: Facility) {
                item.userId  = userId
                facilityDao.saveFacility(item)
            }
        }.asLiveData()
    }

    /**
     * Reads only the local copy, which reflects what getFacilityById has saved for this userId.
     */
    fun getFacilityByCache(userId : String): LiveData<Facility>  = facilityDao.getFacilityByUserId(userId)

    fun saveNewCourt(newCourt: NewCourt) : LiveData<Resource<Long>>{
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        // Overwrites whatever facilityId the caller set, so a court is always filed under the
        // logged user's facility; the passed object is changed in place.
        newCourt.facilityId = loggedUser.facilityId
        val result = MediatorLiveData<Resource<Long>>()
        result.value = Resource(Status.LOADING, null, null)
        result.addSource(courtService.saveNewCourt(newCourt)){
            // Only ApiSuccessResponse counts as success; an empty or an error response both end as
            // ERROR, and the body is passed on as the Long data.
            if(it is ApiSuccessResponse){
                result.value = Resource(Status.SUCCESS, it.body, null)
            }else{
                result.value = Resource(Status.ERROR, null, null)
            }
        }
        return result
    }

    fun getCourts() : LiveData<Resource<List<Court>>> {
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        val facilityId = loggedUser.facilityId
        return object : NetworkBoundResource<List<Court>, List<Court>>(appExecutors){
            override fun loadFromDb(): LiveData<List<Court>> {
                return courtDao.getCourtsForFacility(facilityId)
            }

            override fun shouldFetch(data: List<Court>?): Boolean {
                // hardcoded to always go to server
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<Court>>> {
                return courtService.getCourtsByFacility(loggedUser.facilityId)
            }

            override fun saveCallResult(item: List<Court>) {
                courtDao.saveCourts(item)
            }

        }.asLiveData()
    }

    /**
     * Month results go straight to the caller and are not written to facilityEventDao.
     */
    fun loadFacilityEventsForMonth(month: Calendar): LiveData<Resource<List<FacilityEvent>>>{
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        val facilityId = loggedUser.facilityId

        val result = MediatorLiveData<Resource<List<FacilityEvent>>>()
        result.value = Resource(Status.LOADING, null, null)
        // Calendar.MONTH is zero-based while the service is sent 1 to 12: for a Calendar set in
        // March, MONTH is 2 and 3 is sent, with YEAR passed unchanged.
        result.addSource(facilityEventService.getFacilityEventsForMonth(facilityId, month[Calendar.YEAR], month[Calendar.MONTH] + 1)){
            if(it is ApiSuccessResponse){
                result.value = Resource(Status.SUCCESS, it.body, null)
            }else{
                result.value = Resource(Status.ERROR, null, null)
            }
        }
        return result
    }

    fun loadFacilityEventsForDay(day: Calendar): LiveData<List<FacilityEvent>>{
        // Cloned so the caller's Calendar keeps its time; only the copy is truncated.
        val calendar = day.clone() as Calendar
        // Zeroing every field below the day turns, say, 14:35:12.250 into 00:00:00.000 of the same
        // date, so the DAO query gets the day's start whatever time the caller passed.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return facilityEventDao.loadFacilityEventsOnDay(calendar)
    }

    fun saveFacilityEvent(facilityEvent: FacilityEventRequest): LiveData<Resource<Void>>{
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        facilityEvent.facilityId = loggedUser.facilityId
        // Void on both sides: nothing is cached, so the resource only reports how the save request
        // ended.
        return object : NetworkBoundResource<Void, Void>(appExecutors){
            override fun loadFromDb(): LiveData<Void> {
                // There is no local event row to show, so an AbsentLiveData is used as the
                // database side.
                return AbsentLiveData.create()
            }

            override fun shouldFetch(data: Void?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<Void>> {
                return facilityEventService.saveFacilityEvent(facilityEvent)
            }

            /**
             * Empty: a saved event is not written into facilityEventDao by this method.
             */
            override fun saveCallResult(item: Void) {

            }

        }.asLiveData()
    }

    /**
     * Unlike saveFacilityEvent, the request's facilityId is left as the caller set it.
     */
    fun updateFacilityEvent(facilityEvent: FacilityEventRequest): LiveData<Resource<Void>>{
        return object : NetworkBoundResource<Void, Void>(appExecutors){
            override fun loadFromDb(): LiveData<Void> {
                return AbsentLiveData.create()
            }

            override fun shouldFetch(data: Void?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<Void>> {
                // Precondition: facilityEvent.id must be set; a null id throws
                // NullPointerException here, when the resource creates the call.
                return facilityEventService.updateFacilityEvent(facilityEvent.id!!, facilityEvent)
            }

            override fun saveCallResult(item: Void) {

            }

        }.asLiveData()
    }

    /**
     * Removes the event only on the server; deleteFacilityEventInDb removes the local row, and the
     * two are separate calls.
     */
    fun deleteFacilityEvent(id: Long): LiveData<Resource<Void>>{
        return object : NetworkBoundResource<Void, Void>(appExecutors){
            override fun loadFromDb(): LiveData<Void> {
                return AbsentLiveData.create()
            }

            override fun shouldFetch(data: Void?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<Void>> {
                return facilityEventService.deleteFacilityEvent(id)
            }

            override fun saveCallResult(item: Void) {

            }

        }.asLiveData()
    }

    fun deleteFacilityEventInDb(id: Long){
        // Runs the delete on AsyncTask's shared executor so the DAO call stays off the calling
        // thread; the caller gets no signal when it finishes.
        AsyncTask.execute {
            facilityEventDao.deleteFacilityEvent(id)
        }
    }

    fun loadCoachById(coachId: Long): LiveData<Resource<Coach>>{
        val result = MediatorLiveData<Resource<Coach>>()
        result.value = Resource(Status.LOADING, null, null)
        // The coach is fetched straight from the service with no cache read first, but a
        // successful body is written to coachDao afterwards.
        result.addSource(coachService.getCoachById(coachId)){
            if(it is ApiSuccessResponse){
                // The save runs on the disk executor while SUCCESS is set right away, so observers
                // may see the coach before it is stored.
                appExecutors.diskIO().execute {
                    coachDao.saveCoach(it.body)
                }
                result.value = Resource(Status.SUCCESS, it.body, null)
            }else{
                result.value = Resource(Status.ERROR, null, null)
            }
        }
        return result
    }

    /**
     * Same request as loadFacilityCoachesByType, but the result is only passed on; nothing is
     * written to or read from coachDao.
     */
    fun loadFacilityCoachesByTypeNoSaveCache(coachType: CoachType): LiveData<Resource<List<Coach>>>{
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        val facilityId = loggedUser.facilityId

        val result = MediatorLiveData<Resource<List<Coach>>>()
        result.value = Resource(Status.LOADING, null, null)
        result.addSource(coachService.getFacilityCoachesByType(facilityId, coachType.apiValue)){
            if(it is ApiSuccessResponse){
                result.value = Resource(Status.SUCCESS, it.body, null)
            }else{
                result.value = Resource(Status.ERROR, null, null)
            }
        }
        return result
    }

    fun loadFacilityCoachesByType(coachType: CoachType): LiveData<Resource<List<Coach>>>{
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        val facilityId = loggedUser.facilityId

        return object : NetworkBoundResource<List<Coach>, List<Coach>>(appExecutors){
            override fun loadFromDb(): LiveData<List<Coach>> {
                // CoachType.ALL selects every cached coach of the facility; any other type filters
                // by that type.
                val coachesList = if(coachType == CoachType.ALL)
                    coachDao.loadCoachesByFacility(facilityId)
                else
                    coachDao.loadCoachesByFacilityAndType(facilityId, coachType)

                // Certifications come from a separate query, so each coach gets its own LiveData.
                // The mapped list is returned at once, and each coach's certifications field is
                // filled in later, when its query first emits. The observer then removes itself,
                // so it runs once per coach each time the coach list emits.
                return Transformations.map(coachesList){
                    it.forEach { coach ->
                        val certificationsLiveData = coachDao.loadCertificationsForCoach(coach.id)
                        certificationsLiveData.observeForever(object : Observer<List<Certification>>{
                            override fun onChanged(t: List<Certification>) {
                                coach.certifications = t
                                certificationsLiveData.removeObserver(this)
                            }
                        })
                    }
                    it
                }

            }

            override fun shouldFetch(data: List<Coach>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<Coach>>> {
                // The same coachType picks both this request (through apiValue) and the cache
                // query in loadFromDb.
                return coachService.getFacilityCoachesByType(facilityId, coachType.apiValue)
            }

            override fun saveCallResult(item: List<Coach>) {
                // Order matters: the delete for this coachType runs before the certifications and
                // coaches are saved, so it cannot remove rows from the current response.
                coachDao.deleteAllCoaches(coachType)
                item.forEach {
                    val certifications = it.certifications
                    // A coach may arrive without certifications; it is skipped here and only its
                    // coach row is saved below.
                    if(certifications != null){
                        coachDao.saveCertifications(certifications)
                    }
                }
                coachDao.saveCoaches(item)
            }
        }.asLiveData()
    }

    /**
     * Plain DAO read with no network request; it reflects whatever loadFacilityCoachesByType or
     * updateCertifications last stored.
     */
    fun loadFacilityCertificationsByCoach(coachId : Long): LiveData<List<Certification>>{
        return coachDao.loadCertificationsForCoach(coachId)
    }

    fun loadAllFacilityCoaches() : LiveData<Resource<List<Coach>>>{
        val result = MediatorLiveData<Resource<List<Coach>>>()

        // Each source is a full NetworkBoundResource, so one call here makes two network requests,
        // one per type.
        val coachesSource = loadFacilityCoachesByType(CoachType.COACH)
        val leadsSource = loadFacilityCoachesByType(CoachType.LEAD)

        // Emits the merged, name-sorted list once both coach types have loaded successfully
        val mergeObserver = object: Observer<Resource<List<Coach>>>{
            // A linked set keeps insertion order and drops a coach equal to one already added, so
            // a coach returned under both types is listed once.
            private val mergedValue = linkedSetOf<Coach>()
            override fun onChanged(t: Resource<List<Coach>>?) {
                // Either source reaching SUCCESS triggers a check of both current values; the
                // merge happens only when the other has also succeeded, otherwise nothing is
                // emitted.
                if(t?.status == Status.SUCCESS){
                    val coaches = coachesSource.value
                    val leads = leadsSource.value
                    if(coaches != null && leads != null && coaches.status == Status.SUCCESS && leads.status == Status.SUCCESS){
                        // Cleared before each merge so a later emission from either source
                        // rebuilds the list instead of adding to the previous one.
                        mergedValue.clear()
                        coaches.data?.let{
                            mergedValue.addAll(it)
                        }
                        leads.data?.let{
                            mergedValue.addAll(it)
                        }
                        // sortedBy makes a new list: coaches Zoe and Ann plus lead Mia come out as
                        // Ann, Mia, Zoe.
                        result.value = Resource(Status.SUCCESS, mergedValue.sortedBy {it.firstName}, null)
                    }
                }else{
                    // LOADING or ERROR from either source is passed on as is, so one failing type
                    // turns the whole result to ERROR until both succeed again.
                    result.value = t
                }

            }
        }

        // Sharing one observer lets both sources update the same mergedValue set.
        result.addSource(coachesSource, mergeObserver)
        result.addSource(leadsSource, mergeObserver)
        return result
    }

    private fun updateCertifications(coachId: Long, certifications: List<Certification>){
        // Delete and save share one disk task, so the delete always finishes before the new list
        // is saved.
        appExecutors.diskIO().execute {
            coachDao.deleteCertificationsOnCoach(coachId)
            coachDao.saveCertifications(certifications)
        }
    }

    private fun compressUriToBitmap(context: Context, uri: Uri) : InputStream?{
        val imageStream = context.contentResolver.openInputStream(uri)
        if(imageStream != null){
            val selectedImage = BitmapFactory.decodeStream(imageStream)
            val byteArrayOutputStream = ByteArrayOutputStream()
            selectedImage.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            return ByteArrayInputStream(byteArray)
        }
        return null
    }
    fun updateCoachProfile(uri: Uri?, coach: UpdateCoach, certifications: List<Certification>) : LiveData<Resource<String>>{
        val mediator = MediatorLiveData<Resource<String>>()
        mediator.value = Resource(Status.LOADING, null, null)
        // Certifications are queued before the profile request starts, so they are saved even when
        // the photo upload or the profile update later fails.
        updateCertifications(coach.coachId, certifications)
        if(uri != null){
            val storageRef = FirebaseStorage.getInstance().reference
            // The object path uses the coach id, so a new photo for the same coach is written to
            // the same coaches/<id>.jpg.
            val coachRef = storageRef.child("coaches/${coach.coachId}.jpg")
            // A null bitmap ends the call with ERROR before anything is uploaded; the
            // certification update queued above still runs.
            val bitmap = Util.Files.getBitmapExifStandard(context, uri)
                ?: return mediator.apply { value = Resource(Status.ERROR, null, null) }
            // compressBitmap turns the bitmap into the bytes sent; a failed upload sets ERROR
            // through the failure listener.
            coachRef.putBytes(Util.Files.compressBitmap(bitmap)).addOnFailureListener {
                mediator.value = Resource(Status.ERROR, null, null)
            }.continueWithTask {
                // Once the upload succeeds, the object's download URL is requested. That URL is
                // what the success listener receives.
                if(!it.isSuccessful){
                    throw it.exception ?: IllegalStateException()
                }
                coachRef.downloadUrl
            }.addOnSuccessListener {
                // intermediate has no other observer. The empty observeForever below makes it
                // active, and only then does MediatorLiveData subscribe to the updateCoach source,
                // so the request runs.
                val intermediate = MediatorLiveData<Any>()
                coach.pictureURL = it.toString()
                intermediate.addSource(coachService.updateCoach(coach.coachId, coach)){

                }
                intermediate.observeForever {  }
                // SUCCESS carries the download URL as text and is set without waiting for
                // updateCoach, so it reports the upload, not the profile save.
                mediator.value = Resource(Status.SUCCESS, "$it", null)
            }
        }else{
            // Without a photo, only the profile request is sent; pictureURL keeps whatever value
            // the caller put in coach.
            mediator.addSource(coachService.updateCoach(coach.coachId, coach)){
                mediator.value =  if(it is ApiSuccessResponse){
                    Resource(Status.SUCCESS, null, null)
                }else if(it is ApiEmptyResponse){
                    Resource(Status.SUCCESS, null, null)
                }else{
                    Resource(Status.ERROR, null, null)
                }
            }
        }

        return mediator
    }

    fun saveNewCoach(newCoach: NewCoach) : LiveData<Resource<Long>> {
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        val facilityId = loggedUser.facilityId
        val mediator = MediatorLiveData<Resource<Long>>()
        mediator.value = Resource(Status.LOADING, null, null)
        newCoach.facilityId = facilityId
        // Data stays null on every SUCCESS path below, so callers do not receive the new coach id
        // from this method.
        mediator.addSource(coachService.saveNewCoach(newCoach)){
            if(it is ApiSuccessResponse){
                if(newCoach.localPhotoUri == null){
                    mediator.value =  Resource(Status.SUCCESS, null, null)
                }else{
                    // The body is the new coach's id, used both for the photo's object path and
                    // for the follow-up update.
                    val newlyCreatedCoachId = it.body
                    Timber.d("Coach saved with id => $newlyCreatedCoachId")
                    val storageRef = FirebaseStorage.getInstance().reference
                    val coachRef = storageRef.child("coaches/$newlyCreatedCoachId.jpg")
                    val bitmap = Util.Files.getBitmapExifStandard(context, newCoach.localPhotoUri!!)
                    // The coach already exists on the server at this point, so a photo that cannot
                    // be decoded still ends as SUCCESS, with the error_coach_saved_photo_was_not
                    // text as the message.
                    if (bitmap == null) {
                        mediator.value = Resource(Status.SUCCESS, null, context.getString(R.string.error_coach_saved_photo_was_not))
                        return@addSource
                    }
                    // An upload failure is likewise reported as SUCCESS with the same message,
                    // since only the photo is missing.
                    coachRef.putBytes(Util.Files.compressBitmap(bitmap)).addOnFailureListener {
                        Timber.d("Coach was saved but photo was not")
                        mediator.setValue(Resource(Status.SUCCESS, null, context.getString(R.string.error_coach_saved_photo_was_not)))
                    }.continueWithTask {
                        coachRef.downloadUrl
                    }.addOnSuccessListener {
                        Timber.d("Photo was saved in Firebase")
                        val intermediate = MediatorLiveData<Any>()
                        // The profile is resent as a full Coach built from newCoach with the
                        // download URL filled in; the positional arguments must follow Coach's
                        // constructor order.
                        intermediate.addSource(coachService.updateCoach(newlyCreatedCoachId, Coach(newlyCreatedCoachId, facilityId, true, newCoach.firstName, newCoach.lastName, newCoach.title, newCoach.phoneNumber, newCoach.email,
                            newCoach.gender, newCoach.coachType, newCoach.coachingSince,newCoach.dominantHand, newCoach.backhand, null,
                            null, null, "$it", null, null))){

                            // Here it is the updateCoach response, not the URL; the outcome is
                            // only logged and does not change mediator.
                            if(it is ApiSuccessResponse || it is ApiEmptyResponse){
                                Timber.d("Profile picture WAS updated")
                            }else{
                                Timber.d("Profile picture url was not updated")
                            }
                        }
                        // Keeps intermediate active so its source is subscribed; without an
                        // observer, the update request would not run.
                        intermediate.observeForever {  }
                        mediator.value =  Resource(Status.SUCCESS, null, null)

                    }
                }

            }else{
                // Any non-success response to the create request, including an empty one, ends as
                // ERROR, and no upload is tried.
                mediator.value =  Resource(Status.ERROR, null, null)
            }
        }
        return mediator
    }

    fun createNewFile(pendingTennisLockerFile: PendingTennisLockerFile) : LiveData<Resource<Long>>{
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        // Screenshots are turned off while the file uploads. They are turned back on once the
        // save attempt ends.
        TennisLockerPlayerParentApp.seft().setupInstaBugWithoutScreenshot()

        val result = MutableLiveData<Resource<Long>>()
        result.value = Resource(Status.LOADING, null, null)
        if(pendingTennisLockerFile.localFileUri != null){
            // The object name is the last segment of the URI's path: a path ending in
            // /docs/plan.pdf gives plan.pdf, so two files with the same name and type share one
            // object path.
            val fileName = pendingTennisLockerFile.localFileUri?.let {
                File(it.path).name }
                ?: "${loggedUser.coachId}_${Date().time}"
            val storageRef = FirebaseStorage.getInstance().reference

            // The folder depends on the file type, under the facility's FacilityFiles folder; any
            // type not listed gives no reference and no upload.
            val fileRef = when(pendingTennisLockerFile.fileType){
                FileType.DOC -> storageRef.child("FacilityFiles/${loggedUser.facilityId}/Docs/$fileName")
                FileType.VIDEO -> storageRef.child("FacilityFiles/${loggedUser.facilityId}/Videos/$fileName")
                FileType.IMAGE -> storageRef.child("FacilityFiles/${loggedUser.facilityId}/Photos/$fileName")
                FileType.WEBLINK -> storageRef.child("FacilityFiles/${loggedUser.facilityId}/WebLinks/$fileName")
                else -> null
            }

            // When the type has no folder or the stream cannot be opened, screenshots are turned
            // back on but result stays at LOADING.
            if(fileRef != null){
                // The file is streamed as is from the content resolver; unlike coach photos, it is
                // not decoded or compressed.
                val bitmapInputStream = context.contentResolver.openInputStream(pendingTennisLockerFile.localFileUri!!)

                if(bitmapInputStream != null){
                    fileRef.putStream(bitmapInputStream).addOnFailureListener {
                        result.value = Resource(Status.ERROR, null, null)
                        TennisLockerPlayerParentApp.seft().setupInstaBugWithScreenshot()
                    }.continueWithTask{
                        if(!it.isSuccessful){
                            throw it.exception ?: IllegalStateException()
                        }
                        fileRef.downloadUrl
                    }.addOnSuccessListener {
                        // The download URL is sent in both URL arguments of NewTennisLockerFile.
                        val newFileRequest = fileService.saveFile(NewTennisLockerFile(loggedUser.facilityId, pendingTennisLockerFile.title, pendingTennisLockerFile.fileType.apiValue,
                            loggedUser.coachId, pendingTennisLockerFile.sharedWithGroups, pendingTennisLockerFile.sharedWithPlayers, "$it", "$it", pendingTennisLockerFile.description))
                        // The observer removes itself after the first response, so result gets
                        // exactly one final value from the save request.
                        newFileRequest.observeForever(object : Observer<ApiResponse<Long>>{
                            override fun onChanged(t: ApiResponse<Long>) {
                                if(t is ApiSuccessResponse){
                                    result.value = Resource(Status.SUCCESS, t.body,null)
                                }else if(t is ApiEmptyResponse){
                                    result.value = Resource(Status.SUCCESS, null,null)
                                }else{
                                    result.value = Resource(Status.ERROR,null,null)
                                }
                                newFileRequest.removeObserver(this)
                            }
                        })
                        // Screenshots come back on as soon as the save request starts, before its
                        // response arrives.
                        TennisLockerPlayerParentApp.seft().setupInstaBugWithScreenshot()
                    }
                }else{
                    TennisLockerPlayerParentApp.seft().setupInstaBugWithScreenshot()
                }
            }else{
                TennisLockerPlayerParentApp.seft().setupInstaBugWithScreenshot()
            }

        }else if (pendingTennisLockerFile.remoteFileUrl != null){
            // A link that already lives elsewhere skips Storage; its URL goes in the first URL
            // argument and the second is an empty string.
            val newFileRequest = fileService.saveFile(NewTennisLockerFile(loggedUser.facilityId, pendingTennisLockerFile.title, pendingTennisLockerFile.fileType.apiValue,
                loggedUser.coachId, pendingTennisLockerFile.sharedWithGroups, pendingTennisLockerFile.sharedWithPlayers, pendingTennisLockerFile.remoteFileUrl, "", pendingTennisLockerFile.description))
            newFileRequest.observeForever(object : Observer<ApiResponse<Long>>{
                override fun onChanged(t: ApiResponse<Long>) {
                    if(t is ApiSuccessResponse){
                        result.value = Resource(Status.SUCCESS, t.body,null)
                    }else if(t is ApiEmptyResponse){
                        result.value = Resource(Status.SUCCESS, null,null)
                    }else{
                        result.value = Resource(Status.ERROR,null,null)
                    }
                    newFileRequest.removeObserver(this)
                }
            })
            TennisLockerPlayerParentApp.seft().setupInstaBugWithScreenshot()
        }else{
            // Neither a local Uri nor a remote URL means there is nothing to save, so ERROR is set
            // at once.
            result.value = Resource(Status.ERROR, null, null)
            TennisLockerPlayerParentApp.seft().setupInstaBugWithScreenshot()
        }
        return result
    }

    fun loadSessionsForGroup(groupId: Long): LiveData<Resource<List<TennisLockerSession>>> {
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        val facilityId = loggedUser.facilityId
        val result = MediatorLiveData<Resource<List<TennisLockerSession>>>()
        result.value = Resource(Status.LOADING, null, null)
        // Sessions are read for the logged user's facility and the given group, with no local
        // cache.
        result.addSource(sessionsService.getGroupSessions(facilityId, groupId)){
            if(it is ApiSuccessResponse){
                result.value = Resource(Status.SUCCESS, it.body, null)
            }else{
                result.value = Resource(Status.ERROR, null, null)
            }
        }
        return result
    }

    fun saveNewSession(newSession: NewSession): LiveData<Resource<Int>> {
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        val facilityId = loggedUser.facilityId
        val result = MediatorLiveData<Resource<Int>>()
        result.value = Resource(Status.LOADING, null, null)
        // facilityId is overwritten on the caller's object, as in saveNewCourt.
        newSession.facilityId = facilityId
        result.addSource(sessionsService.saveNewSession(newSession)){
            if(it is ApiSuccessResponse){
                // The body is the service's Int result, passed on unchanged; an empty response
                // ends as ERROR here.
                result.value = Resource(Status.SUCCESS, it.body, null)
            }else{
                result.value = Resource(Status.ERROR, null, null)
            }
        }
        return result
    }

    fun updateSession(sessionId: Long, session: NewSession): LiveData<Resource<Void>> {
        val loggedUser = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR, null, null))
        val facilityId = loggedUser.facilityId
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource(Status.LOADING, null, null)
        session.facilityId = facilityId
        result.addSource(sessionsService.updateSession(sessionId, session)){
            // Only an error response fails: unlike in saveNewSession, both a body and an empty
            // response count as SUCCESS, and the data is null either way.
            if(it is ApiErrorResponse){
                result.value = Resource(Status.ERROR, null, null)
            }else{
                result.value = Resource(Status.SUCCESS, null, null)
            }
        }
        return result
    }
}
