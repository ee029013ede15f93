/*
 * Serves practice sessions, singles and doubles practice matches, practice years and opponent
 * lists to the UI as LiveData of Resource, backed by the injected service and DAOs. Session lists
 * and match lists go through NetworkBoundResource subclasses that read a DAO query, always fetch
 * from the service, and save the response through the DAO that loadFromDb reads. Years, session
 * creation, opponent lists, saves and updates skip the database and map each ApiResponse straight
 * into a Resource on a MediatorLiveData, which is set to LOADING first. Methods that read
 * PrefHelper need a logged user for the facility id and otherwise return an already-set ERROR
 * without calling the service. Combined modes merge two sources with one shared counting observer
 * before publishing.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.NetworkBoundResource
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.dao.PracticeMatchDao
import com.velvobex.tennislocker.data.local.db.dao.PracticeSessionDao
import com.velvobex.tennislocker.data.local.db.dao.YearDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.PracticeMatchesService
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PracticeMatch
import com.velvobex.tennislocker.models.PracticeMatchOpponent
import com.velvobex.tennislocker.models.PracticeSession
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import com.velvobex.tennislocker.models.TennisLockerYear
import com.velvobex.tennislocker.models.YearType
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.models.retrofit.NewDoublesPracticeMatch
import com.velvobex.tennislocker.models.retrofit.NewSinglePracticeMatch
import com.velvobex.tennislocker.models.retrofit.PracticeMatchSession
import com.velvobex.tennislocker.ui.AbsentLiveData

import java.util.Calendar

import javax.inject.Inject

/**
 * Holds no state besides its injected collaborators: every call builds a fresh LiveData chain, and
 * nothing is cached between calls.
 */
class PracticeMatchesRepo @Inject constructor(
    private val prefHelper: PrefHelper,
    private val appExecutors: AppExecutors,
    private val practiceSessionDao: PracticeSessionDao,
    private val practiceMatchDao: PracticeMatchDao,
    private val yearDao: YearDao,
    private val practiceMatchesService: PracticeMatchesService
) {

    /**
     * Builds the result from the network only: each element of the response body is converted with
     * toInt() and tagged PRACTICE_SESSION.
     */
    fun getPracticeSessionYears(): LiveData<Resource<List<TennisLockerYear>>> {
        prefHelper.getLoggedUser()?.let { loggedUser ->
            val facilityId = loggedUser.facilityId
            // LOADING is set before the source is added, so an observer that attaches right away
            // sees a state even before the service responds.
            val result = MediatorLiveData<Resource<List<TennisLockerYear>>>()
            result.value = Resource<List<TennisLockerYear>>(Status.LOADING)
            val data = practiceMatchesService.getPracticeMatchesYears(facilityId)
            result.addSource(data) { response ->
                if (response is ApiSuccessResponse) {
                    val mYears = response.body.map {
                        TennisLockerYear(
                            year = it.toInt(),
                            type = YearType.PRACTICE_SESSION
                        )
                    }
                    result.value = Resource(Status.SUCCESS, mYears)
                } else if (response is ApiEmptyResponse) {
                    // An empty response is reported as SUCCESS with null data rather than an empty
                    // list, so observers must treat null as "no years".
                    result.value = Resource<List<TennisLockerYear>>(Status.SUCCESS, null)
                } else {
                    // Every remaining response kind becomes ERROR, and the Resource carries no
                    // data or message.
                    result.value = Resource<List<TennisLockerYear>>(Status.ERROR)
                }
            }
            return result
        }
        // Without a logged user, no request is made and the caller gets a LiveData already holding
        // ERROR.
        return MutableLiveData(Resource<List<TennisLockerYear>>(Status.ERROR))
    }

    /**
     * Loads the facility's sessions for one calendar year, cache first. The DAO query decides what
     * observers see, and each network result is written back into it.
     */
    fun getPracticeSessionsByYear(facilityId: Long, year: Int): LiveData<Resource<List<PracticeSession>>> =
        object : NetworkBoundResource<List<PracticeSession>, List<PracticeSession>>(appExecutors) {

            override fun loadFromDb(): LiveData<List<PracticeSession>> {
                // Sets the start to January 1 of the given year. The end is one year later, so for
                // year Y the query spans January 1 of Y up to January 1 of Y+1. Time-of-day fields
                // stay as getDefaultCalendar left them.
                val start = getDefaultCalendar().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.MONTH, Calendar.JANUARY)
                    set(Calendar.DAY_OF_MONTH, 1)
                }
                // Calendar is mutable, so the end bound is taken from a clone. Adding a year to
                // start itself would move both bounds together.
                val end = start.clone() as Calendar
                end.add(Calendar.YEAR, 1)
                return practiceSessionDao.getAllPracticeSessionsForYear(facilityId, start, end)
            }

            // Always returns true, so cached sessions are shown only until the fresh network list
            // is saved.
            override fun shouldFetch(practiceSessions: List<PracticeSession>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<PracticeSession>>> {
                return practiceMatchesService.getPracticeSessionsByYear(facilityId, year)
            }

            // Each fetched session is stamped with the requested facilityId before saving, because
            // loadFromDb queries by that facility id. Rows saved without it would not come back
            // through that query.
            override fun saveCallResult(item: List<PracticeSession>) {
                item.forEach { it.facilityId = facilityId }
                practiceSessionDao.savePracticeSessions(item)
            }

        }.asLiveData()

    /**
     * Creates a named session on the server for the logged user's facility and builds the
     * PracticeSession locally from the returned id. Nothing is written to practiceSessionDao here.
     */
    fun savePracticeSession(name: String): LiveData<Resource<PracticeSession>> {
        prefHelper.getLoggedUser()?.let { loggedUser ->
            val facilityId = loggedUser.facilityId
            val result = MediatorLiveData<Resource<PracticeSession>>()
            result.value = Resource<PracticeSession>(Status.LOADING)
            val data = practiceMatchesService.savePracticeMatchSession(PracticeMatchSession(facilityId, name))
            // The when covers all three response kinds. An empty response is reported as SUCCESS
            // with no session, so a caller that needs the new id must check data for null.
            result.addSource(data) { response ->
                result.value = when (response) {
                    is ApiSuccessResponse -> {
                        // The response body is the new session id. The created date is the local current
                        // time and is not taken from the server.
                        val practiceSession = PracticeSession(
                            id = response.body,
                            createdDate = getDefaultCalendar(),
                            name = name,
                            facilityId = facilityId
                        )
                        Resource(Status.SUCCESS, practiceSession)
                    }
                    is ApiEmptyResponse -> Resource<PracticeSession>(Status.SUCCESS)
                    is ApiErrorResponse -> Resource<PracticeSession>(Status.ERROR)
                }
            }
            return result
        }
        // Without a logged user, no request is made and the caller gets a LiveData already holding
        // ERROR.
        return MutableLiveData(Resource<PracticeSession>(Status.ERROR))
    }

    /**
     * Posts a new singles match through NetworkBoundResource. Its local side is AbsentLiveData,
     * and the Long the service returns is not written anywhere by saveCallResult.
     */
    fun saveSinglesPracticeMatch(newSinglePracticeMatch: NewSinglePracticeMatch): LiveData<Resource<List<SinglesPracticeMatch>>> {
        return object : NetworkBoundResource<List<SinglesPracticeMatch>, Long>(appExecutors) {
            override fun loadFromDb(): LiveData<List<SinglesPracticeMatch>> {
                return AbsentLiveData.create()
            }

            /**
             * Always returns true, so every call to this method sends the match to the service.
             */
            override fun shouldFetch(data: List<SinglesPracticeMatch>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<Long>> {
                    return practiceMatchesService.saveSinglesPracticeMatch(newSinglePracticeMatch)
            }

            override fun saveCallResult(item: Long) {

            }

        }.asLiveData()
    }

    /**
     * Posts a new doubles match and publishes the service's Long body as SUCCESS data. Unlike the
     * other methods, both empty and error responses fall into the else branch and become ERROR.
     */
    fun saveDoublesPracticeMatch(newDoublesPracticeMatch: NewDoublesPracticeMatch): LiveData<Resource<Long>> {
        val result = MediatorLiveData<Resource<Long>>()
        result.value = Resource<Long>(Status.LOADING)
            val data = practiceMatchesService.saveDoublesPracticeMatch(newDoublesPracticeMatch)
            result.addSource(data) { response ->
                result.value = if (response is ApiSuccessResponse) {
                    Resource(Status.SUCCESS, response.body)
                } else {
                    Resource<Long>(Status.ERROR)
                }
            }
            return result
    }

    /**
     * Network-only query for one player's matches in a year, filtered by result and opponent,
     * using the logged user's facility id. SINGLES uses the singles endpoint; any other mode uses
     * the doubles endpoint. The result is passed as analyticsApiValue, while the
     * NetworkBoundResource loaders below pass apiValue.
     */
    fun loadPracticeMatchesByYearAndOpponet(
        player: Player,
        year: Int,
        mode: MatchMode,
        result: TennisMatchResult,
        practiceMatchOpponent: PracticeMatchOpponent
    ): LiveData<Resource<List<PracticeMatch>>> {
        prefHelper.getLoggedUser()?.let { loggedUser ->
            val facilityId = loggedUser.facilityId
            val mResult = MediatorLiveData<Resource<List<PracticeMatch>>>()
            mResult.value = Resource<List<PracticeMatch>>(Status.LOADING)
            // The two branches call endpoints for different match types, so the body is cast to
            // List<PracticeMatch> when it is published.
            val data = when (mode) {
                MatchMode.SINGLES -> practiceMatchesService.getSinglesPracticeMatchesByYearAndResultAndOpponent(
                    facilityId,
                    player.playerId,
                    year,
                    practiceMatchOpponent.playerId,
                    result.analyticsApiValue
                )
                else -> practiceMatchesService.getDoublesPracticeMatchesByYearAndResultAndOpponent(
                    facilityId,
                    player.playerId,
                    year,
                    practiceMatchOpponent.playerId,
                    result.analyticsApiValue
                )
            }
            mResult.addSource(data) { response ->
                @Suppress("UNCHECKED_CAST")
                mResult.value = if (response is ApiSuccessResponse) {
                    // The suppressed unchecked cast lets either endpoint's list be published under
                    // the single List<PracticeMatch> type.
                    Resource(Status.SUCCESS, response.body as List<PracticeMatch>)
                } else if (response is ApiEmptyResponse) {
                    // An empty response becomes SUCCESS with null data, so the caller cannot tell
                    // it apart from a loaded list without checking data for null.
                    Resource<List<PracticeMatch>>(Status.SUCCESS)
                } else {
                    Resource<List<PracticeMatch>>(Status.ERROR)
                }
            }
            return mResult
        }
        // Without a logged user, no request is made and the caller gets a LiveData already holding
        // ERROR.
        return MutableLiveData(Resource<List<PracticeMatch>>(Status.ERROR))
    }

    /**
     * Loads a player's singles matches for a year, filtered by result and optionally by one
     * opponent. loadFromDb picks a DAO query, or a merge of queries, for each result and opponent
     * pair. createCall picks the opponent endpoint or the all-opponents endpoint.
     */
    fun loadSinglesPracticeMatchesByYearAndOpponent(
        player: Player,
        year: Int,
        result: TennisMatchResult,
        practiceMatchOpponent: PracticeMatchOpponent
    ): LiveData<Resource<List<SinglesPracticeMatch>>> =
        object : NetworkBoundResource<List<SinglesPracticeMatch>, List<SinglesPracticeMatch>>(appExecutors) {

            override fun loadFromDb(): LiveData<List<SinglesPracticeMatch>> {
                // DAY_OF_YEAR and YEAR are set explicitly, so start resolves to January 1 of the
                // year at hour 1. The end is one year later minus one day. For year Y this gives
                // January 1 of Y at hour 1 through December 31 of Y at hour 1, in leap years too.
                val start = getDefaultCalendar().apply {
                    set(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.YEAR, year)
                    set(Calendar.HOUR_OF_DAY, 1)
                }
                val end = start.clone() as Calendar
                end.add(Calendar.YEAR, 1)
                end.add(Calendar.DAY_OF_YEAR, -1)
                // The when is exhaustive over ALL, WON and LOST, so each result value maps to
                // exactly one local source.
                return when (result) {
                    TennisMatchResult.ALL -> {
                        // With no result filter and no opponent filter, a single range query
                        // serves everything.
                        if (practiceMatchOpponent == PracticeMatchOpponent.ALL) {
                            practiceMatchDao.getAllSinglesPracticeMatchesForRange(player.playerId, start, end)
                        } else {
                            // For one chosen opponent with no result filter, the list is built as
                            // won matches filtered to that opponent plus lost matches from the
                            // opponent-specific DAO query.
                            val data = MediatorLiveData<List<SinglesPracticeMatch>>()
                            // Publishes the won and lost matches together once both sources have emitted
                            val observer = object : Observer<List<SinglesPracticeMatch>> {
                                // count counts emissions from either source, and merged keeps
                                // every list received. Publishing waits for the second emission.
                                // For example, 4 won matches followed by 2 lost matches publishes
                                // one list of 6.
                                var count = 0
                                val merged = mutableListOf<SinglesPracticeMatch>()
                                override fun onChanged(t: List<SinglesPracticeMatch>) {
                                    count++
                                    merged.addAll(t)
                                    if (count == 2) {
                                        data.value = merged
                                        data.removeObserver(this)
                                    }
                                }
                            }
                            // No opponent-specific won query is used here, so the won rows are
                            // filtered in memory. A match is kept when the opponent's playerId
                            // equals either playerOneId or playerTwoId.
                            val wonData = MediatorLiveData<List<SinglesPracticeMatch>>()
                            wonData.addSource(practiceMatchDao.getWonSinglesPracticeMatchesForRange(player.playerId, start, end)){
                                wonData.value = it.filter { practiceMatch ->
                                    practiceMatchOpponent == PracticeMatchOpponent.ALL || practiceMatch.playerOneId == practiceMatchOpponent.playerId || practiceMatch.playerTwoId == practiceMatchOpponent.playerId
                                }
                            }
                            // The same observer instance is registered for both sources, so its
                            // counter and list are shared between them.
                            data.addSource(wonData, observer)
                            data.addSource(practiceMatchDao.getLostSinglesPracticeMatchesForRangeAndOpponent(player.playerId,
                                start,
                                end,
                                practiceMatchOpponent.playerId), observer)
                            data
                        }
                    }
                    // Filters won matches in memory by opponent. When the opponent is ALL, the
                    // first condition keeps every row.
                    TennisMatchResult.WON -> {
                            val data = MediatorLiveData<List<SinglesPracticeMatch>>()
                            data.addSource(practiceMatchDao.getWonSinglesPracticeMatchesForRange(player.playerId, start, end)) {
                                data.value = it.filter { practiceMatch ->
                                    practiceMatchOpponent == PracticeMatchOpponent.ALL || practiceMatch.playerOneId == practiceMatchOpponent.playerId || practiceMatch.playerTwoId == practiceMatchOpponent.playerId
                                }
                            }
                            data
                    }
                    TennisMatchResult.LOST -> {
                        // Lost matches have an opponent-specific DAO query, which is used when an
                        // opponent is chosen. Otherwise the whole range is queried.
                        if (PracticeMatchOpponent.ALL != practiceMatchOpponent) {
                            practiceMatchDao.getLostSinglesPracticeMatchesForRangeAndOpponent(player.playerId,
                                start,
                                end,
                                practiceMatchOpponent.playerId)
                        } else {
                            practiceMatchDao.getLostSinglesPracticeMatchesForRange(player.playerId, start, end)
                        }
                    }
                }
            }

            // Always returns true, so the service is queried on every load, whatever is cached.
            override fun shouldFetch(practiceMatches: List<SinglesPracticeMatch>?): Boolean {
                return true
            }

            // Uses player.facilityId rather than the logged user's facility. The opponent endpoint
            // is called only when a specific opponent is chosen.
            override fun createCall(): LiveData<ApiResponse<List<SinglesPracticeMatch>>> {
                return if (practiceMatchOpponent != PracticeMatchOpponent.ALL) {
                    practiceMatchesService.getSinglesPracticeMatchesByYearAndResultAndOpponent(player.facilityId,
                        player.playerId,
                        year,
                        practiceMatchOpponent.playerId,
                        result.apiValue)
                } else {
                    practiceMatchesService.getSinglesPracticeMatchesByYearAndResult(player.facilityId,
                        player.playerId,
                        year,
                        result.apiValue)
                }
            }

            // Saves the fetched matches through the same DAO that the loadFromDb queries read.
            override fun saveCallResult(item: List<SinglesPracticeMatch>) {
                practiceMatchDao.saveSinglesPracticeMatches(item)
            }

        }.asLiveData()

    /**
     * Works like the opponent-filtered loader with no opponent filter: each result value maps to
     * one DAO range query and one endpoint.
     */
    fun loadSinglesPracticeMatchesByYear(player: Player,
                                  year: Int,
                                  result: TennisMatchResult): LiveData<Resource<List<SinglesPracticeMatch>>> =
        object : NetworkBoundResource<List<SinglesPracticeMatch>, List<SinglesPracticeMatch>>(appExecutors) {

            override fun loadFromDb(): LiveData<List<SinglesPracticeMatch>> {
                // Uses the same range as the opponent-filtered loader: January 1 of the year at
                // hour 1 through December 31 at hour 1.
                val start = getDefaultCalendar().apply {
                    set(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.YEAR, year)
                    set(Calendar.HOUR_OF_DAY, 1)
                }
                val end = start.clone() as Calendar
                end.add(Calendar.YEAR, 1)
                end.add(Calendar.DAY_OF_YEAR, -1)
                return when (result) {
                    TennisMatchResult.ALL -> {
                        practiceMatchDao.getAllSinglesPracticeMatchesForRange(player.playerId, start, end)
                    }
                    TennisMatchResult.WON -> {
                        practiceMatchDao.getWonSinglesPracticeMatchesForRange(player.playerId, start, end)
                    }
                    TennisMatchResult.LOST -> {
                       practiceMatchDao.getLostSinglesPracticeMatchesForRange(player.playerId, start, end)
                    }
                }
            }

            override fun shouldFetch(practiceMatches: List<SinglesPracticeMatch>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<SinglesPracticeMatch>>> {
                return practiceMatchesService.getSinglesPracticeMatchesByYearAndResult(player.facilityId,
                        player.playerId,
                        year,
                        result.apiValue)
            }

            // Saves the fetched matches through practiceMatchDao, which the queries in loadFromDb
            // read.
            override fun saveCallResult(item: List<SinglesPracticeMatch>) {
                practiceMatchDao.saveSinglesPracticeMatches(item)
            }

        }.asLiveData()

    /**
     * Loads every match in one session. SINGLES and DOUBLES return their loader directly. ALL
     * starts both loaders and merges them through one shared observer.
     */
    fun loadPracticeSessionMatches(
        matchMode: MatchMode,
        practiceSession: PracticeSession
    ): LiveData<Resource<List<PracticeMatch>>> {
        return when (matchMode) {
            MatchMode.SINGLES -> getSinglesPracticeMatchesBySession(practiceSession)
            MatchMode.DOUBLES -> getDoublesPracticeMatchesBySession(practiceSession)
            MatchMode.ALL -> {
                val data = MediatorLiveData<Resource<List<PracticeMatch>>>()
                val singles = getSinglesPracticeMatchesBySession(practiceSession)
                val doubles = getDoublesPracticeMatchesBySession(practiceSession)
                // One observer serves both loaders. Each SUCCESS is counted and its data appended.
                // An ERROR from either loader ends the merge. Any other status, such as LOADING,
                // is forwarded as it arrives.
                val observer = object : Observer<Resource<List<PracticeMatch>>> {
                    var count = 0
                    val practiceMatches = mutableListOf<PracticeMatch>()
                    override fun onChanged(result: Resource<List<PracticeMatch>>?) {
                        when (result?.status) {
                            Status.SUCCESS -> {
                                count++
                                practiceMatches.addAll(result.data ?: emptyList())
                                // After the second SUCCESS, both sources are removed so later
                                // emissions stop appending, and the merged list is published. For
                                // example, 3 singles matches and 2 doubles matches publish 5.
                                if (count >= 2) {
                                    data.removeSource(singles)
                                    data.removeSource(doubles)
                                    data.value =  Resource(Status.SUCCESS, practiceMatches)
                                }
                            }
                            // The first ERROR wins: both sources are dropped, and that Resource is
                            // forwarded unchanged, discarding any data already collected.
                            Status.ERROR -> {
                                data.removeSource(singles)
                                data.removeSource(doubles)
                                data.value = result
                            }
                            else -> {
                                data.value = result
                            }
                        }
                    }
                }
                data.addSource(singles, observer)
                data.addSource(doubles, observer)
                data
            }
        }
    }

    /**
     * Network type is List<DoublesPracticeMatch> while the exposed type is List<PracticeMatch>.
     * loadFromDb reads the session's doubles rows and copies them into a fresh list of the wider
     * type.
     */
    private fun getDoublesPracticeMatchesBySession(practiceSession: PracticeSession): LiveData<Resource<List<PracticeMatch>>> =
        object : NetworkBoundResource<List<PracticeMatch>, List<DoublesPracticeMatch>>(appExecutors) {

            override fun loadFromDb(): LiveData<List<PracticeMatch>> {
                return Transformations.map(practiceMatchDao.getAllDoublesPracticeMatchesForSession(practiceSession.id)) { record ->
                    val practiceMatches = mutableListOf<PracticeMatch>()
                    record.forEach {
                        practiceMatches.add(it)
                    }
                    practiceMatches
                }
            }

            // Always returns true, so the session's doubles matches are refetched on every load.
            override fun shouldFetch(practiceMatches: List<PracticeMatch>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<DoublesPracticeMatch>>> {
                return practiceMatchesService.getDoublesPracticeMatchesBySession(practiceSession.id)
            }

            // Saves fetched doubles matches, which the session-id query in loadFromDb then reads.
            override fun saveCallResult(item: List<DoublesPracticeMatch>) {
                practiceMatchDao.saveDoublesPracticeMatches(item)
            }

        }.asLiveData()

    /**
     * The singles counterpart of the doubles session loader: it widens DAO rows into a
     * PracticeMatch list, always fetches by session id, and saves through the singles DAO method.
     */
    private fun getSinglesPracticeMatchesBySession(practiceSession: PracticeSession): LiveData<Resource<List<PracticeMatch>>> =
        object : NetworkBoundResource<List<PracticeMatch>, List<SinglesPracticeMatch>>(appExecutors) {

            override fun loadFromDb(): LiveData<List<PracticeMatch>> {
                return Transformations.map(practiceMatchDao.getAllSinglesPracticeMatchesForSession(practiceSession.id)) { record ->
                    val practiceMatches = mutableListOf<PracticeMatch>()
                    record.forEach {
                        practiceMatches.add(it)
                    }
                    practiceMatches
                }
            }

            override fun shouldFetch(practiceMatches: List<PracticeMatch>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<SinglesPracticeMatch>>> {
                return practiceMatchesService.getSinglesPracticeMatchesBySession(practiceSession.id)
            }

            override fun saveCallResult(item: List<SinglesPracticeMatch>) {
                practiceMatchDao.saveSinglesPracticeMatches(item)
            }

        }.asLiveData()

    /**
     * Network-only opponent list for a player's year. SINGLES and DOUBLES make one call that
     * expects one response. Any other mode makes both calls and expects two responses before
     * publishing.
     */
    fun getOpponentListByYearAndMode(player: Player, matchMode: MatchMode, year: Int): LiveData<Resource<List<PracticeMatchOpponent>>> {
        val opponents = MediatorLiveData<Resource<List<PracticeMatchOpponent>>>()
        opponents.value = Resource<List<PracticeMatchOpponent>>(Status.LOADING)
        when (matchMode) {
            MatchMode.SINGLES -> {
                val singlesCall = practiceMatchesService.getSinglesOpponentListByYear(player.facilityId, player.playerId, year)
                val observer = getOpponentsCallObserver(1, opponents, singlesCall)
                opponents.addSource(singlesCall, observer)
            }
            MatchMode.DOUBLES -> {
                val doublesCall = practiceMatchesService.getDoublesOpponentListByYear(player.facilityId, player.playerId, year)
                val observer = getOpponentsCallObserver(1, opponents, doublesCall)
                opponents.addSource(doublesCall, observer)
            }
            else -> {
                val doublesCall = practiceMatchesService.getDoublesOpponentListByYear(player.facilityId, player.playerId, year)
                val singlesCall = practiceMatchesService.getSinglesOpponentListByYear(player.facilityId, player.playerId, year)
                // A single observer serves both calls, so its set and countdown combine the
                // singles and doubles responses into one list.
                val observer = getOpponentsCallObserver(2, opponents, doublesCall)
                opponents.addSource(singlesCall, observer)
                opponents.addSource(doublesCall, observer)
            }
        }
        return opponents
    }

    // Collects opponents until the expected number of successful responses has arrived
    private fun getOpponentsCallObserver(expectedResponses: Int,
                                         mediator: MediatorLiveData<Resource<List<PracticeMatchOpponent>>>,
                                         source: LiveData<ApiResponse<List<PracticeMatchOpponent>>>):
            Observer<ApiResponse<List<PracticeMatchOpponent>>> = object : Observer<ApiResponse<List<PracticeMatchOpponent>>> {
        // mutableSetOf keeps insertion order and drops elements equal under
        // PracticeMatchOpponent's equals. An opponent returned by both calls therefore appears
        // once, at its first position.
        val mMergedPracticeMatchOpponents = mutableSetOf<PracticeMatchOpponent>()
        // Counts down once per successful response. With 2 expected responses, the first success
        // leaves 1 and publishes nothing; the second reaches 0 and publishes the merged list.
        var responses = expectedResponses
        override fun onChanged(t: ApiResponse<List<PracticeMatchOpponent>>?) {
            if (t is ApiSuccessResponse) {
                mMergedPracticeMatchOpponents.addAll(t.body)
                responses--
                if (responses == 0) {
                    mediator.value = Resource(Status.SUCCESS, mMergedPracticeMatchOpponents.toList())
                    mediator.removeSource(source)
                }
            } else {
                mediator.value = Resource<List<PracticeMatchOpponent>>(Status.ERROR)
                mediator.removeSource(source)
            }
        }
    }

    /**
     * Sends the edited singles match under its own id. A success body or an empty response both
     * become SUCCESS, and only an error response becomes ERROR.
     */
    fun updateSinglesPracticeMatch(practiceMatch: SinglesPracticeMatch): LiveData<Resource<Void>> {
        val mResult = MediatorLiveData<Resource<Void>>()
        mResult.value = Resource<Void>(Status.LOADING)
        val data = practiceMatchesService.updateSinglePracticeMatch(practiceMatch.id, practiceMatch)
        mResult.addSource(data) {
            mResult.value = if (it is ApiSuccessResponse) {
                Resource(Status.SUCCESS, it.body)
            } else if (it is ApiEmptyResponse) {
                Resource<Void>(Status.SUCCESS)
            } else {
                Resource<Void>(Status.ERROR)
            }
        }
        return mResult
    }

    /**
     * Sends the edited doubles match under its own id. Success and empty responses become SUCCESS,
     * and an error response becomes ERROR.
     */
    fun updateDoublesPracticeMatch(practiceMatch: DoublesPracticeMatch): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource<Void>(Status.LOADING)
        val data =
            practiceMatchesService.updateDoublePracticeMatch(practiceMatch.id, practiceMatch)
        result.addSource(data) {
            result.value = if (it is ApiSuccessResponse) {
                Resource(Status.SUCCESS, it.body)
            } else if (it is ApiEmptyResponse) {
                Resource<Void>(Status.SUCCESS)
            } else {
                Resource<Void>(Status.ERROR)
            }
        }
        return result
    }

    /**
     * Takes a NewDoublesPracticeMatch and passes its practiceMatchSessionId as the path argument,
     * where updateDoublesPracticeMatch passes the match id. The mapping of responses to Resource
     * is otherwise the same.
     */
    fun updateDoublesPracticeMatch2(practiceMatch: NewDoublesPracticeMatch): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource<Void>(Status.LOADING)
        val data =
            practiceMatchesService.updateDoublePracticeMatch2(practiceMatch.practiceMatchSessionId, practiceMatch)
        result.addSource(data) {
            result.value = if (it is ApiSuccessResponse) {
                Resource(Status.SUCCESS, it.body)
            } else if (it is ApiEmptyResponse) {
                Resource<Void>(Status.SUCCESS)
            } else {
                Resource<Void>(Status.ERROR)
            }
        }
        return result
    }
}
