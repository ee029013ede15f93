/*
 * A ViewModel that gives the UI access to players, parents, attendance, daily evaluations,
 * calendar events, files and groups. Almost every method hands its arguments to PlayerRepo and
 * returns that repository's LiveData unchanged, so loading, caching and errors are decided there.
 * The profile-edit methods return nothing, and their outcomes arrive through result streams that
 * are read from the repository once, when the ViewModel is built. Two methods do more than forward
 * a call: loadChildPlayerList chains a parent lookup into a player load, and
 * loadLastDailyEvalsForPlayers merges one evaluation request per player into a single map. A set
 * of MutableLiveData fields holds screen state that several observers share, and this class never
 * writes to any of them.
 */
package com.velvobex.tennislocker.ui.viewmodels

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.velvobex.tennislocker.AppliedPlayersFilter
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.repositories.ParentRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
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
import com.velvobex.tennislocker.models.PlayerAttendanceView
import com.velvobex.tennislocker.models.PlayerCalendarActivityType
import com.velvobex.tennislocker.models.PlayerCalendarEvent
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
import com.velvobex.tennislocker.models.retrofit.UpdatedBagCheck
import com.velvobex.tennislocker.models.retrofit.UpdatedBios
import com.velvobex.tennislocker.models.retrofit.UpdatedFavorites
import com.velvobex.tennislocker.models.retrofit.UpdatedMyGame

import java.util.Calendar

import javax.inject.Inject

class PlayerViewModel @Inject constructor(
    private val playerRepo: PlayerRepo,
    private val parentRepo: ParentRepo
) : ViewModel() {

    /**
     * A flag that callers set and observe, most likely from more than one screen. No method in
     * this class assigns it.
     */
    val needUpdatePlayer = MutableLiveData<Boolean>()
    /**
     * These result streams come straight from the repository and are captured once at
     * construction. The matching update methods below return Unit, so a caller learns whether an
     * edit worked only by observing these fields.
     */
    val updateBiosResult: LiveData<Resource<ProfileEditionSection>> = playerRepo.updateBiosResult
    val updateMyGameResult: LiveData<Resource<ProfileEditionSection>> = playerRepo.updateMyGameResult
    val updateBagCheckResult: LiveData<Resource<ProfileEditionSection>> = playerRepo.updateBagCheckResult
    val updateFavoritesResult: LiveData<Resource<ProfileEditionSection>> = playerRepo.updateFavoritesResult

    /**
     * Like the section results above, these are the repository's own streams. The void profile,
     * consent, access and invite calls below report through them rather than through a return
     * value.
     */
    val updateProfileResult: LiveData<Resource<Void>> = playerRepo.updateProfileResult
    val updateConsentResult: LiveData<Resource<Boolean>> = playerRepo.updateConsentResult
    val updateGrantAccessResult: LiveData<Resource<Boolean>> = playerRepo.updateGrantAccessResult
    val sendInviteResult: LiveData<Resource<Void>> = playerRepo.sendInviteResult

    /**
     * Fire-and-forget: the request goes to the repository and nothing is returned. Observe
     * updateBiosResult before calling so the outcome is not missed.
     */
    fun updateBios(playerId: Long, updatedBios: UpdatedBios) {
        playerRepo.updateBios(playerId, updatedBios)
    }

    fun updateMyGame(playerId: Long, updatedMyGame: UpdatedMyGame) {
        playerRepo.updateMyGame(playerId, updatedMyGame)
    }

    fun updateBagCheck(playerId: Long, updatedBagCheck: UpdatedBagCheck) {
        playerRepo.updateBagCheck(playerId, updatedBagCheck)
    }

    fun updateFavorites(playerId: Long, updatedFavorites: UpdatedFavorites) {
        playerRepo.updateFavorites(playerId, updatedFavorites)
    }

    fun updatePlayerInfo(playerId: Long, email: String?, profilePhotoUrl: String?) {
        playerRepo.updatePlayerInfo(playerId, email, profilePhotoUrl)
    }

    fun performUpdateConsent(playerId: Long, wasConsentGranted: Boolean) {
        playerRepo.performUpdateConsent(playerId, wasConsentGranted)
    }

    /**
     * Forwards to the repository's performUpdateAccess, which has a different name from this
     * method.
     */
    fun performUpdateGrantAccess(playerId: Long, wasAccessGranted: Boolean) {
        playerRepo.performUpdateAccess(playerId, wasAccessGranted)
    }

    fun sendInviteToPlayer(playerId: Long, playerEmail: String) {
        playerRepo.sendInviteToPlayer(playerId, playerEmail)
    }

    /**
     * The parent lookup drives the player load. switchMap starts a new player query each time the
     * parent LiveData emits, and drops the previous query. If the parent emits null, the argument
     * is used instead. For example, a call with 42 that gets a null parent loads players for 42,
     * and a later emission of a parent whose parentId is 7 switches to players for 7. Nothing is
     * queried until the returned LiveData is observed.
     */
    fun loadChildPlayerList(parentId: Long): LiveData<List<Player>> {
        val currentParent = parentRepo.getCurrentParent(parentId)

        return Transformations.switchMap(currentParent) {
            playerRepo.loadPlayersByParentId(it?.parentId ?: parentId)
        }
    }

    fun getPlayerAttendance(
        player: Player,
        month: Calendar
    ): LiveData<Resource<List<PlayerAttendanceView>>> {
        return playerRepo.getPlayerAttendance(player, month)
    }

    fun loadDailyAttendanceByGroup(
        groupId: Long,
        date: Calendar
    ): LiveData<List<GroupAttendanceRecordSummary>> {
        return playerRepo.loadDailyAttendanceByGroup(groupId, date)
    }

    fun loadMonthlyAttendanceByGroup(
        player: Player,
        year: Int,
        month: Int
    ): LiveData<Resource<List<GroupAttendanceRecordSummary>>> {
        return playerRepo.loadMonthlyAttendanceByGroup(player, year, month)
    }

    fun loadGroupAttendanceForRange(
        groupId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<Resource<List<GroupAttendanceRecordSummary>>> {
        return playerRepo.loadGroupAttendanceForRange(groupId, start, end)
    }

    /**
     * Returns the repository's Resource<Void>, so a caller can only read the status and message,
     * not a body.
     */
    fun savePlayer(newPlayer: NewPlayer): LiveData<Resource<Void>> {
        return playerRepo.savePlayer(newPlayer)
    }

    fun loadPlayersByFacility(): LiveData<Resource<List<Player>>> {
        return playerRepo.loadPlayersByFacility()
    }

    fun deletePlayerAttendance(
        attendanceId: Long
    ): LiveData<Resource<DeleteAttendanceResponse>> {
        return playerRepo.deletePlayerAttendance(attendanceId)
    }

    /**
     * Omitting playerStatus asks for PlayerStatus.ALL, so the group's players are not filtered by
     * status.
     */
    fun loadPlayers(groupId: Long, playerStatus: PlayerStatus = PlayerStatus.ALL): LiveData<Resource<List<Player>>> {
        return playerRepo.loadPlayers(groupId, playerStatus)
    }
    /**
     * Uses the repository's loadAvailablePlayerPracticeMatch rather than loadPlayers, so the
     * result can differ from the plain group list.
     */
    fun loadPlayersPracticematch(groupId: Long): LiveData<Resource<List<Player>>> {
        return playerRepo.loadAvailablePlayerPracticeMatch(groupId)
    }

    /**
     * Shared screen state that lives as long as the ViewModel. Only code outside this class reads
     * or sets these fields, so every screen that shares this instance sees the same values.
     */
    val selectedPlayer = MutableLiveData<List<Player>>()
    val currentDailyEvalsPlayer = MutableLiveData<DailyEvalsPlayer>()
    val currentDailyEvals = MutableLiveData<DailyEval>()
    val players = MutableLiveData<List<Player>>()
    val player = MutableLiveData<Player>()
    val dailyEvalsPlayers = MutableLiveData<List<DailyEvalsPlayer>>()
    val playerGroups = MutableLiveData<List<PlayersGroup>>()
    /**
     * The filter currently in force. It stays null until some caller posts one.
     */
    val currentApplyFilter = MutableLiveData<AppliedPlayersFilter>()
    val searchText = MutableLiveData<List<String>>()

    fun loadPlayerGroups(): LiveData<Resource<List<PlayersGroup>>> {
        return playerRepo.loadPlayersGroups()
    }

    fun updateAttendance(
        attendanceId: Long,
        attendanceRecord: UpdateAttendanceRecord
    ): LiveData<Resource<PlayerRollCallRecord>> {
        return playerRepo.updateAttendance(attendanceId, attendanceRecord)
    }

    fun saveAttendance(attendanceRecord: NewAttendanceRecord): LiveData<Resource<Long>> {
        return playerRepo.saveAttendanceForRollCall(attendanceRecord)
    }

    // Bulk Attendance
    fun saveAttendanceBulk(attendanceRecord: NewAttendanceRecord): LiveData<Resource<Void?>> {
        // Forwards to the repository's saveAttendanceBuilk. The result type allows null data.
        return playerRepo.saveAttendanceBuilk(attendanceRecord)
    }

    /**
     * rows limits how many of the latest evaluations up to the given day the repository is asked
     * for.
     */
    fun loadLastPlayerEvals(
        player: Player,
        day: Calendar,
        rows: Int
    ): LiveData<Resource<List<DailyEval>>> {
        return playerRepo.loadLastPlayerEvalsLimit(player, day, rows)
    }

    /**
     * isShowPresentPlayerOnly is an Int and is passed through unchanged. This class does not
     * interpret it.
     */
    fun loadDailyEvalsPlayer(
        groupId: Long,
        isShowPresentPlayerOnly: Int,
        date: Calendar
    ): LiveData<Resource<List<DailyEvalsPlayer>>> {
        return playerRepo.loadDailyEvalsPlayers(groupId, isShowPresentPlayerOnly, date)
    }

    /**
     * Starts one request per player, each limited to 1 row, and combines the answers into a map
     * from playerId to that player's evaluation for the exact day, or null. A SUCCESS is emitted
     * only once every player has an entry. An empty list adds no sources, so this never emits. Two
     * players with the same playerId share one key, so the map never reaches players.size and
     * SUCCESS is never emitted.
     */
    fun loadLastDailyEvalsForPlayers(
        players: List<Player>,
        day: Calendar
    ): LiveData<Resource<Map<Long, DailyEval?>>> {
        val mediator = MediatorLiveData<Resource<Map<Long, DailyEval?>>>()
        // Shared by every source callback. It fills up as each player's answer arrives and is
        // never cleared, so a repeat emission overwrites that player's entry.
        val currentEvals = mutableMapOf<Long, DailyEval?>()
        players.forEach { player ->
            mediator.addSource(playerRepo.loadLastPlayerEvals(player, day, 1)) { resource ->
                if (resource?.status == null) {
                    return@addSource
                }
                when (resource.status) {
                    Status.SUCCESS -> {
                        // Null data counts as an empty list. That player is then mapped to null,
                        // but still counts as answered.
                        val evals = resource.data ?: arrayListOf()
                        val currentPlayer = player.playerId
                        // Only the first returned entry is checked. The request above asked for a
                        // single row.
                        val first = evals.firstOrNull()
                        val currentDay = day.get(Calendar.DAY_OF_MONTH)
                        val currentYear = day.get(Calendar.YEAR)
                        val currentMonth = day.get(Calendar.MONTH)

                        // Only keep the latest eval if it falls on the requested day
                        currentEvals[currentPlayer] =
                            when {
                                // The day of month, month and year are each compared with the
                                // requested day. Any mismatch gives null, as does a missing eval
                                // or date, because null never equals an Int. For example, an eval
                                // on the same day of the month but one month earlier fails the
                                // MONTH check. Calendar.MONTH is zero-based on both sides, so the
                                // comparison stays consistent.
                                first
                                    ?.date
                                    ?.get(Calendar.DAY_OF_MONTH) != currentDay -> null
                                first
                                    ?.date
                                    ?.get(Calendar.MONTH) != currentMonth -> null
                                first
                                    ?.date
                                    ?.get(Calendar.YEAR) != currentYear -> null
                                else -> first
                            }

                        // The map is a copy made with toMap, so entries written after this point
                        // do not change a value already emitted. Once the map is complete, any
                        // later emission from any player emits the full map again.
                        if (currentEvals.size == players.size)
                            mediator.value = Resource(Status.SUCCESS, currentEvals.toMap(), null)
                    }
                    else -> {
                        // Any status other than SUCCESS from any single player replaces the merged
                        // value at once, with null data and that player's message. A later success
                        // that completes the map can turn it back into SUCCESS.
                        mediator.value = Resource(resource.status, null, resource.message)
                    }
                }
            }
        }

        // This is returned before any source has emitted. The per-player sources run only while
        // the mediator has an active observer.
        return mediator
    }

    fun saveDailyEval(dailyEvalsPlayer: DailyEval): LiveData<Resource<Void>> {
        return playerRepo.saveDailyEval(dailyEvalsPlayer)
    }

    /**
     * Unlike saveDailyEval, the bulk save returns a String payload from the repository.
     */
    fun saveDailyEvalBulk(dailyEvalsPlayer: DailyEval): LiveData<Resource<String>> {
        return playerRepo.saveDailyEvalBulk(dailyEvalsPlayer)
    }

    /**
     * The evaluation body comes first and its id second, in the same order the repository method
     * takes them.
     */
    fun updateDailyEval(
        dailyEvalsPlayer: DailyEval,
        dailyEvalId: Long
    ): LiveData<Resource<Void>> {
        return playerRepo.updateDailyEval(dailyEvalsPlayer, dailyEvalId)
    }

    fun deleteDailyEval(dailyEvalId: Long): LiveData<Resource<Void>> {
        return playerRepo.deleteDailyEval(dailyEvalId)
    }

    fun getDailyEvalById(dailyEvalId: Long): LiveData<Resource<DailyEval>> {
        return playerRepo.getDailyEvalById(dailyEvalId)
    }

    fun loadPlayersByCoachAndFacility(): LiveData<Resource<List<Player>>> {
        return playerRepo.loadPlayersByCoachAndFacility()
    }

    fun loadPlayerById(playerId: Long): LiveData<Resource<Player>> {
        return playerRepo.loadPlayerById(playerId)
    }

    /**
     * Calls the repository's separate loadPlayerById2 entry point rather than loadPlayerById.
     */
    fun loadPlayerById2(playerId: Long): LiveData<Resource<Player>> {
        return playerRepo.loadPlayerById2(playerId)
    }

    // Player Calendar Events
    fun savePlayerEvent(
        newPlayerCalendarEvent: NewPlayerCalendarEvent
    ): LiveData<Resource<List<NewPlayerCalendarEventResponse>>> {
        // Saving one event returns a list of response objects from the repository.
        return playerRepo.savePlayerEvent(newPlayerCalendarEvent)
    }

    fun deletePlayerEvent(eventId: Long): LiveData<Resource<Void>> {
        return playerRepo.deletePlayerEvent(eventId)
    }

    fun updatePlayerEvent(event: PlayerCalendarEvent): LiveData<Resource<Void>> {
        return playerRepo.updatePlayerEvent(event)
    }

    fun loadPlayerCalendarActivityTypes(): LiveData<Resource<List<PlayerCalendarActivityType>>> {
        return playerRepo.loadPlayerCalendarActivityTypes()
    }

    fun loadPlayerTrends(playerId: Long): LiveData<Resource<PlayerRankingsTrend>> {
        return playerRepo.loadPlayerRankingTrends(playerId)
    }

    fun loadPlayerEvalsForMonth(
        playerId: Long,
        month: Calendar
    ): LiveData<Resource<List<DailyEval>>> {
        return playerRepo.loadPlayerEvalsForMonth(playerId, month)
    }

    fun loadAvailableDatesOfDailyEvals(
        playerId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<Resource<List<DailyEvalDate>>> {
        return playerRepo.loadAvailableDatesOfDailyEvals(playerId, start, end)
    }

    fun loadPlayerEvalById(evalId: Long): LiveData<Resource<DailyEval>> {
        return playerRepo.loadPlayerEvalById(evalId)
    }

    fun loadMostRecentEvalForPlayer(playerId: Long): LiveData<Resource<DailyEval>> {
        return playerRepo.loadMostRecentEvalForPlayer(playerId)
    }

    /**
     * Returns the raw evaluations between the two dates from loadEvalsBetweenDates. No averaging
     * happens in this method.
     */
    fun loadEvalsAverage(
        playerId: Long,
        from: Calendar,
        upToDate: Calendar
    ): LiveData<Resource<List<DailyEval>>> {
        return playerRepo.loadEvalsBetweenDates(playerId, from, upToDate)
    }

    fun loadEvalTrendForMetric(
        playerId: Long,
        metricId: Long,
        from: Calendar,
        upTo: Calendar
    ): LiveData<Resource<List<DailyEvalMetricTrendEntry>>> {
        return playerRepo.loadEvalTrendForMetric(playerId, metricId, from, upTo)
    }

    /**
     * section is passed with the player so the repository knows which part of the profile is being
     * updated.
     */
    fun updatePlayer(player: Player, section: ProfileSection): LiveData<Resource<Player>> {
        return playerRepo.updatePlayer(player, section)
    }

    fun updatePlayerIsActive(player: Player, isActive: Boolean): LiveData<Resource<Void>> {
        return playerRepo.updatePlayerIsActive(player, isActive)
    }

    /**
     * The photo is given as a content Uri. The String result comes from the repository.
     */
    fun updatePlayerPhoto(player: Player, photoUri: Uri): LiveData<Resource<String>> {
        return playerRepo.updatePlayerPhoto(player, photoUri)
    }

    fun loadPlayerFiles(
        player: Player,
        fileScope: FileScope
    ): LiveData<Resource<List<TennisLockerFile>>> {
        return playerRepo.loadPlayerFiles(player, fileScope)
    }

    /**
     * The Uri that comes back points to wherever the repository stored the downloaded file.
     */
    fun downloadFile(fileName: String, fileUrl: String): LiveData<Resource<Uri>> {
        return playerRepo.downloadFile(fileName, fileUrl)
    }

    fun loadParents(player: Player): LiveData<Resource<List<PlayerParent>>> {
        return playerRepo.loadParents(player)
    }

    fun saveNewGroup(newGroup: PlayersGroup): LiveData<Resource<Int>> {
        return playerRepo.saveNewGroup(newGroup)
    }

    fun updateGroup(group: PlayersGroup): LiveData<Resource<Void>> {
        return playerRepo.updateGroup(group)
    }

    // Bulk Operations
    fun updateGroupBulk(group: GroupUpdateBulk): LiveData<Resource<Void>> {
        return playerRepo.updateGroupBulk(group)
    }

    fun updateCoachBulk(coachUpdate: CoachUpdateBulk): LiveData<Resource<Void>> {
        return playerRepo.updateCoachBulk(coachUpdate)
    }

    fun updateActiveBulk(activeUpdateBulk: ActiveUpdateBulk): LiveData<Resource<Void>> {
        return playerRepo.updateActiveBulk(activeUpdateBulk)
    }

    fun resendInviteBulk(resendInviteBulk: ResendInviteBulk): LiveData<Resource<Void>> {
        return playerRepo.resendInviteBulk(resendInviteBulk)
    }

    /**
     * fromParent defaults to false, so a call without it sends a non-parent invitation.
     */
    fun sendInvitation(
        playerId: Long,
        fromParent: Boolean = false
    ): LiveData<Resource<Void>> {
        return playerRepo.sendInvitation(playerId, fromParent)
    }

    fun loadSessions(groupId: Long): LiveData<Resource<List<Session>>> {
        return playerRepo.loadSessions(groupId)
    }

    fun loadPlayersRollCallForDay(
        groupId: Long,
        session: Long,
        day: Calendar
    ): LiveData<Resource<List<PlayerRollCallRecord>>> {
        return playerRepo.loadPlayersRollCallForDay(groupId, session, day)
    }

    /**
     * Unlike the list version above, this takes an existing record and resolves a single record
     * for that player, session and day.
     */
    fun loadPlayerRollCallForDay(
        groupId: Long,
        session: Long,
        day: Calendar,
        playerRollCallRecord: PlayerRollCallRecord
    ): LiveData<Resource<PlayerRollCallRecord>> {
        return playerRepo.loadPlayerRollCallForDay(groupId, session, day, playerRollCallRecord)
    }

    /**
     * Forwards the day to getSessionAttendanceRecordsForDay. The result is a plain list with no
     * Resource status.
     */
    fun getPlayerAttendanceForDay(day: Calendar): LiveData<List<SessionAttendanceRecord>> {
        return playerRepo.getSessionAttendanceRecordsForDay(day)
    }

    fun getPlayerAttendanceAll(day: Calendar): LiveData<List<SessionAttendanceRecord>> {
        return playerRepo.getSessionAttendanceRecordsAll()
    }
}
