/*
 * Loads one user's profile document from Firestore and exposes it as LiveData for a profile
 * screen. setUserId fetches the document, parses it into the private user LiveData, and clears
 * loading whether the fetch succeeds or fails. Every derived field and all four switchMap
 * resources hang off that user. Depending on the user type string, coach, parent or player detail
 * is fetched from the matching service, and a successful response fills the shared email and
 * phoneNumber LiveData that drive the enable flags and actionDial. Each resource getter builds a
 * new switchMap on every access, so an observer should read it once and keep the result.
 */
package com.velvobex.androidchat.ui.user

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ListenerRegistration
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.extension.dialPhoneNumber
import com.velvobex.androidchat.model.User
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.remote.services.CoachService
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import javax.inject.Inject
import javax.inject.Named

class UserInfoViewModel @Inject constructor(
        private val coachService: CoachService,
        private val playerService: PlayerService,
        private val parentService: ParentService,
        @Named("users") private val userCollection: CollectionReference,
        @Named("snapshot_parser_user") private val userSnapshotParser: SnapshotParser<User>,
        private val prefHelper: PrefHelper) : BaseViewModel() {

    private var registration: ListenerRegistration? = null
    /**
     * Single source for every map and switchMap below, and it only receives a value through
     * setUserId; until then every derived LiveData stays empty.
     */
    private val user: MutableLiveData<User> = MutableLiveData()


    /**
     * Starts true so a progress state shows from creation until the Firestore call settles either
     * way.
     */
    val loading = MutableLiveData(true)
    val avatar = map(user) { it.avatar }
    val userName = map(user) { it.name }
    val userType = map(user) { it.userType }
    // The services' models leave e-mail and phone null when the user has none on file.
    val email = MutableLiveData<String?>()
    /**
     * Uses isNullOrEmpty while phone uses isNullOrBlank, so for "   " the email stays enabled and
     * dialing is disabled.
     */
    val emailEnable = map(email) { !it.isNullOrEmpty() }

    val phoneNumber = MutableLiveData<String?>()
    val phoneNumberEnable = map(phoneNumber) { !it.isNullOrBlank() }
    /**
     * The user type is checked by case-sensitive substring, so any type text containing "Parent"
     * enables this.
     */
    val numberPlayersEnable = map(user){
        it.userType.contains("Parent")
    }
    val playersOfParent = MutableLiveData<List<Player>>()
    /**
     * Emits the list size, so a parent with 3 players gives 3, and nothing is emitted until a list
     * is posted to playersOfParent.
     */
    val numberPlayers = map(playersOfParent){it.size}
    // Chat is only offered when viewing someone other than the signed-in user
    val chatEnable = map(user) { it.firebaseId != prefHelper.getUser()?.firebaseId }


    fun setUserId(userId: String) {
        userCollection.document(userId)
                .get()
                .addOnSuccessListener {
                    // postValue lets the callback update the value from any thread, and the user
                    // is posted before loading is cleared.
                    this.user.postValue(userSnapshotParser.parseSnapshot(it))
                    loading.postValue(false)
                }
                .addOnFailureListener{
                    // On failure no user is posted, so the name, avatar and all resources never
                    // emit.
                    loading.postValue(false)
                }
    }

    val coachInformation: LiveData<Resource<Coach>>
        get() = switchMap(user) { user ->
            val data = MediatorLiveData<Resource<Coach>>()
            // Parent is tested before Player, and any type matching neither is treated as a coach.
            // The empty MediatorLiveData returned for the other types never emits.
            when {
                user.userType.contains("Parent") -> return@switchMap  data
                user.userType.contains("Player") -> return@switchMap  data
                else -> {
                    data.value = Resource(Status.LOADING)
                    // The service LiveData is only observed while data has an active observer, so
                    // no request result is delivered to an unobserved screen.
                    data.addSource(coachService.getCoachById(user.coachId)) { response ->
                        when (response) {
                            is ApiSuccessResponse -> {
                                data.value = Resource(Status.SUCCESS, response.body)
                                // email and phoneNumber are shared across the resources, so if a
                                // type matches both "Parent" and "Player", whichever success
                                // arrives last sets them.
                                email.postValue(response.body.email)
                                phoneNumber.postValue(response.body.phoneNumber)
                            }
                            else -> data.value = Resource(Status.ERROR)
                        }
                    }
                    return@switchMap  data
                }
            }

        }

    val parentInformation: LiveData<Resource<PlayerParent>>
        get() = switchMap(user) { user ->
            val data = MediatorLiveData<Resource<PlayerParent>>()
            when {
                user.userType.contains("Parent") -> {
                    data.value = Resource(Status.LOADING)
                    // The same parentId also keys the player list fetched in
                    // playersOfParentResource.
                    data.addSource(parentService.getParentById(user.parentId)) { response ->
                        when (response) {
                            is ApiSuccessResponse -> {
                                data.value = Resource(Status.SUCCESS, response.body)
                                email.postValue(response.body.email)
                                phoneNumber.postValue(response.body.phoneNumber)
                            }
                            else -> data.value = Resource(Status.ERROR)
                        }
                    }
                    return@switchMap  data
                }
                else -> return@switchMap data
            }
        }

    val playerInformation: LiveData<Resource<Player>>
        get() = switchMap(user) { user ->
            val data = MediatorLiveData<Resource<Player>>()
            when {
                user.userType.contains("Player") -> {
                    data.value = Resource(Status.LOADING)
                    data.addSource(playerService.getPlayerById(user.playerId)) { response ->
                        when (response) {
                            is ApiSuccessResponse -> {
                                data.value = Resource(Status.SUCCESS, response.body)
                                email.postValue(response.body.email)
                                // The player model names this field phone, not phoneNumber.
                                phoneNumber.postValue(response.body.phone)
                            }
                            else -> data.value = Resource(Status.ERROR)
                        }
                    }
                    return@switchMap  data
                }
                else -> return@switchMap data
            }
        }

    val playersOfParentResource: LiveData<Resource<List<Player>>>
        get() = switchMap(user) { user ->
            val data = MediatorLiveData<Resource<List<Player>>>()
            when {
                user.userType.contains("Parent") -> {
                    data.value = Resource(Status.LOADING)
                    // Unlike the other resources, this one leaves email, phoneNumber and
                    // playersOfParent untouched and only exposes the list through the resource.
                    data.addSource(playerService.getPlayersForParent(user.parentId)) { response ->
                        when (response) {
                            is ApiSuccessResponse -> {
                                data.value = Resource(Status.SUCCESS, response.body)
                            }
                            else -> data.value = Resource(Status.ERROR)
                        }
                    }
                    return@switchMap  data
                }
                else -> return@switchMap data
            }
        }

    fun actionDial(view: View) {
        // The value is read at click time, so it reflects the most recent successful profile
        // response and may still be null.
        view.context.dialPhoneNumber(phoneNumber.value)
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the Firestore listener when one was stored, so no snapshot callback outlives
        // the ViewModel.
        registration?.remove()
    }

}
