/*
 * Chat view model that joins backend REST lookups with the Firestore users collection. Each REST
 * method returns a new MediatorLiveData that starts at LOADING and then becomes SUCCESS with the
 * response body, or ERROR for any other response. Firestore work writes into fields shared across
 * calls: checkUserExists posts into userExists, and both create methods report through
 * createUserDone. prefHelper caches the chat User and the saved FCM token, while baseShared
 * supplies the host app's logged-in user.
 */
package com.velvobex.androidchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.messaging.FirebaseMessaging
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.model.UserMapper
import com.velvobex.androidchat.util.SingleLiveData
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.pref.PrefHelper as BasePrefHelper
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.models.FirebaseToken
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent

import javax.inject.Inject
import javax.inject.Named

class MainViewModel @Inject constructor(
    private val prefHelper: PrefHelper,
    private val userMapper: UserMapper,
    @Named("users") private val userCollection: CollectionReference,
    @Named("snapshot_parser_user") private val userParser: SnapshotParser<User>,
    private val accountService: AccountService,
    private val parentService: ParentService,
    private val playerService: PlayerService,
    private val baseShared: BasePrefHelper
) : BaseViewModel() {

    /**
     * Filled from the cached user at construction; later only the create methods change it,
     * because checkUserExists caches a loaded user in prefHelper without setting this value.
     */
    val user = MutableLiveData(prefHelper.getUser())
    val voiceQuery = SingleLiveData<String>()
    val loading = MutableLiveData(false)

    private val userExists = MutableLiveData<Boolean>()
    /**
     * One instance serves both create methods, so an observer of either result also receives
     * events from the other.
     */
    private val createUserDone = SingleLiveData<Any>()

    /** The chat's user type of the app's logged-in user, from its roles. */
    fun getLoggedUserType(): List<String> = userMapper.mapperFromRolesToUserType(baseShared.getLoggedUser()?.roles)

    /**
     * Without a logged-in user this returns ERROR at once and sends no request; otherwise every
     * emission from the service source replaces the value, and ERROR never carries a body.
     */
    fun getCurrentParent(): LiveData<Resource<PlayerParent>> {
        val result = MediatorLiveData<Resource<PlayerParent>>()
        val loggedUser = baseShared.getLoggedUser()
        if (loggedUser == null) {
            result.value = Resource(Status.ERROR)
            return result
        }
        result.value = Resource(Status.LOADING)
        result.addSource(parentService.getParentById(loggedUser.parentId)) {
            when (it) {
                is ApiSuccessResponse -> result.value = Resource(Status.SUCCESS, it.body)
                else -> result.value = Resource(Status.ERROR)
            }
        }
        return result
    }

    /**
     * Same flow as getCurrentParent, but keyed by the logged-in user's playerId.
     */
    fun getCurrentPlayer(): LiveData<Resource<Player>> {
        val result = MediatorLiveData<Resource<Player>>()
        val loggedUser = baseShared.getLoggedUser()
        if (loggedUser == null) {
            result.value = Resource(Status.ERROR)
            return result
        }
        result.value = Resource(Status.LOADING)
        result.addSource(playerService.getPlayerById(loggedUser.playerId)) {
            when (it) {
                is ApiSuccessResponse -> result.value = Resource(Status.SUCCESS, it.body)
                else -> result.value = Resource(Status.ERROR)
            }
        }
        return result
    }

    /**
     * No logged-in user check here: the request uses the given player's facility, group and player
     * ids.
     */
    fun getParentsForPlayer(player: Player): LiveData<Resource<List<PlayerParent>>> {
        val result = MediatorLiveData<Resource<List<PlayerParent>>>()
        result.value = Resource(Status.LOADING)
        result.addSource(
            playerService.getPlayerParents(
                player.facilityId,
                player.groupId,
                player.playerId
            )
        ) {
            when (it) {
                is ApiSuccessResponse -> result.value = Resource(Status.SUCCESS, it.body)
                else -> result.value = Resource(Status.ERROR)
            }
        }
        return result
    }

    fun getFirebaseCustomToken(): LiveData<Resource<FirebaseToken>> {
        val result = MediatorLiveData<Resource<FirebaseToken>>()
        result.value = Resource(Status.LOADING)
        result.addSource(
            accountService.getFirebaseCustomToken()
        ) {
            when (it) {
                is ApiSuccessResponse -> {
                    result.value = Resource(Status.SUCCESS, it.body)
                }
                else -> result.value = Resource(Status.ERROR)
            }
        }
        return result
    }

    /**
     * Returns the same userExists instance on every call, so results of separate checks arrive on
     * one LiveData.
     */
    fun checkUserExists(userId: String) = userExists.apply {
        userCollection
            .document(userId).get()
            .addOnSuccessListener {
                // For an existing document the user is parsed, cached and its token update started
                // before true is posted.
                if (it.exists()) {
                    val loadedUser = userParser.parseSnapshot(it)
                    prefHelper.setUser(loadedUser)
                    updateToken(loadedUser)
                }
                // A missing document posts false and leaves any previously cached user in
                // prefHelper unchanged.
                postValue(it.exists())
            }
            .addOnFailureListener {
                // A failed read does not tell whether the user exists: null, not false.
                postValue(null)
            }
    }

    fun createParentUser(uid: String, parent: PlayerParent, token: String?): SingleLiveData<Any> {
        val user = User(
            parent.facilityId,
            prefHelper.getTokenSaved() ?: token,
            1,
            parent.firstName + " " + parent.lastName,
            0L,
            parent.parentId,
            0L,
            uid,
            parent.pictureUrl,
            listOf("Parent"),
            uid
        )
        // The document id is the Firebase uid, and set replaces any existing document with that
        // id.
        userCollection
            .document(uid).set(userMapper.mapperToHashMap(user))
            .addOnSuccessListener {
                prefHelper.setUser(user)
                this.user.value = user
                // Success sends an event without a value, failure sends the exception; only
                // success updates prefHelper and user.
                createUserDone.call()
            }
            .addOnFailureListener {
                // The exception is sent as the event value, so observers have to tell it apart
                // from the valueless success event.
                createUserDone.value = it
            }
        return createUserDone
    }

    fun createPlayerUser(
        uid: String,
        player: Player,
        parents: List<PlayerParent>?,
        token: String?
    ): SingleLiveData<Any> {
        val user = User(
            player.facilityId,
            prefHelper.getTokenSaved() ?: token,
            1,
            player.firstName + " " + player.lastName,
            0L,
            player.parentId ?: 0L,
            player.playerId,
            uid,
            player.pictureUrl,
            listOf("Player"),
            uid,
            listParentId = parents?.map { it.userId ?: String.empty() },
            groupId = player.groupId
        )
        userCollection
            .document(uid).set(userMapper.mapperToHashMap(user))
            .addOnSuccessListener {
                prefHelper.setUser(user)
                this.user.value = user
                createUserDone.call()
            }
            .addOnFailureListener {
                createUserDone.value = it
            }
        return createUserDone
    }

    /**
     * With no saved token, or a blank one, the current FCM token is fetched asynchronously and the
     * update runs only when that fetch succeeds.
     */
    private fun updateToken(user: User) {
        val token = prefHelper.getTokenSaved()
        if (token.isNullOrBlank()) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                updateToken(user, it)
            }
        } else {
            updateToken(user, token)
        }
    }

    // Stores the FCM token, plus the logged-in facility when it differs from the stored one.
    private fun updateToken(user: User, token: String) {
        // Nothing is written when there is no logged-in user or it has no facility id.
        val loggedFacilityId = baseShared.getLoggedUser()?.facilityId ?: return
        val updateMap = hashMapOf<String, Any>("fcmToken" to token)
        // -1 counts as no facility. For example, user facility 5 with logged facility 7 writes
        // fcmToken and facilityId 7; a logged facility of -1 writes only fcmToken.
        if (loggedFacilityId != -1L && user.facilityId != loggedFacilityId) {
            updateMap["facilityId"] = loggedFacilityId
        }
        // update changes only the listed fields, and Firestore rejects it when the document does
        // not exist; here it runs only after checkUserExists has found the document.
        userCollection.document(user.firebaseId).update(updateMap)
    }
}
