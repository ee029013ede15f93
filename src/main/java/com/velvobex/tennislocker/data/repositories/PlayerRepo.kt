/*
 * Gathers the data operations behind player features: profile edits, invitations, consent and
 * access, attendance and roll call, groups, shared files, calendar events, daily evaluations,
 * photos and file downloads. Three shapes recur. Retrofit Call methods report into shared
 * MutableLiveData fields such as updateBiosResult. MediatorLiveData wrappers post LOADING and then
 * map a service's ApiResponse LiveData to SUCCESS or ERROR. NetworkBoundResource subclasses pair a
 * service call with a DAO query and a saveCallResult step. Many methods read prefHelper.loggedUser
 * first, stamp its facilityId, coachId or userId into the request, and return a LiveData that
 * holds only ERROR when nobody is logged in.
 */
package com.velvobex.tennislocker.data.repositories

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.firebase.storage.FirebaseStorage
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.coachapp.lib.extension.setToBeginningOfDay
import com.velvobex.coachapp.lib.extension.shortDatetoCalendar
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.DownloadFileTask
import com.velvobex.tennislocker.NetworkBoundResource
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status.ERROR
import com.velvobex.tennislocker.Status.IDLE
import com.velvobex.tennislocker.Status.LOADING
import com.velvobex.tennislocker.Status.SUCCESS
import com.velvobex.tennislocker.data.local.db.dao.AttendanceDao
import com.velvobex.tennislocker.data.local.db.dao.DailyEvalDao
import com.velvobex.tennislocker.data.local.db.dao.FileDao
import com.velvobex.tennislocker.data.local.db.dao.GroupDao
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao
import com.velvobex.tennislocker.data.local.db.dao.PlayerRollCallDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.responses.EmailTakenResponse
import com.velvobex.tennislocker.data.remote.responses.FileSharedWithResponse
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.data.remote.services.FilesService
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.models.ActiveUpdateBulk
import com.velvobex.tennislocker.models.CoachUpdateBulk
import com.velvobex.tennislocker.models.DailyEval
import com.velvobex.tennislocker.models.DailyEvalDate
import com.velvobex.tennislocker.models.DailyEvalMetricTrendEntry
import com.velvobex.tennislocker.models.DailyEvalsPlayer
import com.velvobex.tennislocker.models.FileScope
import com.velvobex.tennislocker.models.GroupAttendanceRecordSummary
import com.velvobex.tennislocker.models.GroupUpdateBulk
import com.velvobex.tennislocker.models.NewAttendanceRecord
import com.velvobex.tennislocker.models.NewPlayerCalendarEvent
import com.velvobex.tennislocker.models.NewPlayerCalendarEventResponse
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerAttendance
import com.velvobex.tennislocker.models.PlayerAttendanceView
import com.velvobex.tennislocker.models.PlayerCalendarActivityType
import com.velvobex.tennislocker.models.PlayerCalendarEvent
import com.velvobex.tennislocker.models.PlayerCalendarUpdate
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.PlayerRankingsTrend
import com.velvobex.tennislocker.models.PlayerRollCallRecord
import com.velvobex.tennislocker.models.PlayerStatus
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.ProfileEditionSection
import com.velvobex.tennislocker.models.ResendInviteBulk
import com.velvobex.tennislocker.models.Session
import com.velvobex.tennislocker.models.SessionAttendanceRecord
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.models.UpdateAttendanceRecord
import com.velvobex.tennislocker.models.enums.ProfileSection
import com.velvobex.tennislocker.models.retrofit.DeleteAttendanceResponse
import com.velvobex.tennislocker.models.retrofit.NewPlayer
import com.velvobex.tennislocker.models.retrofit.PlayerFilesResponse
import com.velvobex.tennislocker.models.retrofit.PlayerUpdateInfo
import com.velvobex.tennislocker.models.retrofit.UpdateGrantedAccess
import com.velvobex.tennislocker.models.retrofit.UpdateParentConsent
import com.velvobex.tennislocker.models.retrofit.UpdatedBagCheck
import com.velvobex.tennislocker.models.retrofit.UpdatedBios
import com.velvobex.tennislocker.models.retrofit.UpdatedFavorites
import com.velvobex.tennislocker.models.retrofit.UpdatedMyGame
import com.velvobex.tennislocker.ui.AbsentLiveData
import com.velvobex.tennislocker.util.Util
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class PlayerRepo @Inject constructor(
    private val context: Context,
    private val prefHelper: PrefHelper,
    private val appExecutors: AppExecutors,
    private val groupDao: GroupDao,
    private val accountService: AccountService,
    internal val playerDao: PlayerDao,
    private val filesDao: FileDao,
    internal val attendanceDao: AttendanceDao,
    private val dailyEvalDao: DailyEvalDao,
    internal val playerRollCallDao: PlayerRollCallDao,
    private val playerCalendarService: PlayerCalendarService,
    private val filesService: FilesService,
    @Named("errorString") internal val genericErrorString: String,
    internal val playerService: PlayerService,
    @Named("emailTakenString") private val emailTakenString: String
) {

    /**
     * These DAO pass-throughs add no network call and no threading of their own, so their results
     * and thread rules are exactly those of PlayerDao.
     */
    fun loadPlayersByParentId(parentId: Long) =
        playerDao.loadPlayersByParentId(parentId)

    fun getCurrentPlayerUse() =
        playerDao.getCurrentPlayerUse()

    fun clearAllPlayer() {
        playerDao.deleteAllPlayers()
    }

    /**
     * Writes the list through savePlayers without clearing first; call clearAllPlayer before it
     * when the table should hold only this list.
     */
    fun saveUsertoLocal(players: List<Player>) {
        playerDao.savePlayers(players)
    }

    fun cleanrAllCurrentPlayer() {
        playerDao.clearAllCurrentPlayer()
    }

    /**
     * Shared result slot for every updateBios call. It is written with .value, so updateBios must
     * be called on the main thread, and Retrofit on Android delivers enqueue callbacks there,
     * which keeps the later writes legal too. Overlapping calls all write here, so the last
     * callback to arrive decides the final value.
     */
    val updateBiosResult = MutableLiveData<Resource<ProfileEditionSection>>()

    /**
     * Posts LOADING, then SUCCESS or ERROR with ProfileEditionSection.BIOS as data, so the
     * observer learns which section the outcome belongs to. A transport failure and any
     * unsuccessful HTTP response both end as ERROR with genericErrorString.
     */
    fun updateBios(playerId: Long, updatedBios: UpdatedBios) {
        updateBiosResult.value = Resource(LOADING)

        playerService.updateBios(playerId, updatedBios)
            .enqueue(object : Callback<Void> {

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    updateBiosResult.value =
                            Resource(ERROR, ProfileEditionSection.BIOS, genericErrorString)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>?) {
                    // isSuccessful is true only for HTTP 2xx, and the null check covers the
                    // nullable Response parameter this override declares.
                    updateBiosResult.value = if (response != null && response.isSuccessful) {
                        Resource(SUCCESS, ProfileEditionSection.BIOS)
                    } else {
                        Resource(ERROR, ProfileEditionSection.BIOS, genericErrorString)
                    }
                }
            })

    }

    /**
     * Same contract as updateBiosResult but tagged MY_GAME: LOADING, then SUCCESS or ERROR
     * carrying ProfileEditionSection.MY_GAME.
     */
    val updateMyGameResult = MutableLiveData<Resource<ProfileEditionSection>>()

    fun updateMyGame(playerId: Long, updatedMyGame: UpdatedMyGame) {
        updateMyGameResult.value = Resource(LOADING)

        playerService.updateMyGame(playerId, updatedMyGame)
            .enqueue(object : Callback<Void> {

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    updateMyGameResult.value =
                            Resource(ERROR, ProfileEditionSection.MY_GAME, genericErrorString)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>?) {
                    updateMyGameResult.value = if (response != null && response.isSuccessful) {
                        Resource(SUCCESS, ProfileEditionSection.MY_GAME)
                    } else {
                        Resource(ERROR, ProfileEditionSection.MY_GAME, genericErrorString)
                    }
                }
            })

    }

    /**
     * Bag-check counterpart of the bios flow; every outcome carries
     * ProfileEditionSection.BAG_CHECK so it can be told apart from the other sections.
     */
    val updateBagCheckResult = MutableLiveData<Resource<ProfileEditionSection>>()

    fun updateBagCheck(playerId: Long, updatedBagCheck: UpdatedBagCheck) {
        updateBagCheckResult.value = Resource(LOADING)

        playerService.updateBagCheck(playerId, updatedBagCheck)
            .enqueue(object : Callback<Void> {

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    updateBagCheckResult.value =
                            Resource(ERROR, ProfileEditionSection.BAG_CHECK, genericErrorString)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>?) {
                    updateBagCheckResult.value = if (response != null && response.isSuccessful) {
                        Resource(SUCCESS, ProfileEditionSection.BAG_CHECK)
                    } else {
                        Resource(ERROR, ProfileEditionSection.BAG_CHECK, genericErrorString)
                    }
                }
            })

    }

    /**
     * Favorites counterpart of the bios flow; every outcome carries
     * ProfileEditionSection.FAVORITES.
     */
    val updateFavoritesResult = MutableLiveData<Resource<ProfileEditionSection>>()

    fun updateFavorites(playerId: Long, updatedFavorites: UpdatedFavorites) {
        updateFavoritesResult.value = Resource(LOADING)

        playerService.updateFavorites(playerId, updatedFavorites)
            .enqueue(object : Callback<Void> {

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    updateFavoritesResult.value =
                            Resource(ERROR, ProfileEditionSection.FAVORITES, genericErrorString)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>?) {
                    updateFavoritesResult.value = if (response != null && response.isSuccessful) {
                        Resource(SUCCESS, ProfileEditionSection.FAVORITES)
                    } else {
                        Resource(ERROR, ProfileEditionSection.FAVORITES, genericErrorString)
                    }
                }
            })

    }

    /**
     * Holds the most recent profile-info request so the next call can cancel it before starting
     * its own.
     */
    private var updatePlayerInfoCall: Call<Void>? = null

    val updateProfileResult = MutableLiveData<Resource<Void>>()

    /**
     * Sends email and photo URL together in one PlayerUpdateInfo, and either may be null. The
     * previous in-flight request is cancelled before the new one is created, so at most one of
     * these requests is left running at a time.
     */
    fun updatePlayerInfo(playerId: Long, email: String?, profilePhotoUrl: String?) {
        updateProfileResult.value = Resource(LOADING)

        updatePlayerInfoCall?.cancel()

        val call = playerService.updateProfilePictureUrl(playerId, PlayerUpdateInfo(email, profilePhotoUrl))
        updatePlayerInfoCall = call

        call?.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                // Retrofit reports a cancelled call through onFailure. The isCanceled check keeps
                // that replaced request from posting ERROR over the newer request's LOADING.
                if (!call.isCanceled) {
                    updateProfileResult.value =
                            Resource(ERROR, message = genericErrorString)
                }
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>?) {
                updateProfileResult.value = if (response != null && response.isSuccessful) {
                    Resource(SUCCESS)
                } else {
                    Resource(ERROR, message = genericErrorString)
                }
            }
        })
    }

    /**
     * On SUCCESS the data is the consent value that was sent, so observers learn which state the
     * server accepted. No LOADING is posted before the request.
     */
    val updateConsentResult = MutableLiveData<Resource<Boolean>>()

    private var callUpdateConsent: Call<Void>? = null

    /**
     * Cancels any earlier consent request first. A cancelled request posts IDLE instead of ERROR,
     * so a replaced call returns the status to neutral rather than showing a failure.
     */
    fun performUpdateConsent(playerId: Long, wasConsentGranted: Boolean) {
        callUpdateConsent?.cancel()

        val call = playerService.updateParentConsent(UpdateParentConsent(playerId, wasConsentGranted))
        callUpdateConsent = call

        call?.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (!call.isCanceled) {
                    updateConsentResult.value = Resource(ERROR, message = genericErrorString)
                } else {
                    updateConsentResult.value = Resource(IDLE)
                }
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>?) {
                if (response != null && response.isSuccessful) {
                    updateConsentResult.value = Resource(SUCCESS, wasConsentGranted)
                } else {
                    updateConsentResult.value = Resource(ERROR)
                }
            }

        })
    }

    /**
     * Carries wasAccessGranted as data on SUCCESS, mirroring updateConsentResult for the
     * parent-granted access flag.
     */
    val updateGrantAccessResult = MutableLiveData<Resource<Boolean>>()

    private var callUpdateAccess: Call<Void>? = null

    /**
     * Same flow as performUpdateConsent: the earlier request is cancelled, a cancelled call posts
     * IDLE, and a real failure posts ERROR with genericErrorString.
     */
    fun performUpdateAccess(playerId: Long, wasAccessGranted: Boolean) {
        callUpdateAccess?.cancel()

        val call = playerService.updateAccessGrantedByParent(UpdateGrantedAccess(playerId, wasAccessGranted))
        callUpdateAccess = call

        call?.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (!call.isCanceled) {
                    updateGrantAccessResult.value = Resource(ERROR, message = genericErrorString)
                } else {
                    updateGrantAccessResult.value = Resource(IDLE)
                }
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>?) {
                if (response != null && response.isSuccessful) {
                    updateGrantAccessResult.value = Resource(SUCCESS, wasAccessGranted)
                } else {
                    // A non-successful response posts ERROR with the generic message.
                    updateGrantAccessResult.value = Resource(ERROR, message = genericErrorString)
                }
            }

        })
    }

    /**
     * Shared status for sendInviteToPlayer. LOADING and the email-check outcomes are posted from
     * the method itself.
     */
    val sendInviteResult = MutableLiveData<Resource<Void>>()

    @Suppress("MemberVisibilityCanBePrivate")
    fun sendInviteToPlayer(playerId: Long, playerEmail: String) {
        val emailTakenCall = accountService.isEmailTaken(playerEmail)

        sendInviteResult.value = Resource(LOADING)

        emailTakenCall.enqueue(object : Callback<EmailTakenResponse> {
            override fun onFailure(call: Call<EmailTakenResponse>, t: Throwable) {
                sendInviteResult.value = Resource(ERROR, message = genericErrorString)
            }

            override fun onResponse(call: Call<EmailTakenResponse>, emailTakenResponse: Response<EmailTakenResponse>?) {
                // body() is read before the success check. It can be null for an unsuccessful
                // response, and the combined condition below sends that case to the generic error.
                val response = emailTakenResponse?.body()
                if (emailTakenResponse != null && emailTakenResponse.isSuccessful && response != null) {
                    if (response.accountExists) {
                        sendInviteResult.value = Resource(ERROR, message = emailTakenString)
                    } else {
                        // The update reuses the email that was just checked, wrapped in
                        // PlayerUpdateInfo. Its outcome is handled by SendInvitationEmailCallback,
                        // which is given this repository and playerId, not by the callbacks in
                        // this method.
                        playerService.updatePlayerContactInf(playerId, PlayerUpdateInfo(playerEmail))
                            .enqueue(SendInvitationEmailCallback(this@PlayerRepo, playerId))
                    }
                } else {
                    sendInviteResult.value = Resource(ERROR, message = genericErrorString)
                }
            }
        })

    }

    private class SendInviteCallback(
        private val playerRepo: PlayerRepo
    ) : Callback<Void> {
        override fun onFailure(call: Call<Void>, t: Throwable) {
            playerRepo.sendInviteResult.value = Resource(ERROR, message = playerRepo.genericErrorString)
        }

        override fun onResponse(call: Call<Void>, response: Response<Void>?) {
            if (response != null && response.isSuccessful) {
                playerRepo.sendInviteResult.value = Resource(SUCCESS)
            } else {
                playerRepo.sendInviteResult.value = Resource(ERROR, message = playerRepo.genericErrorString)
            }
        }
    }

    /**
     * Loads one player's attendance for the calendar month that contains month. The Calendar
     * passed in is cloned before any change, so the caller's instance stays as it was.
     */
    fun getPlayerAttendance(
        player: Player, month: Calendar
    ): LiveData<Resource<List<PlayerAttendanceView>>> {

        return object : NetworkBoundResource<List<PlayerAttendanceView>, List<PlayerAttendance>>(appExecutors) {
            /**
             * Both attendance tables are emptied first, so the cache only ever holds the last
             * fetched month. Each session is stamped with its parent day's attendanceDate as
             * forDate before saving, so every saved session row records the day it belongs to.
             */
            override fun saveCallResult(item: List<PlayerAttendance>) {
                attendanceDao.deleteAllPlayerAttendance()
                attendanceDao.deleteAllSessionAttendance()

                item.forEach {
                    it.sessions.forEach { session ->
                        session.forDate = it.attendanceDate
                    }
                    attendanceDao.saveSessions(it.sessions)
                }

                // The per-day rows keep only the date and the retro, late and left-early flags;
                // the sessions were already saved in the loop above.
                attendanceDao.savePlayerAttendance(item.map {
                    PlayerAttendanceView(
                        it.attendanceDate,
                        it.isRetro,
                        it.wasLate,
                        it.leftEarly
                    )
                })
            }

            /**
             * Always true: every load asks the server, even when the cache already has rows for
             * the month.
             */
            override fun shouldFetch(data: List<PlayerAttendanceView>?): Boolean = true

            /**
             * The range runs from day 1 of the month at the beginning of the day to the same
             * moment one month later. Example: any value inside month index 4 gives day 1 of index
             * 4 as the lower end and day 1 of index 5 as the upper end. Whether the upper end is
             * included is up to the DAO query.
             */
            override fun loadFromDb(): LiveData<List<PlayerAttendanceView>> {
                val lowMonthCalendar = (month.clone() as Calendar).apply {
                    set(DAY_OF_MONTH, 1)
                    setToBeginningOfDay()
                }
                val upMonthCalendar = (lowMonthCalendar.clone() as Calendar).apply {
                    add(MONTH, 1)
                }
                return attendanceDao.getAttendanceForRange(lowMonthCalendar, upMonthCalendar)
            }

            /**
             * Calendar.MONTH is zero-based, so the +1 sends 1 for index 0 and 12 for index 11.
             */
            override fun createCall(): LiveData<ApiResponse<List<PlayerAttendance>>> =
                    playerService.getPlayerAttendanceByMonth(player.playerId, month.get(MONTH) + 1, month.get(YEAR))

        }.asLiveData()
    }

    /**
     * Plain DAO reads with no request; they return whatever getPlayerAttendance last saved.
     */
    fun getSessionAttendanceRecordsForDay(day: Calendar) = attendanceDao.getAttendanceSessionRecordsForDate(day)

    fun getSessionAttendanceRecordsAll() = attendanceDao.getAttendanceSessionRecordsAll()

    @Suppress("MemberVisibilityCanBePrivate")
    fun deletePlayerAttendance(attendanceId: Long): LiveData<Resource<DeleteAttendanceResponse>> {
        val result = MediatorLiveData<Resource<DeleteAttendanceResponse>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.deleteAttendance(attendanceId)) {
            if (it is ApiSuccessResponse) {
                if (it.body.wasSuccessful) {
                    // The task object is invoked with the doAsync receiver. This keeps its work
                    // off the main thread, where the MediatorLiveData source callback runs.
                    doAsync { DeletePlayerAttendanceTask(this@PlayerRepo, attendanceId)(this) }
                }
                result.value = Resource(SUCCESS, it.body)
            } else {
                result.value = Resource(ERROR)
            }
        }

        return result
    }

    /**
     * Needs a logged-in user. Without one, no request is sent and a fresh LiveData already holding
     * ERROR is returned.
     */
    fun saveAttendanceForRollCall(attendanceRecord: NewAttendanceRecord): LiveData<Resource<Long>> {
        val loggedUser = prefHelper.loggedUser

        if (loggedUser == null) return MutableLiveData<Resource<Long>>(Resource(ERROR))

        val result = MediatorLiveData<Resource<Long>>()
            .apply { value = Resource(LOADING) }

        // Mutates the caller's record: facilityId and coachId are overwritten with the logged
        // user's values before the request is built.
        attendanceRecord.apply {
            facilityId = loggedUser.facilityId
            coachId = loggedUser.coachId
        }

        result.addSource(playerService.saveAttendance(attendanceRecord)) {
            result.value = when (it) {
                is ApiSuccessResponse -> {
                    // On success, the returned Long and the sent record go to SaveAttendanceTask
                    // in the background, and SUCCESS with that Long is posted at once without
                    // waiting for the task. An empty response posts SUCCESS with no id and starts
                    // no task.
                    doAsync { SaveAttendanceTask(this@PlayerRepo, attendanceRecord, it.body)(this) }
                    Resource(SUCCESS, it.body)
                }
                is ApiEmptyResponse -> Resource(SUCCESS)
                is ApiErrorResponse -> Resource(ERROR)
            }
        }

        return result
    }

    /**
     * Bulk variant with the same user check and facility/coach stamping as
     * saveAttendanceForRollCall. Nothing is written locally, and success carries no data.
     */
    fun saveAttendanceBuilk(attendanceRecord: NewAttendanceRecord): LiveData<Resource<Void?>> {
        val loggedUser = prefHelper.loggedUser

        if (loggedUser == null) return MutableLiveData<Resource<Void?>>(Resource(ERROR))

        val result = MediatorLiveData<Resource<Void?>>()
            .apply { value = Resource(LOADING) }

        attendanceRecord.apply {
            facilityId = loggedUser.facilityId
            coachId = loggedUser.coachId
        }

        result.addSource(playerService.saveAttendanceBulk(attendanceRecord)) {
            result.value = when (it) {
                is ApiSuccessResponse -> {
                    Resource(SUCCESS)
                }
                is ApiEmptyResponse -> Resource(SUCCESS)
                is ApiErrorResponse -> Resource(ERROR)
            }
        }

        return result
    }

    fun updateAttendance(
        attendanceId: Long,
        attendanceRecord: UpdateAttendanceRecord
    ): LiveData<Resource<PlayerRollCallRecord>> {
        val loggedUser = prefHelper.loggedUser

        if (loggedUser == null) {
            return MutableLiveData<Resource<PlayerRollCallRecord>>(Resource(ERROR))
        }

        val result = MediatorLiveData<Resource<PlayerRollCallRecord>>()
            .apply { value = Resource(LOADING) }

        // Only coachId is stamped here; facilityId is left as the caller set it.
        attendanceRecord.coachId = loggedUser.coachId

        result.addSource(playerService.updateAttendance(attendanceId, attendanceRecord)) {
            result.value = when (it) {
                is ApiEmptyResponse, is ApiSuccessResponse -> {
                    doAsync { UpdateAttendanceTask(this@PlayerRepo, attendanceId, attendanceRecord)(this) }
                    Resource(SUCCESS)
                }
                is ApiErrorResponse -> Resource(ERROR)
            }
        }

        return result
    }

    /**
     * Creates a player and then, if a photo was chosen, uploads it and sends its URL. A failed
     * photo step does not fail the operation: the result is still SUCCESS but carries
     * R.string.error_player_saved_photo_was_not as its message. Callers must read the message to
     * tell a full success from a partial one.
     */
    fun savePlayer(newPlayer: NewPlayer): LiveData<Resource<Void>> {
        val loggedUser = prefHelper.loggedUser

        if (loggedUser == null) {
            return MutableLiveData<Resource<Void>>(Resource(ERROR))
        }

        val result = MediatorLiveData<Resource<Void>>()
            .apply { value = Resource(LOADING) }

        // facilityId comes from the logged user and overwrites any value already on newPlayer.
        newPlayer.facilityId = loggedUser.facilityId

        result.addSource(playerService.savePlayer(newPlayer)) {

            if (it is ApiSuccessResponse) {

                if (newPlayer.photoUri != null) {

                    val body = it.body
                    Timber.d("Player saved with id => ${body.playerId}")

                    // The photo is stored under the new player's id, the same path
                    // updatePlayerPhoto writes to.
                    val photoRef = FirebaseStorage.getInstance().reference.child("players/${body.playerId}.jpg")

                    // A Uri that cannot be turned into a bitmap skips the upload. The player
                    // already exists on the server, so this is reported as SUCCESS with the photo
                    // warning.
                    val standardBitmap = Util.Files.getBitmapExifStandard(context, newPlayer.photoUri)
                    if (standardBitmap == null) {
                        result.value = Resource(SUCCESS, message = context.getString(R.string.error_player_saved_photo_was_not))
                        return@addSource
                    }

                    // The uploaded bytes come from compressBitmap, and continueWithTask then
                    // requests the stored object's download URL.
                    photoRef.putBytes(Util.Files.compressBitmap(standardBitmap))
                        .addOnFailureListener {
                            Timber.d("Player was saved but photo was not")
                            result.value =
                                    Resource(
                                        SUCCESS,
                                        message = context.getString(R.string.error_player_saved_photo_was_not)
                                    )
                        }
                        .continueWithTask { photoRef.downloadUrl }
                        .addOnSuccessListener { photoUri ->
                            Timber.d("Photo was saved in Firebase")

                            val photoUpdateResult = MediatorLiveData<ApiResponse<Void>>()
                            // The update body is a Player holding only the new id and the download
                            // URL as pictureUrl.
                            val playerUpd = Player(body.playerId, pictureUrl = photoUri.toString())

                            photoUpdateResult.addSource(
                                playerService.updateProfilePicture(
                                    playerUpd,
                                    body.playerId
                                )
                            ) {

                                if (it is ApiSuccessResponse || it is ApiEmptyResponse) {

                                    Timber.d("Profile picture WAS updated")

                                } else {
                                    Timber.d("Profile picture url was not updated")
                                }
                            }

                            // Observe forever so the picture url update request is performed
                            photoUpdateResult.observeForever { }

                            // SUCCESS is posted as soon as the picture request is started, not
                            // when it finishes; that request's outcome is only logged.
                            result.value = Resource(SUCCESS)
                        }

                } else {
                    result.value = Resource(SUCCESS)
                }

            } else if (it is ApiErrorResponse) {
                result.value = it.toResourceError()
            }

        }

        return result
    }

    /**
     * Needs a logged-in user; the request is scoped by both facility and coach.
     */
    fun loadPlayersByCoachAndFacility(): LiveData<Resource<List<Player>>> {
        val user = prefHelper.loggedUser ?: return MutableLiveData<Resource<List<Player>>>(Resource(ERROR))

        return object : NetworkBoundResource<List<Player>, List<Player>>(appExecutors) {
            // Clears the whole player table and keeps only players with both groupId and
            // groupName. Ungrouped players never appear in loadFromDb, and anything stored earlier
            // by saveUsertoLocal or loadPlayerById is removed.
            override fun saveCallResult(item: List<Player>) {
                playerDao.deleteAllPlayers()
                playerDao.savePlayers(
                    item.filter { it.groupId != null && it.groupName != null }
                )
            }

            override fun shouldFetch(data: List<Player>?): Boolean = true

            // Reads every stored player; after saveCallResult this is exactly the filtered list
            // from this fetch.
            override fun loadFromDb(): LiveData<List<Player>> = playerDao.loadAllPlayers()

            override fun createCall(): LiveData<ApiResponse<List<Player>>> =
                    playerService.getPlayersByCoachAndFacility(user.facilityId, user.coachId)

        }.asLiveData()
    }

    /**
     * Network only. An empty body gives SUCCESS with null data.
     */
    fun loadPlayersFromFileShared(fileId: Long): LiveData<Resource<FileSharedWithResponse>> {
        val result = MediatorLiveData<Resource<FileSharedWithResponse>>()
            .apply { value = Resource(LOADING) }

        result.addSource(filesService.getFileSharedWiths(fileId)) {
            result.value = when (it) {
                is ApiSuccessResponse -> Resource(SUCCESS, it.body)
                is ApiEmptyResponse -> Resource(SUCCESS)
                is ApiErrorResponse -> Resource(ERROR)
            }
        }

        return result
    }

    /**
     * Network only, scoped by the logged user's facility. The file list is read from the
     * response's facilitySharedFiles field.
     */
    fun loadFacilitySharedFiles(): LiveData<Resource<List<TennisLockerFile>>> {
        val loggedUser = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<TennisLockerFile>>>(Resource(ERROR))

        val result = MediatorLiveData<Resource<List<TennisLockerFile>>>()
            .apply { value = Resource(LOADING) }

        result.addSource(filesService.getFacilitySharedFiles(loggedUser.facilityId)) {
            result.value = when (it) {
                is ApiSuccessResponse -> Resource(SUCCESS, it.body.facilitySharedFiles)
                is ApiEmptyResponse -> Resource(SUCCESS)
                is ApiErrorResponse -> Resource(ERROR)
            }
        }

        return result
    }

    fun loadFacilityFileForCoach(): LiveData<Resource<List<TennisLockerFile>>> {
        val loggedUser = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<TennisLockerFile>>>(Resource(ERROR))

        val result = MediatorLiveData<Resource<List<TennisLockerFile>>>()
            .apply { value = Resource(LOADING) }

        // Same shape as loadFacilitySharedFiles, but the request also sends the logged coach's id;
        // the list is read from the same facilitySharedFiles field.
        result.addSource(filesService.getFileFacilityForCoach(loggedUser.facilityId, loggedUser.coachId)) {
            result.value = when (it) {
                is ApiSuccessResponse -> Resource(SUCCESS, it.body.facilitySharedFiles)
                is ApiEmptyResponse -> Resource(SUCCESS)
                is ApiErrorResponse -> Resource(ERROR)
            }
        }

        return result
    }

    /**
     * Each scope maps to one set of ids for getFilesForPlayer. ACADEMY sends 0 for both group and
     * player, GROUP sends the player's group with player 0, and PLAYER sends group 0 with the
     * player's id. Errors pass the server's errorMessage through.
     */
    fun loadPlayerFiles(player: Player, fileScope: FileScope): LiveData<Resource<List<TennisLockerFile>>> {
        val result = MediatorLiveData<Resource<List<TennisLockerFile>>>().apply { value = Resource(LOADING) }

        if (fileScope == FileScope.ACADEMY) {

            result.addSource(filesService.getFilesForPlayer(player.facilityId, 0, 0)) {
                if (it is ApiSuccessResponse) {
                    result.value = Resource(SUCCESS, it.body.files)
                } else if (it is ApiEmptyResponse) {
                    result.value = Resource(SUCCESS)
                } else if (it is ApiErrorResponse) {
                    result.value = Resource(ERROR, message = it.errorMessage)
                }
            }

        } else if (fileScope == FileScope.GROUP) {

            result.addSource(filesService.getFilesForPlayer(player.facilityId, player.groupId, 0)) {
                if (it is ApiSuccessResponse) {
                    result.value = Resource(SUCCESS, it.body.files)
                } else if (it is ApiEmptyResponse) {
                    result.value = Resource(SUCCESS)
                } else if (it is ApiErrorResponse) {
                    result.value = Resource(ERROR, message = it.errorMessage)
                }
            }

        } else if (fileScope == FileScope.PLAYER) {

            result.addSource(filesService.getFilesForPlayer(player.facilityId, 0, player.playerId)) {
                if (it is ApiSuccessResponse) {
                    result.value = Resource(SUCCESS, it.body.files)
                } else if (it is ApiEmptyResponse) {
                    result.value = Resource(SUCCESS)
                } else if (it is ApiErrorResponse) {
                    result.value = Resource(ERROR, message = it.errorMessage)
                }
            }

        } else {
            // Any other scope sends all three requests at once: group and player, group only, and
            // neither. Every response goes to one PlayerFilesObserver, which is also given result
            // and the intermediate mediator. How the lists are combined, and when result gets a
            // value, is decided by that observer.
            val observersList = MediatorLiveData<ApiResponse<PlayerFilesResponse>>()

            val observer = PlayerFilesObserver(mediatorFile = result, mediatorLiveData = observersList)

            observersList.addSource(
                filesService.getFilesForPlayer(
                    player.facilityId,
                    player.groupId,
                    player.playerId
                ), observer
            )

            observersList.addSource(
                filesService.getFilesForPlayer(player.facilityId, player.groupId, 0),
                observer
            )

            observersList.addSource(filesService.getFilesForPlayer(player.facilityId, 0, 0), observer)
        }

        return result
    }

    /**
     * The fetch-and-cache logic lives in PlayersByFacilityResource, which receives this
     * repository, the logged user and the executors.
     */
    fun loadPlayersByFacility(): LiveData<Resource<List<Player>>> {
        val loggedUser = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<Player>>>(Resource(ERROR))

        return PlayersByFacilityResource(this, loggedUser = loggedUser, appExecutors = appExecutors).asLiveData()
    }

    /**
     * Network only. It sends the logged user's facility with the given group and passes the
     * server's errorMessage through on failure.
     */
    fun loadAvailablePlayerPracticeMatch(groupId: Long): LiveData<Resource<List<Player>>> {
        val loggedUser = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<Player>>>(Resource(ERROR))

        val result = MediatorLiveData<Resource<List<Player>>>().apply { value = Resource(LOADING) }

        result.addSource(playerService.getPlayersAvailablePracticeMatchByFacility(loggedUser.facilityId, groupId)) {
            if (it is ApiSuccessResponse) {
                result.value = Resource(SUCCESS, it.body)
            } else if (it is ApiEmptyResponse) {
                result.value = Resource(SUCCESS)
            } else if (it is ApiErrorResponse) {
                result.value = Resource(ERROR, message = it.errorMessage)
            }
        }

        return result
    }

    /**
     * Lists the groups of the logged user's facility, network only, with the server's errorMessage
     * on failure.
     */
    fun loadPlayersGroups(): LiveData<Resource<List<PlayersGroup>>> {
        val loggendUser = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<PlayersGroup>>>(Resource(ERROR))

        val result = MediatorLiveData<Resource<List<PlayersGroup>>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.getGroupsByFacility(loggendUser.facilityId))
            {
                if (it is ApiSuccessResponse) {
                    result.value = Resource(SUCCESS, it.body)
                } else if (it is ApiEmptyResponse) {
                    result.value = Resource(SUCCESS)
                } else if (it is ApiErrorResponse) {
                    result.value = Resource(ERROR, message = it.errorMessage)
                }
            }

        return result

    }

    /**
     * facilityId is written onto the caller's group before the request. On success the Int body is
     * passed through unchanged as data.
     */
    fun saveNewGroup(newGroup: PlayersGroup): LiveData<Resource<Int>> {
        val loggedUser = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<Int>>(Resource(ERROR))

        newGroup.facilityId = loggedUser.facilityId

        val result = MediatorLiveData<Resource<Int>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.saveNewGroup(newGroup))
            {
                when (it) {
                    is ApiSuccessResponse -> result.value = Resource(SUCCESS, it.body)
                    is ApiEmptyResponse -> result.value = Resource(SUCCESS)
                    is ApiErrorResponse -> result.value = Resource(ERROR)
                }
            }

        return result
    }

    /**
     * The group id is sent both inside the body and as the separate path argument.
     */
    fun updateGroup(group: PlayersGroup): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.updateGroup(group, group.groupId))
            {
                when (it) {
                    is ApiSuccessResponse -> result.value = Resource(SUCCESS, it.body)
                    is ApiEmptyResponse -> result.value = Resource(SUCCESS)
                    is ApiErrorResponse -> result.value = Resource(ERROR)
                }
            }

        return result
    }

    /**
     * The bulk endpoints below share one shape: LOADING, then SUCCESS with the body or no data, or
     * ERROR with no message. They do not read the logged user and save nothing locally.
     */
    fun updateGroupBulk(group: GroupUpdateBulk): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.updateGroupBulk(group))
            {
                when (it) {
                    is ApiSuccessResponse -> result.value = Resource(SUCCESS, it.body)
                    is ApiEmptyResponse -> result.value = Resource(SUCCESS)
                    is ApiErrorResponse -> result.value = Resource(ERROR)
                }
            }

        return result
    }

    fun updateCoachBulk(group: CoachUpdateBulk): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.updateCoachBulk(group))
            {
                when (it) {
                    is ApiSuccessResponse -> result.value = Resource(SUCCESS, it.body)
                    is ApiEmptyResponse -> result.value = Resource(SUCCESS)
                    is ApiErrorResponse -> result.value = Resource(ERROR)
                }
            }

        return result
    }

    fun updateActiveBulk(activeUpdateBulk: ActiveUpdateBulk): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.updateActiveBulk(activeUpdateBulk))
            {
                when (it) {
                    is ApiSuccessResponse -> result.value = Resource(SUCCESS, it.body)
                    is ApiEmptyResponse -> result.value = Resource(SUCCESS)
                    is ApiErrorResponse -> result.value = Resource(ERROR)
                }
            }

        return result
    }

    fun resendInviteBulk(resendInviteBulk: ResendInviteBulk): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.resendInviteBulk(resendInviteBulk))
            {
                when (it) {
                    is ApiSuccessResponse -> result.value = Resource(SUCCESS, it.body)
                    is ApiEmptyResponse -> result.value = Resource(SUCCESS)
                    is ApiErrorResponse -> result.value = Resource(ERROR)
                }
            }

        return result
    }

    /**
     * The day is split into year, one-based month and day of month for the request; session and
     * group are passed as given.
     */
    fun loadPlayersRollCallForDay(
        groupId: Long,
        session: Long,
        day: Calendar
    ): LiveData<Resource<List<PlayerRollCallRecord>>> {
        val user = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<PlayerRollCallRecord>>>(Resource(ERROR))

        return object : NetworkBoundResource<List<PlayerRollCallRecord>, List<PlayerRollCallRecord>>(appExecutors) {
            // The roll-call table is emptied before each save, so it holds only the latest group,
            // session and day fetched.
            override fun saveCallResult(item: List<PlayerRollCallRecord>) {
                playerRollCallDao.deleteAll()
                playerRollCallDao.saveItems(item)
            }

            override fun shouldFetch(data: List<PlayerRollCallRecord>?): Boolean = true

            // Loads every stored roll-call row without filtering by group, session or day, which
            // matches the request only because saveCallResult clears the table first.
            override fun loadFromDb(): LiveData<List<PlayerRollCallRecord>> =
                    playerRollCallDao.loadAllRollCallRecords()

            override fun createCall(): LiveData<ApiResponse<List<PlayerRollCallRecord>>> =
                    playerService.getPlayersForRollCall(
                        user.facilityId,
                        session,
                        groupId,
                        day.get(YEAR),
                        day.get(MONTH) + 1,
                        day.get(DAY_OF_MONTH)
                    )

        }.asLiveData()
    }

    /**
     * Fetches the whole roll call again and keeps only the row whose playerId matches player.
     * Nothing is cached. After the login check no ERROR is ever posted: no match, an empty body
     * and an error response all give SUCCESS with the record passed in, so the caller keeps its
     * current row.
     */
    fun loadPlayerRollCallForDay(
        groupId: Long,
        session: Long,
        day: Calendar,
        player: PlayerRollCallRecord
    ): LiveData<Resource<PlayerRollCallRecord>> {
        val user = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<PlayerRollCallRecord>>(Resource(ERROR))

        val result = MediatorLiveData<Resource<PlayerRollCallRecord>>()
            .apply { value = Resource(LOADING) }

        result.addSource(
            playerService.getPlayersForRollCall(
                user.facilityId,
                session,
                groupId,
                day.get(YEAR),
                day.get(MONTH) + 1,
                day.get(DAY_OF_MONTH)
            )
        ) {
            // filter followed by firstOrNull takes the first matching row if the server returns
            // the same player more than once.
            result.value =
                if (it is ApiSuccessResponse) Resource(
                    SUCCESS, it.body.filter { record ->
                        record.playerId == player.playerId
                    }.firstOrNull() ?: player
                )
                else Resource(SUCCESS, player)
        }

        return result
    }

    /**
     * An empty body becomes an empty list rather than null data, so SUCCESS here always carries a
     * list.
     */
    fun loadSessions(groupId: Long): LiveData<Resource<List<Session>>> {
        val loggedUser = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<Session>>>(Resource(ERROR))

        val result = MediatorLiveData<Resource<List<Session>>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.getSessionsForGroup(loggedUser.facilityId, groupId)) {
            result.value =
                    when (it) {
                        is ApiSuccessResponse -> Resource(SUCCESS, it.body)
                        is ApiEmptyResponse -> Resource(SUCCESS, emptyList())
                        is ApiErrorResponse -> Resource(ERROR)
                    }
        }

        return result
    }

    /**
     * Local read only, with no request; it shows group summaries saved by
     * loadMonthlyAttendanceByGroup.
     */
    fun loadDailyAttendanceByGroup(
        groupId: Long,
        date: Calendar
    ): LiveData<List<GroupAttendanceRecordSummary>> {
        return attendanceDao.getAllGroupRecordsForDay(groupId, date)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun loadMonthlyAttendanceByGroup(
        player: Player,
        year: Int,
        month: Int
    ): LiveData<Resource<List<GroupAttendanceRecordSummary>>> {
        return object : NetworkBoundResource<List<GroupAttendanceRecordSummary>, List<GroupAttendanceRecordSummary>>(
            appExecutors
        ) {
            override fun saveCallResult(item: List<GroupAttendanceRecordSummary>) {
                // Server rows are stamped with the player's group because loadFromDb filters by
                // player.groupId. This table is not cleared first, so previously fetched months
                // stay stored.
                item.forEach { it.groupId = player.groupId }
                attendanceDao.saveGroupAttendance(item)
            }

            override fun shouldFetch(data: List<GroupAttendanceRecordSummary>?): Boolean = true

            override fun loadFromDb(): LiveData<List<GroupAttendanceRecordSummary>> {
                val lowMonth = getDefaultCalendar().apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.MONTH, month)
                    set(Calendar.YEAR, year)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }

                val upMonth = (lowMonth.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
                return attendanceDao.getAllGroupRecordsForRange(player.groupId, lowMonth, upMonth)
            }

            override fun createCall(): LiveData<ApiResponse<List<GroupAttendanceRecordSummary>>> {
                // The player's id is sent along with facility and group; the local read filters by
                // group only.
                return playerService.getMonthAttendanceByGroup(player.facilityId, player.groupId, player.playerId,
                                                               year, month + 1)
            }

        }.asLiveData()
    }

    /**
     * Requests one month at a time and merges the responses through a single MergerObserver shared
     * by every source. The observer is given the month count, result and the original, unmoved
     * start and end.
     */
    fun loadGroupAttendanceForRange(
        groupId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<Resource<List<GroupAttendanceRecordSummary>>> {
        val result = MediatorLiveData<Resource<List<GroupAttendanceRecordSummary>>>()
        result.value = Resource(LOADING)

        // The clones keep the caller's Calendars unchanged, because startAux is advanced inside
        // the loop below.
        val startAux = (start.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        val endAux = (end.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }

        // Both ends were moved to day 1 first, so the month count is taken from the year and
        // month fields alone.
        val months = (endAux.get(Calendar.YEAR) - startAux.get(Calendar.YEAR)) * 12 +
            endAux.get(Calendar.MONTH) - startAux.get(Calendar.MONTH)

        val observer = MergerObserver(months, result, start, end)

        // The user check comes after the observer is built. With nobody logged in, the returned
        // LiveData keeps only LOADING and no request is made.
        val user = prefHelper.loggedUser ?: return result

        // Loops months + 1 times, one request per calendar month starting at startAux's month.
        // Example: start on day 15 of one month and end on day 20 of the next. Both are moved to
        // day 1, one month apart, so the loop runs for 0 and 1 and asks for both
        // months.
        for (i in 0..months) {
            // Each request sends 0L as the player id and the one-based month of startAux.
            result.addSource(
                playerService.getMonthAttendanceByGroup(user.facilityId, groupId, 0L, startAux.get(Calendar.YEAR),
                                                        startAux.get(Calendar.MONTH) + 1), observer)
            // Adding one month rolls the year over when needed. Example: start in month index 11
            // and end in index 1 of the next year gives 1 * 12 + 1 - 11 = 2, so three requests go
            // out for indexes 11, 0 and 1, with the year moving forward at the second step.
            startAux.add(Calendar.MONTH, 1)
        }

        return result
    }

    fun loadPlayers(groupId: Long, playerStatus: PlayerStatus): LiveData<Resource<List<Player>>> {
        val user = prefHelper.loggedUser ?: return MutableLiveData<Resource<List<Player>>>(
            Resource(
                ERROR
            )
        )

        val result = MediatorLiveData<Resource<List<Player>>>()
            .apply { value = Resource(LOADING) }

        // The when has no else branch, so a new PlayerStatus value will not compile until it gets
        // a branch here. MY_PLAYERS also sends the logged coach's id, and INACTIVE uses its own
        // endpoint.
        val playersLiveData =
            when (playerStatus) {
                PlayerStatus.ALL -> playerService.getPlayersByFacilityAndGroup(user.facilityId, groupId)
                PlayerStatus.ACTIVE -> playerService.getPlayersByFacilityAndGroup(user.facilityId, groupId)
                PlayerStatus.MY_PLAYERS -> playerService.getCoachPlayersByFacilityAndGroup(
                    user.facilityId,
                    user.coachId,
                    groupId
                )
                PlayerStatus.INACTIVE -> playerService.getInactivePlayersByFacilityAndGroup(user.facilityId, groupId)
            }

        result.addSource(playersLiveData) {
            // An empty body becomes an empty list, so SUCCESS always carries data.
            result.value =
                    when (it) {
                        is ApiSuccessResponse -> Resource(SUCCESS, it.body)
                        is ApiEmptyResponse -> Resource(SUCCESS, emptyList())
                        is ApiErrorResponse -> Resource(ERROR)
                    }
        }

        return result
    }

    fun loadPlayerById(playerId: Long): LiveData<Resource<Player>> {
        // Cached path: the fetched player is saved, and observers see the stored row through
        // loadPlayerById on the DAO.
        return object : NetworkBoundResource<Player, Player>(appExecutors) {
            override fun saveCallResult(item: Player) {

                playerDao.savePlayer(item)
            }

            override fun shouldFetch(data: Player?): Boolean = true

            override fun loadFromDb(): LiveData<Player> = playerDao.loadPlayerById(playerId)

            override fun createCall(): LiveData<ApiResponse<Player>> = playerService.getPlayerById(playerId)

        }.asLiveData()
    }

    /**
     * Network-only variant of loadPlayerById. Nothing is saved, an empty body gives SUCCESS with
     * null data, and errors carry the server's message.
     */
    fun loadPlayerById2(playerId: Long): LiveData<Resource<Player>> {
        val result = MediatorLiveData<Resource<Player>>()
        result.value = Resource(LOADING)

        val playerLive = playerService.getPlayerById(playerId)

        result.addSource(playerLive) {
            result.value =
                    when (it) {
                        is ApiSuccessResponse -> Resource(SUCCESS, it.body)
                        is ApiEmptyResponse -> Resource(SUCCESS, null, message = null)
                        is ApiErrorResponse -> Resource(ERROR, message = it.errorMessage)
                    }
        }

        return result
    }

    fun loadPlayerCalendarActivityTypes(): LiveData<Resource<List<PlayerCalendarActivityType>>> {
        return object : NetworkBoundResource<List<PlayerCalendarActivityType>,
                List<PlayerCalendarActivityType>>(appExecutors) {
            override fun saveCallResult(item: List<PlayerCalendarActivityType>) {
                playerDao.savePlayerCalendarActivityTypes(item)
            }

            /**
             * This is the only shouldFetch here that depends on the cache. Activity types are
             * requested only when none are stored, and once saved no further request is made while
             * the table has rows.
             */
            override fun shouldFetch(data: List<PlayerCalendarActivityType>?): Boolean =
                    data == null || data.isEmpty()

            override fun loadFromDb(): LiveData<List<PlayerCalendarActivityType>> =
                    playerDao.loadPlayerCalendarEventTypes()

            override fun createCall(): LiveData<ApiResponse<List<PlayerCalendarActivityType>>> =
                    playerCalendarService.getAllActivityTypes()

        }.asLiveData()
    }

    fun savePlayerEvent(newPlayerCalendarEvent: NewPlayerCalendarEvent)
            : LiveData<Resource<List<NewPlayerCalendarEventResponse>>> {
        val loggedUser = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<NewPlayerCalendarEventResponse>>>(Resource(ERROR))

        val result = MediatorLiveData<Resource<List<NewPlayerCalendarEventResponse>>>()
            .apply { value = Resource(LOADING) }

        // createdBy is overwritten on the caller's object with the logged user's userId.
        newPlayerCalendarEvent.createdBy = loggedUser.userId

        result.addSource(playerCalendarService.saveNewEvent(newPlayerCalendarEvent))
            {
                // An empty body becomes an empty list of responses.
                result.value =
                        when (it) {
                            is ApiSuccessResponse -> Resource(SUCCESS, it.body)
                            is ApiEmptyResponse -> Resource(SUCCESS, emptyList())
                            is ApiErrorResponse -> Resource(ERROR)
                        }
            }

        return result
    }

    fun updatePlayerEvent(event: PlayerCalendarEvent): LiveData<Resource<Void>> {
        // Success and empty responses both post SUCCESS with no data; nothing is changed locally.
        val result = MediatorLiveData<Resource<Void>>()
            .apply { value = Resource(LOADING) }

        // startDate and endDate must be non-null, or this throws before any request is made.
        // The event's activity type is sent in the body; the event's own id goes in the path.
        val playerUpdate = PlayerCalendarUpdate(
            description = event.description,
            activityTypeId = event.activityTypeId,
            startDate = event.startDate!!,
            endDate = event.endDate!!,
            title = event.title
        )

        result.addSource(playerCalendarService.updatePlayerEvent(event.id, playerUpdate)) {
            result.value =
                    when (it) {
                        is ApiSuccessResponse -> Resource(SUCCESS)
                        is ApiEmptyResponse -> Resource(SUCCESS)
                        is ApiErrorResponse -> Resource(ERROR)
                    }
        }

        return result
    }

    fun deletePlayerEvent(eventId: Long): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
            .apply { value = Resource(LOADING) }

        // Success and empty responses both count as deleted, and no local event row is removed
        // here.
        result.addSource(playerCalendarService.deleteEvent(eventId)) {
            result.value =
                    when (it) {
                        is ApiSuccessResponse -> Resource(SUCCESS)
                        is ApiEmptyResponse -> Resource(SUCCESS)
                        is ApiErrorResponse -> Resource(ERROR)
                    }
        }

        return result
    }

    /**
     * Reads the day's events from the database only. The source is removed on its first emission,
     * so result gets a single snapshot and later database changes are not forwarded.
     */
    fun loadPlayerEventsForDay(playerId: Long, day: Calendar): LiveData<Resource<List<PlayerCalendarEvent>>> {
        val result = MediatorLiveData<Resource<List<PlayerCalendarEvent>>>()
            .apply { value = Resource(LOADING) }

        val eventsLiveData = playerDao.loadPlayerEventsOnDay(playerId, day)

        result.addSource(eventsLiveData) {
            result.removeSource(eventsLiveData)
            result.value = Resource(SUCCESS, it)
        }

        return result
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun loadLines(events: List<PlayerCalendarEvent>, month: Calendar)
            : LiveData<Resource<List<DayViewDecorator>>> {
        // Builds calendar decorators off the main thread. An empty list and result are handed to
        // LoadLinesTask together with events and month. This method itself only posts LOADING; any
        // later value comes from that task.
        val result = MediatorLiveData<Resource<List<DayViewDecorator>>>()
        val lines = mutableListOf<DayViewDecorator>()

        result.value = Resource(LOADING)

        doAsync { LoadLinesTask(events, month, lines, result)(this) }

        return result
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun loadPlayerEventsForMonth(playerId: Long, month: Calendar)
            : LiveData<Resource<List<PlayerCalendarEvent>>> {

        val user = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<PlayerCalendarEvent>>>(Resource(ERROR))

        return object : NetworkBoundResource<List<PlayerCalendarEvent>,
                List<PlayerCalendarEvent>>(appExecutors) {
            override fun saveCallResult(item: List<PlayerCalendarEvent>) {
                // Every stored calendar event is deleted before saving, and events missing
                // startDate or endDate are dropped, so they never reach loadFromDb.
                playerDao.deleteAllPlayerCalendarEvents()
                playerDao.savePlayerEvents(item.filter { it.startDate != null && it.endDate != null })
            }

            override fun shouldFetch(data: List<PlayerCalendarEvent>?): Boolean = true

            override fun loadFromDb(): LiveData<List<PlayerCalendarEvent>> {
                // The start is day 1 of the given month and year at midnight, with milliseconds
                // cleared, built on getDefaultCalendar so only the listed fields come from month.
                val startCalendar = getDefaultCalendar().apply {
                    set(Calendar.YEAR, month.get(Calendar.YEAR))
                    set(Calendar.MONTH, month.get(Calendar.MONTH))
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    set(DAY_OF_MONTH, 1)
                }

                // The finish is the last day of the same month at midnight: one month forward,
                // then one day back. Example: day 1 of month index 1 in a non-leap year moves to
                // day 1 of index 2, then back to day 28 of index 1.
                val finishCalendar = (startCalendar.clone() as Calendar).apply {
                    add(MONTH, 1)
                    add(DAY_OF_YEAR, -1)
                }

                return playerDao.loadPlayerEventsForTimeRange(playerId, startCalendar,
                                                              finishCalendar)
            }

            // Sends the logged user's facility, the player, the year and the one-based month.
            override fun createCall(): LiveData<ApiResponse<List<PlayerCalendarEvent>>>
                    = playerCalendarService.getPlayerActivityForDay(
                user.facilityId,
                playerId,
                month.get(YEAR), month.get(MONTH) + 1)

        }.asLiveData()
    }

    fun loadPlayerRankingTrends(playerId: Long): LiveData<Resource<PlayerRankingsTrend>> {
        // A plain MutableLiveData with no LOADING value first. The source is observed forever by
        // PlayerRankingTrendObserver, which is handed both result and the source LiveData. No
        // observer is removed in this method.
        val result = MutableLiveData<Resource<PlayerRankingsTrend>>()
        val liveData = playerService.getPlayerRankingTrend(playerId)
        liveData.observeForever(PlayerRankingTrendObserver(result, liveData))
        return result
    }

    fun loadLastPlayerEvals(
        player: Player,
        upToDate: Calendar,
        rows: Int
    ): LiveData<Resource<List<DailyEval>>> {
        // The server is asked for rows evaluations up to upToDate, while the local read is a fixed
        // window of 14 days before upToDate, so the two can differ in size. Saved evals are added
        // without clearing older ones.
        return object : NetworkBoundResource<List<DailyEval>, List<DailyEval>>(appExecutors) {
            override fun saveCallResult(item: List<DailyEval>) {
                dailyEvalDao.saveDailyEvals(item)
            }

            override fun shouldFetch(data: List<DailyEval>?): Boolean = true

            override fun loadFromDb(): LiveData<List<DailyEval>> {
                // The clone keeps upToDate unchanged, and the lower bound moves back 14 days,
                // across month or year ends if needed.
                val fromDate = (upToDate.clone() as Calendar).apply { add(DAY_OF_MONTH, -14) }
                return dailyEvalDao.loadEvalsBetweenDatesForPlayer(player.playerId, fromDate, upToDate)
            }

            override fun createCall(): LiveData<ApiResponse<List<DailyEval>>> =
                    playerService.getLastXEvalsForPlayer(
                        player.facilityId, player.playerId, upToDate.get(YEAR),
                        upToDate.get(MONTH) + 1, upToDate.get(DAY_OF_MONTH), rows = rows
                    )

        }.asLiveData()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun loadDailyEvalsPlayers(
        groupId: Long,
        isShowPresentPlayerOnly: Int,
        date: Calendar
    ): LiveData<Resource<List<DailyEvalsPlayer>>> {
        // isShowPresentPlayerOnly goes to the service unchanged as an Int. The date is split into
        // year, one-based month and day. Any response that is neither success nor empty posts
        // ERROR.
        val loggedUser = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<DailyEvalsPlayer>>>(Resource(ERROR))

        val result = MediatorLiveData<Resource<List<DailyEvalsPlayer>>>().apply { value = Resource(LOADING) }

        result.addSource(
            playerService.getdailyEvalsAvailablePlayers(
                loggedUser.facilityId,
                date.get(YEAR),
                date.get(MONTH) + 1,
                date.get(DAY_OF_MONTH),
                groupId,
                isShowPresentPlayerOnly
            )
        ) {
            result.value = if (it is ApiSuccessResponse) Resource(SUCCESS, it.body)
            else if (it is ApiEmptyResponse) Resource(SUCCESS)
            else Resource(ERROR)
        }

        return result
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun loadLastPlayerEvalsLimit(
        player: Player,
        upToDate: Calendar,
        rows: Int
    ): LiveData<Resource<List<DailyEval>>> {
        // Network-only counterpart of loadLastPlayerEvals, with no local window and no saving.
        val result = MediatorLiveData<Resource<List<DailyEval>>>().apply { value = Resource(LOADING) }

        result.addSource(
            playerService.getLastXEvalsForPlayer(
                player.facilityId, player.playerId,
                upToDate.get(YEAR),
                upToDate.get(MONTH) + 1,
                upToDate.get(DAY_OF_MONTH),
                rows
            )
        ) {
            result.value = if (it is ApiSuccessResponse) Resource(SUCCESS, it.body)
            else if (it is ApiEmptyResponse) Resource(SUCCESS)
            else Resource(ERROR)
        }
        return result
    }

    fun loadPlayerEvalsForMonth(playerId: Long, month: Calendar): LiveData<Resource<List<DailyEval>>> {
        val loggedUser = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<List<DailyEval>>>(Resource(ERROR))

        // Network only. It sends the logged user's facility, the year and the one-based month of
        // month.
        val result = MediatorLiveData<Resource<List<DailyEval>>>().apply { value = Resource(LOADING) }
        result.addSource(
            playerService.getPlayerEvalsForMonth(
                loggedUser.facilityId,
                playerId,
                month.get(YEAR),
                month.get(MONTH) + 1
            )
        ) {
            result.value = if (it is ApiSuccessResponse) Resource(SUCCESS, it.body)
            else if (it is ApiEmptyResponse) Resource(SUCCESS)
            else Resource(ERROR)
        }

        return result
    }

    fun loadMostRecentEvalForPlayer(playerId: Long): LiveData<Resource<DailyEval>> {
        val user = prefHelper.loggedUser
            ?: return MutableLiveData<Resource<DailyEval>>(Resource(ERROR))

        return object : NetworkBoundResource<DailyEval, DailyEval>(appExecutors) {
            override fun saveCallResult(item: DailyEval) {
                // dailyEvalDateCalendar is derived from dailyEvalDate with shortDatetoCalendar
                // before saving, or set to null when there is no date. loadPlayerEvalById and
                // loadEvalsBetweenDates do the same.
                item.dailyEvalDateCalendar =
                        if (item.dailyEvalDate != null) item.dailyEvalDate!!.shortDatetoCalendar()
                        else null
                dailyEvalDao.saveDailyEval(item)
            }

            override fun shouldFetch(data: DailyEval?): Boolean = true

            // Reads back from the DAO's own most-recent query rather than the saved item, so the
            // newest stored eval for the player is what observers see.
            override fun loadFromDb(): LiveData<DailyEval> = dailyEvalDao.loadMostRecentEvalForPlayer(playerId)

            override fun createCall(): LiveData<ApiResponse<DailyEval>> =
                    playerService.getMostRecentEvalForPlayer(user.facilityId, playerId)

        }.asLiveData()
    }

    fun loadAvailableDatesOfDailyEvals(
        playerId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<Resource<List<DailyEvalDate>>> {

        val user =
            prefHelper.loggedUser
                ?: return MutableLiveData<Resource<List<DailyEvalDate>>>(Resource(ERROR))

        return object : NetworkBoundResource<List<DailyEvalDate>, List<DailyEvalDate>>(appExecutors) {
            override fun saveCallResult(item: List<DailyEvalDate>) {
                dailyEvalDao.saveDailyEvalDates(item)
            }

            override fun shouldFetch(data: List<DailyEvalDate>?): Boolean = true

            override fun loadFromDb(): LiveData<List<DailyEvalDate>> =
                    dailyEvalDao.loadPlayerDailyEvalDatesOnTimeRange(playerId, start, end)

            override fun createCall(): LiveData<ApiResponse<List<DailyEvalDate>>> {
                // toDays truncates, so a span of 36 hours gives 1. The server receives only this
                // day count, while the local query uses start and end themselves.
                val difference = (end.timeInMillis - start.timeInMillis)
                val days = TimeUnit.MILLISECONDS.toDays(difference).toInt()

                return playerService.getLastXAvailableDailyEvalDates(user.facilityId, playerId, days)
            }

        }.asLiveData()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun loadPlayerEvalById(evalId: Long): LiveData<Resource<DailyEval>> {
        return object : NetworkBoundResource<DailyEval, DailyEval>(appExecutors) {
            override fun saveCallResult(item: DailyEval) {
                item.dailyEvalDateCalendar =
                        if (item.dailyEvalDate != null) item.dailyEvalDate!!.shortDatetoCalendar()
                        else null
                dailyEvalDao.saveDailyEval(item)
            }

            override fun shouldFetch(data: DailyEval?): Boolean = true

            override fun loadFromDb(): LiveData<DailyEval> = dailyEvalDao.loadEvalForId(evalId)

            override fun createCall(): LiveData<ApiResponse<DailyEval>> = playerService.getEvalById(evalId)

        }.asLiveData()
    }

    fun saveDailyEval(dailyEval: DailyEval): LiveData<Resource<Void>> {
        // A network-only write wrapped in NetworkBoundResource. loadFromDb is AbsentLiveData, so
        // no stored value exists, and saveCallResult only logs.
        return object : NetworkBoundResource<Void, Void>(appExecutors) {
            override fun saveCallResult(item: Void) {
                Timber.d("The new daily eval has id $item")
            }

            override fun shouldFetch(data: Void?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<Void> {
                return AbsentLiveData.create()
            }

            override fun createCall(): LiveData<ApiResponse<Void>> =
                    playerService.saveDailyEval(dailyEval)
        }.asLiveData()
    }

    fun saveDailyEvalBulk(dailyEval: DailyEval): LiveData<Resource<String>> {
        val result = MediatorLiveData<Resource<String>>()
            .apply { value = Resource(LOADING) }

        // On success the String body is passed through unchanged as data.
        result.addSource(playerService.saveDailyEvalBulk(dailyEval))
            {
                result.value =
                        when (it) {
                            is ApiSuccessResponse -> Resource(SUCCESS, it.body)
                            is ApiEmptyResponse -> Resource(SUCCESS)
                            is ApiErrorResponse -> Resource(ERROR)
                        }
            }

        return result
    }

    fun getDailyEvalById(dailyEvalId: Long): LiveData<Resource<DailyEval>> {
        // Network-only read of one eval by id; loadPlayerEvalById is the cached variant, built on
        // getEvalById.
        val result = MediatorLiveData<Resource<DailyEval>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.getDailyEvalById(dailyEvalId))
            {
                result.value =
                        when (it) {
                            is ApiSuccessResponse -> Resource(SUCCESS, it.body)
                            is ApiEmptyResponse -> Resource(SUCCESS)
                            is ApiErrorResponse -> Resource(ERROR)
                        }
            }

        return result
    }

    fun updateDailyEval(dailyEval: DailyEval, dailyEvalId: Long): LiveData<Resource<Void>> {
        // Same Void wrapper as saveDailyEval, with the eval body and its id both sent to the
        // service.
        return object : NetworkBoundResource<Void, Void>(appExecutors) {
            override fun saveCallResult(item: Void) {
                Timber.d("The new daily eval has id $item")
            }

            override fun shouldFetch(data: Void?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<Void> {
                return AbsentLiveData.create()
            }

            override fun createCall(): LiveData<ApiResponse<Void>> =
                    playerService.updateDailyEval(dailyEval, dailyEvalId)
        }.asLiveData()
    }

    fun deleteDailyEval(dailyEvalId: Long): LiveData<Resource<Void>> {
        // Same Void wrapper as saveDailyEval; only the id is sent and no local row is touched.
        return object : NetworkBoundResource<Void, Void>(appExecutors) {
            override fun saveCallResult(item: Void) {
                Timber.d("The new daily eval has id $item")
            }

            override fun shouldFetch(data: Void?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<Void> {
                return AbsentLiveData.create()
            }

            override fun createCall(): LiveData<ApiResponse<Void>> =
                    playerService.deleteDailyEval(dailyEvalId)
        }.asLiveData()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun loadEvalsBetweenDates(
        playerId: Long,
        from: Calendar,
        upToDate: Calendar
    ): LiveData<Resource<List<DailyEval>>> {

        val user =
            prefHelper.loggedUser
                ?: return MutableLiveData<Resource<List<DailyEval>>>(Resource(ERROR))

        return object : NetworkBoundResource<List<DailyEval>, List<DailyEval>>(appExecutors) {
            override fun saveCallResult(item: List<DailyEval>) {
                item.forEach {

                    it.dailyEvalDateCalendar =
                            if (it.dailyEvalDate != null) it.dailyEvalDate!!.shortDatetoCalendar()
                            else null
                }

                dailyEvalDao.saveDailyEvals(item)
            }

            override fun shouldFetch(data: List<DailyEval>?): Boolean = true

            override fun createCall(): LiveData<ApiResponse<List<DailyEval>>> {
                // Whole days between from and upToDate, truncated, are sent as the count argument
                // that loadLastPlayerEvals fills with rows. Example: from exactly ten days before
                // upToDate sends 10.
                val difference = (upToDate.timeInMillis - from.timeInMillis)
                val days = TimeUnit.MILLISECONDS.toDays(difference).toInt()
                return playerService.getLastXEvalsForPlayer(
                    user.facilityId, playerId,
                    upToDate.get(YEAR), upToDate.get(MONTH) + 1,
                    upToDate.get(DAY_OF_MONTH), days
                )
            }

            // The local read passes both ends as given to loadEvalsBetweenDatesForPlayer2.
            override fun loadFromDb(): LiveData<List<DailyEval>> =
                    dailyEvalDao.loadEvalsBetweenDatesForPlayer2(playerId, from, upToDate)

        }.asLiveData()
    }

    fun loadEvalTrendForMetric(
        playerId: Long,
        metricId: Long,
        from: Calendar,
        upTo: Calendar
    ): LiveData<Resource<List<DailyEvalMetricTrendEntry>>> {
        val user =
            prefHelper.loggedUser
                ?: return MutableLiveData<Resource<List<DailyEvalMetricTrendEntry>>>(Resource(ERROR))

        return object :
                NetworkBoundResource<List<DailyEvalMetricTrendEntry>, List<DailyEvalMetricTrendEntry>>(appExecutors) {
            override fun saveCallResult(item: List<DailyEvalMetricTrendEntry>) {
                // Entries from the server are stamped with the requested player and metric before
                // saving, because loadFromDb filters by both.
                item.forEach {
                    it.playerId = playerId
                    it.metricId = metricId
                }
                dailyEvalDao.saveDailyEvalMetricTrend(item)
            }

            override fun shouldFetch(data: List<DailyEvalMetricTrendEntry>?): Boolean = true

            override fun loadFromDb(): LiveData<List<DailyEvalMetricTrendEntry>> =
                    dailyEvalDao.loadMetricTrendBetweenDates(playerId, metricId, from, upTo)

            // The span is computed inline as truncated whole days between from and upTo, and upTo
            // is split into year, one-based month and day.
            override fun createCall(): LiveData<ApiResponse<List<DailyEvalMetricTrendEntry>>> =
                    playerService.getEvalTrendForMetricUpToDate(
                        user.facilityId,
                        metricId,
                        playerId,
                        upTo.get(Calendar.YEAR),
                        upTo.get(Calendar.MONTH) + 1,
                        upTo.get(Calendar.DAY_OF_MONTH),
                        TimeUnit.MILLISECONDS.toDays(upTo.timeInMillis - from.timeInMillis).toInt()
                    )

        }.asLiveData()
    }

    fun updatePlayer(player: Player, section: ProfileSection): LiveData<Resource<Player>> {
        // The server returns no body, so saveCallResult stores the player object passed in, and
        // observers then see it through loadPlayerById. EMAIL and PHONE_NUMBER share
        // updateContactInfo; any other section gets AbsentLiveData and no request.
        return object : NetworkBoundResource<Player, Void>(appExecutors) {

            override fun saveCallResult(item: Void) {
                playerDao.savePlayer(player)
            }

            override fun shouldFetch(data: Player?): Boolean = true

            override fun loadFromDb(): LiveData<Player> = playerDao.loadPlayerById(player.playerId)

            override fun createCall(): LiveData<ApiResponse<Void>> = when (section) {
                ProfileSection.USTA_NUMBER -> playerService.updateUstaNumber(player, player.playerId)
                ProfileSection.EMAIL -> playerService.updateContactInfo(player, player.playerId)
                ProfileSection.PHONE_NUMBER -> playerService.updateContactInfo(player, player.playerId)
                else -> AbsentLiveData.create()
            }
        }.asLiveData()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun updatePlayerIsActive(player: Player, active: Boolean): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
            .apply { value = Resource(LOADING) }

        // Sends only the id and the flag; the stored player row is not changed here.
        result.addSource(playerService.updatePlayerIsActive(player.playerId, active))
            {
                result.value =
                        when (it) {
                            is ApiSuccessResponse -> Resource(SUCCESS)
                            is ApiEmptyResponse -> Resource(SUCCESS)
                            is ApiErrorResponse -> Resource(ERROR)
                        }
            }

        return result
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun updatePlayerPhoto(player: Player, photoUri: Uri): LiveData<Resource<String>> {
        val result = MediatorLiveData<Resource<String>>()
            .apply { value = Resource(LOADING) }

        // Same storage path as savePlayer, so a new upload replaces the photo stored for this
        // player.
        val storageRef =
            FirebaseStorage.getInstance().reference.child("players/${player.playerId}.jpg")

        // If the Uri cannot be decoded, result is set to ERROR and returned before any upload.
        val bitmapExifStandard = Util.Files.getBitmapExifStandard(context, photoUri)
            ?: return result.apply { value = Resource(ERROR) }

        storageRef.putBytes(Util.Files.compressBitmap(bitmapExifStandard))
            .addOnFailureListener {
                result.value = Resource(ERROR)
            }
            .continueWithTask {
                // Rethrowing makes the continuation fail when the upload failed, so no download
                // URL is requested. IllegalStateException is thrown when the failed task carries
                // no exception.
                if (!it.isSuccessful) throw it.exception ?: IllegalStateException()
                storageRef.downloadUrl
            }
            .addOnCompleteListener {

                // A failed upload or URL lookup reaches the else branch as unsuccessful and posts
                // ERROR.
                if (it.isSuccessful && it.isComplete) {
                    val uri = it.result?.toString()
                    // The caller's player is mutated: pictureUrl is set to the new URL before it
                    // is sent.
                    player.pictureUrl = uri
                    val liveData = playerService.updateProfilePicture(player, player.playerId)
                    // observeForever is needed because nothing else observes this LiveData. The
                    // observer removes itself after the first value, so it reacts once, and
                    // SUCCESS carries the URL string.
                    liveData.observeForever(object : Observer<ApiResponse<Void>> {
                        override fun onChanged(t: ApiResponse<Void>?) {
                            result.value = if (t is ApiSuccessResponse || t is ApiEmptyResponse) {
                                Resource(SUCCESS, uri)
                            } else {
                                Resource(ERROR)
                            }

                            liveData.removeObserver(this)
                        }
                    })
                } else {
                    result.value = Resource(ERROR)
                }
            }

        return result
    }

    /**
     * Hold only the latest download started by downloadFile; both are overwritten on every new
     * download.
     */
    private var downloadTask: DownloadFileTask? = null
    private var downloadTaskFile: File? = null

    fun downloadFile(fileName: String, fileUrl: String): LiveData<Resource<Uri>> {
        val result = MutableLiveData<Resource<Uri>>()
        result.value = Resource(LOADING)

        // Only one download runs at a time. Starting another cancels the previous task and deletes
        // its partial file, and the previous result LiveData gets no further value from this method.
        if (downloadTask?.cancel(true) == true) downloadTaskFile?.delete()

        // Longer extensions are checked before their prefixes, because contains(".doc") is also
        // true for a URL ending in ".docx"; the same holds for xlsx/xls and pptx/ppt. The match
        // can be anywhere in the URL. Unknown types get no extension.
        val extension =
            when {
                fileUrl.contains(".docx") -> ".docx"
                fileUrl.contains(".doc") -> ".doc"
                fileUrl.contains(".xlsx") -> ".xlsx"
                fileUrl.contains(".xls") -> ".xls"
                fileUrl.contains(".pptx") -> ".pptx"
                fileUrl.contains(".ppt") -> ".ppt"
                fileUrl.contains(".csv") -> ".csv"
                else -> ""
            }

        val tempFileName = if (extension.isNotEmpty()) {
            "$fileName$extension"
        } else {
            fileName
        }

        // The app cache directory serves as the download cache, keyed only by file name plus
        // extension.
        val tempFile = File(context.cacheDir, tempFileName)

        // An existing file is returned at once with no request, so a later download under the same
        // name reuses the earlier copy.
        if (tempFile.exists()) {
            result.value = Resource(SUCCESS, Uri.fromFile(tempFile))
            return result
        }

        // Opening the stream creates the file now, before the download starts; the stream is
        // handed to the task.
        val out =
            BufferedOutputStream(FileOutputStream(tempFile))

        // The success and failure handlers both get result and tempFile. The task and its file are
        // recorded before execute, so a later call can cancel this one.
        val task = DownloadFileTask(out, DownloadSuccess(result, tempFile), DownloadFailure(result, tempFile))
        downloadTask = task
        downloadTaskFile = tempFile
        task.execute(fileUrl)

        return result
    }

    fun loadParents(player: Player): LiveData<Resource<List<PlayerParent>>> {
        // Sends facility, group and player ids taken from player. Anything that is neither success
        // nor empty posts ERROR with no message.
        val result = MediatorLiveData<Resource<List<PlayerParent>>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.getPlayerParents(player.facilityId, player.groupId, player.playerId))
            {
                if (it is ApiSuccessResponse) {
                    result.value = Resource(SUCCESS, it.body)
                } else if (it is ApiEmptyResponse) {
                    result.value = Resource(SUCCESS)
                } else {
                    result.value = Resource(ERROR)
                }
            }

        return result
    }

    fun sendInvitation(playerId: Long, fromParent: Boolean): LiveData<Resource<Void>> {
        // fromParent is passed to the service unchanged. Success and empty both post SUCCESS with
        // no data, and anything else posts ERROR.
        val result = MediatorLiveData<Resource<Void>>()
            .apply { value = Resource(LOADING) }

        result.addSource(playerService.sendInvitation(playerId, fromParent))
            {
                if (it is ApiSuccessResponse) {
                    result.value = Resource(SUCCESS)
                } else if (it is ApiEmptyResponse) {
                    result.value = Resource(SUCCESS)
                } else {
                    result.value = Resource(ERROR)
                }
            }

        return result
    }
}
