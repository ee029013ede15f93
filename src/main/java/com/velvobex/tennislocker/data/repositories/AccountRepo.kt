/*
 * Manages the signed-in account: login, loading the user profile and role details, password
 * changes and reset requests, terms and privacy acceptance, and logout. Each public call builds a
 * MediatorLiveData that starts at LOADING and is fed either by Retrofit Callback results or by
 * service calls that already return LiveData of ApiResponse. actionSignIn chains the private
 * fetches in order: credentials, then user info, then parent or player details. Each later request
 * is added as a source only after the one before it succeeds. The shared loggedUser holder and
 * prefHelper's stored user are written together when sign-in succeeds, and prefHelper is wiped
 * whenever a step fails.
 */
package com.velvobex.tennislocker.data.repositories

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.responses.ErrorResponse
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.extension.getErrorBodyAs
import com.velvobex.tennislocker.extension.updateTags
import com.velvobex.tennislocker.models.ChangePasswordRequestBody
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.retrofit.AuthenticatedCredentials
import com.velvobex.tennislocker.models.retrofit.ForgotPasswordBody
import com.velvobex.tennislocker.models.retrofit.UpdatePrivacyPolicy
import com.velvobex.tennislocker.models.retrofit.UpdateTermsAndConditions
import com.urbanairship.UAirship
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Named
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Injected with two SharedPreferences. The unnamed one holds the saved password, and the
 * "chatShared" one is only cleared, on logout.
 */
class AccountRepo @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val accountService: AccountService,
    private val prefHelper: PrefHelper,
    private val parentService: ParentService,
    private val playerService: PlayerService,
    private val playerDao: PlayerDao,
    internal val resourceProvider: ResourceModule.ResourceProvider,
    @param:Named("chatShared") private val chatShared: SharedPreferences
) {

    /**
     * App-wide holder for the current user. It is SUCCESS with a user, or IDLE when nothing was
     * stored at construction. After logout it becomes SUCCESS with LoggedUser.NONE rather than
     * IDLE, so observers must check the data as well as the status.
     */
    val loggedUser: MutableLiveData<Resource<LoggedUser>>

    /**
     * Seeded synchronously from prefHelper using setValue, which LiveData only allows on the main
     * thread. The repository must therefore be constructed there.
     */
    init {
        loggedUser = MutableLiveData()
        val user = prefHelper.loggedUser
        if (user != null) {
            loggedUser.value = Resource(Status.SUCCESS, user)
        } else {
            loggedUser.value = Resource(Status.IDLE)
        }
    }

    /**
     * Wraps the login Call in a LiveData that emits LOADING first and then exactly one terminal
     * SUCCESS or ERROR from the enqueue callback.
     */
    private fun signIn(user: String, pass: String): LiveData<Resource<AuthenticatedCredentials>> {
        val data = MediatorLiveData<Resource<AuthenticatedCredentials>>()
        data.value = Resource(Status.LOADING)
        accountService.login(user, pass).enqueue(object : Callback<AuthenticatedCredentials> {
            override fun onFailure(call: Call<AuthenticatedCredentials>, t: Throwable) {
                // A cancelled call gets the unknown-error message below. Otherwise, IO failures
                // (timeouts included) map to the cannot-connect message, and any other throwable
                // maps to the generic error.
                if (!call.isCanceled) {
                    data.value = Resource(
                        Status.ERROR,
                        message = if (t is IOException || t is SocketTimeoutException)
                            resourceProvider.getString(R.string.error_can_not_connect_server)
                        else
                            resourceProvider.getString(R.string.error_generic)
                    )
                } else {
                    data.value = Resource(Status.ERROR,
                        message = resourceProvider.getString(R.string.error_unknown))
                }
            }

            override fun onResponse(
                call: Call<AuthenticatedCredentials>,
                response: Response<AuthenticatedCredentials>
            ) {
                // Only HTTP 200 counts as success. A 201 or 204 is also "successful" to Retrofit,
                // but it falls through to the final else branch and reports the generic error.
                if (response.isSuccessful && response.code() == 200) {
                    val credentials = response.body()
                    if (credentials != null) {
                        // Turns the relative lifetime into an absolute epoch-millisecond time,
                        // treating expiresIn as milliseconds. For example, expiresIn 3600000
                        // received at time 1000 gives expiresOn 3601000. A null body still passes
                        // on as SUCCESS with null data, which actionSignIn handles.
                        credentials.expiresOn = credentials.expiresIn + System.currentTimeMillis()
                    }
                    data.value = Resource(Status.SUCCESS, credentials)
                } else if (response.code() in 400..499) {
                    Timber.e("Login error: ${response.errorBody()?.getErrorBodyAs(ErrorResponse::class.java)}")
                    data.value = Resource(
                        Status.ERROR,
                        message = resourceProvider.getString(R.string.error_invalid_credentials)
                    )
                } else {
                    // Reached for 3xx and 5xx codes.
                    data.value = Resource(Status.ERROR,
                        message = resourceProvider.getString(R.string.error_generic))
                }
            }
        })
        return data
    }

    /**
     * Fetches the profile for the credentials stored by actionSignIn. Unlike signIn, any non-200
     * response gives the generic error, with no 4xx split.
     */
    private fun getUserInfo(): LiveData<Resource<LoggedUser>> {
        val data = MediatorLiveData<Resource<LoggedUser>>()
        data.value = Resource(Status.LOADING)
        accountService.getUserInfo().enqueue(object : Callback<LoggedUser> {
            override fun onFailure(call: Call<LoggedUser>, t: Throwable) {
                if (!call.isCanceled) {
                    data.value = Resource(
                        Status.ERROR,
                        message = if (t is IOException || t is SocketTimeoutException)
                            resourceProvider.getString(R.string.error_can_not_connect_server)
                        else
                            resourceProvider.getString(R.string.error_generic)
                    )
                } else {
                    data.value = Resource(Status.ERROR,
                        message = resourceProvider.getString(R.string.error_unknown))
                }
            }

            override fun onResponse(call: Call<LoggedUser>, response: Response<LoggedUser>) {
                if (response.isSuccessful && response.code() == 200) {
                    data.value = Resource(Status.SUCCESS, response.body())
                } else {
                    data.value = Resource(Status.ERROR,
                        message = resourceProvider.getString(R.string.error_generic))
                }
            }
        })
        return data
    }

    /**
     * Failures, cancellations and non-200 responses all produce the same error_getting_response
     * message, so callers cannot tell them apart.
     */
    private fun getParentInfo(parentId: Long): LiveData<Resource<PlayerParent>> {
        val data = MediatorLiveData<Resource<PlayerParent>>()
        data.value = Resource(Status.LOADING)
        parentService.getParentById2(parentId).enqueue(object : Callback<PlayerParent> {
            override fun onResponse(call: Call<PlayerParent>, response: Response<PlayerParent>) {
                if (response.isSuccessful && response.code() == 200) {
                    data.value = Resource(Status.SUCCESS, response.body())
                } else {
                    data.value = Resource(Status.ERROR,
                        message = resourceProvider.getString(R.string.error_getting_response))
                }
            }

            override fun onFailure(call: Call<PlayerParent>, t: Throwable) {
                data.value = Resource(Status.ERROR,
                    message = resourceProvider.getString(R.string.error_getting_response))
            }
        })
        return data
    }

    /**
     * Same error mapping as getParentInfo, using the player details endpoint.
     */
    private fun getPlayerInfo(playerId: Long): LiveData<Resource<Player>> {
        val data = MediatorLiveData<Resource<Player>>()
        data.value = Resource(Status.LOADING)
        playerService.getPlayerDetails(playerId).enqueue(object : Callback<Player> {
            override fun onFailure(call: Call<Player>, t: Throwable) {
                data.value = Resource(Status.ERROR,
                    message = resourceProvider.getString(R.string.error_getting_response))
            }

            override fun onResponse(call: Call<Player>, response: Response<Player>) {
                if (response.isSuccessful && response.code() == 200) {
                    data.value = Resource(Status.SUCCESS, response.body())
                } else {
                    data.value = Resource(Status.ERROR,
                        message = resourceProvider.getString(R.string.error_getting_response))
                }
            }
        })
        return data
    }

    /**
     * Each stage's LiveData is added as a source only inside the previous stage's SUCCESS branch.
     * Sources are never removed, and each one emits LOADING before its result. Any failure clears
     * prefHelper before emitting ERROR. The returned data reaches SUCCESS only after the
     * role-specific details load, and at that point loggedUser and prefHelper hold the same user.
     */
    fun actionSignIn(username: String, pass: String): LiveData<Resource<LoggedUser>> {
        val data = MediatorLiveData<Resource<LoggedUser>>()
        data.value = Resource(Status.LOADING)
        data.addSource(signIn(username, pass)) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val credentials = resource.data
                    // A 200 response with an empty body is treated as an unknown error rather than
                    // a login.
                    if (credentials == null) {
                        prefHelper.removeAll()
                        data.value =
                            Resource(Status.ERROR,
                                message = resourceProvider.getString(R.string.error_unknown))
                        return@addSource
                    }
                    // The token is stored before getUserInfo() is issued on the next line. Moving
                    // this below that call would start the profile request before credentials are
                    // saved.
                    prefHelper.token = credentials
                    data.addSource(getUserInfo()) { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                val user = resource.data
                                if (user == null) {
                                    prefHelper.removeAll()
                                    data.value =
                                        Resource(
                                            Status.ERROR,
                                            message = resourceProvider.getString(R.string.error_unknown))
                                } else if (user.isParent()) {
                                    data.addSource(getParentInfo(user.parentId)) { resource ->
                                        when (resource.status) {
                                            Status.SUCCESS -> {
                                                if (resource.data != null) {
                                                    user.acceptedTerms =
                                                        resource.data?.termsAndConditions
                                                    user.acceptedPrivacyPolicy =
                                                        resource.data?.privacyPolicy
                                                    prefHelper.loggedUser = user
                                                    loggedUser.value = Resource(Status.SUCCESS, user)
                                                    data.value = Resource(Status.SUCCESS, user)
                                                } else {
                                                    // This is the only failure path in the parent branch
                                                    // that emits through postValue. The value arrives on
                                                    // a later main-thread pass, after prefHelper has
                                                    // already been cleared.
                                                    prefHelper.removeAll()
                                                    data.postValue(
                                                        Resource(Status.ERROR,
                                                            message = resourceProvider.getString(
                                                                R.string.error_getting_response))
                                                    )
                                                }
                                            }
                                            Status.ERROR -> {
                                                prefHelper.removeAll()
                                                data.value = Resource(
                                                    Status.ERROR,
                                                    message = resource.message)
                                            }
                                            else -> data.value = Resource(resource.status)
                                        }
                                    }
                                } else if (user.isPlayer()) {
                                    // Player accounts copy acceptedTerms and acceptedPrivacyPolicy
                                    // from the player details, and also tag the push channel.
                                    data.addSource(getPlayerInfo(user.playerId)) { resource ->
                                        when (resource.status) {
                                            Status.SUCCESS -> {
                                                if (resource.data != null) {
                                                    user.acceptedTerms =
                                                        resource.data?.acceptedTerms
                                                    user.acceptedPrivacyPolicy =
                                                        resource.data?.acceptedPrivacyPolicy
                                                    resource.data?.run {
                                                        // Tags the Airship channel with the player's
                                                        // facility, player and group ids. The last two
                                                        // arguments are passed as null.
                                                        UAirship.shared().updateTags(
                                                            facilityId,
                                                            playerId,
                                                            groupId,
                                                            null,
                                                            null
                                                        )
                                                    }
                                                    prefHelper.loggedUser = user
                                                    loggedUser.value = Resource(Status.SUCCESS, user)
                                                    data.value = Resource(Status.SUCCESS, user)
                                                } else {
                                                    // Mirrors the parent branch: a 200 response with no
                                                    // player body clears prefHelper and posts an error.
                                                    prefHelper.removeAll()
                                                    data.postValue(
                                                        Resource(Status.ERROR,
                                                            message = resourceProvider.getString(
                                                                R.string.error_getting_response))
                                                    )
                                                }
                                            }
                                            Status.ERROR -> {
                                                prefHelper.removeAll()
                                                data.value = Resource(
                                                    Status.ERROR,
                                                    message = resource.message)
                                            }
                                            else -> data.value = Resource(resource.status)
                                        }
                                    }
                                } else {
                                    // A user who is neither parent nor player is rejected with the
                                    // invalid-role message, and the token just saved is cleared
                                    // again.
                                    prefHelper.removeAll()
                                    data.value =
                                        Resource(
                                            Status.ERROR,
                                            message = resourceProvider.getString(R.string.error_invalid_role))
                                }
                            }
                            // Passes through the message already chosen by getUserInfo.
                            Status.ERROR -> {
                                prefHelper.removeAll()
                                data.value = Resource(Status.ERROR, message = resource.message)
                            }
                            // Both this branch and else map to LOADING, so an IDLE status from the
                            // source also appears as LOADING to callers.
                            Status.LOADING -> data.value = Resource(Status.LOADING)
                            else -> data.value = Resource(Status.LOADING)
                        }
                    }
                }
                // Keeps signIn's message, for example the invalid-credentials text for a 4xx
                // response.
                Status.ERROR -> {
                    prefHelper.removeAll()
                    data.value = Resource(Status.ERROR, message = resource.message)
                }
                Status.LOADING -> data.value = Resource(Status.LOADING)
                else -> data.value = Resource(Status.LOADING)
            }
        }
        return data
    }

    /**
     * Sends all three fields to the server without comparing newPassword and confirmPassword here.
     * Success and empty responses both map to SUCCESS. Errors map to ERROR with no message, so the
     * UI must supply its own text.
     */
    fun changePassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): LiveData<Resource<Void>> {
        val data = MediatorLiveData<Resource<Void>>()
        data.value = Resource(Status.LOADING)
        data.addSource(
            accountService.changePassword(
                ChangePasswordRequestBody(
                    oldPassword,
                    newPassword,
                    confirmPassword
                )
            )
        ) { response ->
            if (response is ApiSuccessResponse || response is ApiEmptyResponse) {
                data.value = Resource(Status.SUCCESS)
            } else {
                data.value = Resource(Status.ERROR)
            }
        }
        return data
    }

    /**
     * Writes asynchronously via apply. Passing null removes the key, because SharedPreferences
     * treats putString with null as remove.
     */
    fun savePassword(password: String?) {
        sharedPreferences.edit().putString(Constants.KEY_PASSWORD, password).apply()
    }

    /**
     * Returns null when no password has been saved or after logout removed it.
     */
    fun getPassword(): String? {
        return sharedPreferences.getString(Constants.KEY_PASSWORD, null)
    }

    /**
     * Clears the same stores as the database part of logout, plus prefHelper, on the calling
     * thread.
     */
    private fun clearData() {
        prefHelper.removeAll()
        playerDao.deleteAllPlayers()
        playerDao.deleteParent()
    }

    /**
     * Logout runs in three parts. The push reset runs immediately on the caller's thread.
     * Preference and Firebase cleanup runs in a doAsync block. Database deletion runs on Rx io.
     * The returned SUCCESS depends only on the database step, so it can arrive before the doAsync
     * work has finished.
     */
    fun logout(): LiveData<Resource<Any>> {
        UAirship.shared().run {
            // Clearing tags, dropping the named user and disabling notifications stop this device
            // from receiving pushes meant for the old account.
            channel.editTags().clear().apply()
            namedUser.id = null
            pushManager.isUserNotificationsEnabled = false
        }

        val data = MediatorLiveData<Resource<Any>>()
        data.value = Resource(Status.LOADING)
        doAsync {
            // edit with default arguments applies asynchronously, so the chat preferences may be
            // written a little after this block continues.
            chatShared.edit { clear() }
            FirebaseAuth.getInstance()
                .signOut()
            FirebaseMessaging.getInstance().deleteToken()
            prefHelper.removeAll()
            // commit = true writes synchronously inside the background block. Storing null removes
            // the saved password.
            sharedPreferences.edit(commit = true) { putString(Constants.KEY_PASSWORD, null) }
        }
        // defer delays the DAO deletes until subscription, so they run on the io scheduler instead
        // of the calling thread.
        Observable.defer {
            playerDao.deleteAllPlayers()
            playerDao.deleteParent()
            Observable.just("")
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { value: String ->
                loggedUser.postValue(Resource(Status.SUCCESS, LoggedUser.NONE))
                data.postValue(Resource(Status.SUCCESS))
            }
        return data
    }

    /**
     * The when is used as an expression, so it must cover every ApiResponse subtype; adding a new
     * subtype breaks compilation here. Success and empty responses both count as SUCCESS.
     */
    fun submitForgotPassword(email: String): LiveData<Resource<Void>> {
        val data = MediatorLiveData<Resource<Void>>()
        data.value = Resource(Status.LOADING)
        data.addSource(
            accountService.submitForgotPassword(ForgotPasswordBody(email))
        ) {
            data.value = when (it) {
                is ApiSuccessResponse -> Resource(Status.SUCCESS)
                is ApiEmptyResponse -> Resource(Status.SUCCESS)
                is ApiErrorResponse -> Resource(Status.ERROR)
            }
        }
        return data
    }

    /**
     * Reports only SUCCESS or ERROR, with no message. It does not change the acceptedTerms flag on
     * loggedUser or in prefHelper, so callers must refresh those themselves.
     */
    fun updateTermsAndConditions(didAccept: Boolean, userId: String): LiveData<Resource<Void>> {
        val data = MediatorLiveData<Resource<Void>>()
        data.value = Resource(Status.LOADING)
        data.addSource(
            accountService.updateTermsAndConditions(
                UpdateTermsAndConditions(userId, didAccept))) {
            if (it is ApiSuccessResponse) {
                data.value = Resource(Status.SUCCESS)
            } else if (it is ApiEmptyResponse) {
                data.value = Resource(Status.SUCCESS)
            } else {
                data.value = Resource(Status.ERROR)
            }
        }
        return data
    }

    /**
     * Same mapping as updateTermsAndConditions, and it likewise leaves the stored
     * acceptedPrivacyPolicy flag unchanged.
     */
    fun updatePrivacyPolicy(didAccept: Boolean, userId: String): LiveData<Resource<Void>> {
        val data = MediatorLiveData<Resource<Void>>()
        data.value = Resource(Status.LOADING)
        data.addSource(accountService.updatePrivacyPolicy(UpdatePrivacyPolicy(userId, didAccept))) {
            if (it is ApiSuccessResponse) {
                data.value = Resource(Status.SUCCESS)
            } else if (it is ApiEmptyResponse) {
                data.value = Resource(Status.SUCCESS)
            } else {
                data.value = Resource(Status.ERROR)
            }
        }
        return data
    }

}
