/*
 * Serves goals and areas of focus to the UI as LiveData of Resource, pairing GoalsDao reads with
 * AssignedGoalService and PlayerService calls. Most loads are anonymous NetworkBoundResource
 * subclasses: loadFromDb reads the DAO, createCall hits the service, and saveCallResult writes the
 * reply back through the DAO. Methods that need the facility or coach first read the logged-in
 * user from PrefHelper. With no user, they return a fixed ERROR resource and make no call.
 * Multi-player loads send one request per player and merge the replies into a single ApiResponse
 * before NetworkBoundResource sees it.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.NetworkBoundResource
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.dao.GoalsDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.AssignedGoalService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.models.AreaOfFocus
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.models.GoalState
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.AbsentLiveData

import javax.inject.Inject

/**
 * Holds no state beyond the injected collaborators. Every method except loadGoalById builds a new
 * LiveData on each call, so each caller observes its own object.
 */
class GoalRepo @Inject constructor(private val prefHelper: PrefHelper,
                                   private val appExecutors: AppExecutors,
                                   private val goalsService: AssignedGoalService,
                                   private val playersService: PlayerService,
                                   private val goalsDao: GoalsDao){

    /**
     * shouldFetch answers true for any cached value, including null or an empty list, so the
     * service call is requested on every load. The reply is stored with saveAreasOfFocus.
     */
    fun loadAreasOfFocus() = object : NetworkBoundResource<List<AreaOfFocus>, List<AreaOfFocus>>(appExecutors) {
        override fun saveCallResult(item: List<AreaOfFocus>) {
            goalsDao.saveAreasOfFocus(item)
        }

        override fun shouldFetch(data: List<AreaOfFocus>?) =
                true

        override fun loadFromDb() = goalsDao.loadAllAreas()

        override fun createCall() = goalsService.getAreasOfFocus()

    }.asLiveData()



    /**
     * The area id and state only shape the DAO query. The network call always fetches by player
     * and area, and its reply is saved whole with saveGoals.
     */
    fun loadGoalsByPlayer(player: Player, areaOfFocusId: Long, state: GoalState): LiveData<Resource<List<AssignedGoalItem>>> {
        val user = prefHelper.getLoggedUser()
        if(user != null) {
            return object : NetworkBoundResource<List<AssignedGoalItem>, List<AssignedGoalItem>>(appExecutors) {
                override fun saveCallResult(item: List<AssignedGoalItem>) {
                    goalsDao.saveGoals(item)
                }

                override fun shouldFetch(data: List<AssignedGoalItem>?) =
                        true

                /**
                 * ACTIVE maps to the DAO flag true and COMPLETED to false. An areaOfFocusId of 0
                 * picks the overload without an area filter, so (playerId, 0, ACTIVE) becomes
                 * loadAllGoalsByPlayerIdWithState(playerId, true). ALL passes the area id even
                 * when it is 0.
                 */
                override fun loadFromDb() = when(state) {
                    GoalState.ALL -> goalsDao.loadAllGoalsByPlayerId(player.playerId, areaOfFocusId)
                    GoalState.ACTIVE -> if(areaOfFocusId != 0L) {
                        goalsDao.loadAllGoalsByPlayerIdWithState(player.playerId, areaOfFocusId, true)
                    } else {
                        goalsDao.loadAllGoalsByPlayerIdWithState(player.playerId, true)
                    }
                    GoalState.COMPLETED -> if(areaOfFocusId != 0L) {
                        goalsDao.loadAllGoalsByPlayerIdWithState(player.playerId, areaOfFocusId, false)
                    } else {
                        goalsDao.loadAllGoalsByPlayerIdWithState(player.playerId, false)
                    }
                }


                /**
                 * The facility comes from the logged-in user, not from the player object, unlike
                 * the per-player requests in the two multi-player loads.
                 */
                override fun createCall() = goalsService.getGoalsListByPlayerAndFacility(user.facilityId, player.playerId, areaOfFocusId)

            }.asLiveData()
        } else {
            // The resource carries only Status.ERROR, with no message or data.
            val resource = Resource<List<AssignedGoalItem>>(Status.ERROR)
            return MutableLiveData(resource)
        }

    }



    /**
     * The cache side reads every goal for the user's facility and area type. The network side is a
     * two-step chain: fetch the coach's players, then fetch each player's goals and merge them.
     */
    fun loadGoalsForAllThePlayersInFacility(areaOfFocusTypeId: Long): LiveData<Resource<List<AssignedGoalItem>>> {
        val user = prefHelper.getLoggedUser()
        if(user != null) {
            return object : NetworkBoundResource<List<AssignedGoalItem>, List<AssignedGoalItem>>(appExecutors) {
                override fun saveCallResult(item: List<AssignedGoalItem>) {
                    goalsDao.saveGoals(item)
                }

                override fun shouldFetch(data: List<AssignedGoalItem>?) =
                        true

                override fun loadFromDb() = goalsDao.loadAllGoalsForFacility(user.facilityId, areaOfFocusTypeId)

                override fun createCall() : LiveData<ApiResponse<List<AssignedGoalItem>>> {
                    // This is the first request; per-player requests start only after it answers.
                    val resLiveData = playersService.getPlayersByCoachAndFacility(user.facilityId, user.coachId)
                    // declare the live data that will be returned
                    val data = MediatorLiveData<ApiResponse<List<AssignedGoalItem>>>()
                    data.addSource(resLiveData) { response ->
                        data.removeSource(resLiveData)
                        when(response) {
                            is ApiSuccessResponse -> {
                                val players = response.body
                                val assignedGoalsList = ArrayList<AssignedGoalItem>()
                                val mResponse = MediatorLiveData<ApiResponse<List<AssignedGoalItem>>>()
                                // A single observer is attached to every per-player source. Its
                                // responsesCount is shared across all of them, and
                                // assignedGoalsList from the enclosing scope collects every
                                // player's goals.
                                val observer = object : Observer<ApiResponse<List<AssignedGoalItem>>>{

                                    var responsesCount = 0

                                    override fun onChanged(response: ApiResponse<List<AssignedGoalItem>>?) {
                                        when(response) {
                                            is ApiSuccessResponse -> {
                                                responsesCount++
                                                val assignedGoals = response.body
                                                assignedGoalsList.addAll(assignedGoals)
                                                // The merged result is published only once every
                                                // player's request has answered with success or
                                                // empty, so `players.size` responses are needed.
                                                // With an empty player list no request is made and
                                                // an empty success is published at once.
                                                if(responsesCount == players.size) {
                                                    mResponse.removeObserver(this)
                                                    mResponse.value = ApiSuccessResponse(assignedGoalsList, null)
                                                }
                                            }
                                            is ApiErrorResponse -> {
                                                // An error from any single player is published right
                                                // away, without waiting for the other players.
                                                mResponse.removeObserver(this)
                                                mResponse.value = ApiErrorResponse(response.errorMessage)
                                            }
                                            is ApiEmptyResponse -> {
                                                responsesCount++
                                                if(responsesCount == players.size) {
                                                    mResponse.removeObserver(this)
                                                    mResponse.value = ApiSuccessResponse(assignedGoalsList, null)
                                                }
                                            }
                                            null -> {}
                                        }
                                    }
                                }
                                // This case is checked because responsesCount can never reach a
                                // size of 0: with no sources added, onChanged never runs.
                                if(players.isEmpty()) {
                                    data.value = ApiSuccessResponse(assignedGoalsList, null)
                                }
                                players.forEach {
                                    // Each request uses that player's own facilityId together with
                                    // the shared area type id.
                                    mResponse.addSource(goalsService.getGoalsListByPlayerAndFacility(it.facilityId, it.playerId, areaOfFocusTypeId), observer)
                                }
                                // A MediatorLiveData observes its sources only while it has an
                                // active observer. This observeForever call is what makes
                                // mResponse actually receive the per-player replies and forward
                                // each merged value into data.
                                mResponse.observeForever {
                                    data.value = it
                                }
                            }
                            is ApiEmptyResponse -> {
                                // An empty player list reply is passed on as ApiEmptyResponse, not
                                // as an empty success as in the zero-player branch above.
                                data.removeSource(resLiveData)
                                data.value =  ApiEmptyResponse()
                            }
                            is ApiErrorResponse -> {
                                data.removeSource(resLiveData)
                                data.value =  ApiErrorResponse(response.errorMessage)
                            }
                        }


                    }



                    return data
                }

                }.asLiveData()

        } else {
            val resource = Resource<List<AssignedGoalItem>>(Status.ERROR)
            return MutableLiveData(resource)
        }



    }


    /**
     * This method needs no logged-in user because the players are supplied by the caller. The DB
     * query filters on their ids and the given area.
     */
    fun loadGoalsByPlayers(areaOfFocusId: Long, players: List<Player>): LiveData<Resource<List<AssignedGoalItem>>> {
            return object : NetworkBoundResource<List<AssignedGoalItem>, List<AssignedGoalItem>>(appExecutors) {
                override fun saveCallResult(item: List<AssignedGoalItem>) {
                    goalsDao.saveGoals(item)
                }

                override fun shouldFetch(data: List<AssignedGoalItem>?) =
                        true

                /**
                 * The id list follows the order of players. An empty players list queries with an
                 * empty id list.
                 */
                override fun loadFromDb() : LiveData<List<AssignedGoalItem>> {
                    val list = players.map { it.playerId }
                    return goalsDao.loadGoalsForPlayers(areaOfFocusId, list)
                }

                override fun createCall() : LiveData<ApiResponse<List<AssignedGoalItem>>> {
                    val data = MediatorLiveData<ApiResponse<List<AssignedGoalItem>>>()
                    // The sources are built once and kept in a list so the error branch can detach
                    // exactly these LiveData objects.
                    val sources = players.map {
                        goalsService.getGoalsListByPlayerAndFacility(it.facilityId, it.playerId, areaOfFocusId)
                    }
                    val observer = object : Observer<ApiResponse<List<AssignedGoalItem>>>{

                        var count = 0
                        val goalsList = ArrayList<AssignedGoalItem>()

                        // For three players replying success with 2 goals, then empty, then
                        // success with 1 goal, count goes 1, 2, 3. The third reply publishes a
                        // success holding all 3 goals in arrival order.
                        override fun onChanged(response: ApiResponse<List<AssignedGoalItem>>?) {
                            when(response) {
                                is ApiSuccessResponse->  {
                                    count++
                                    val goals = response.body
                                    goalsList.addAll(goals)
                                    // Same fan-in as the facility load: one success or empty reply
                                    // per player is needed before publishing. If `players` is
                                    // empty, an empty success is set at once.
                                    if(count == players.size) {
                                        data.removeObserver(this)
                                        data.value = ApiSuccessResponse(goalsList, null)
                                    }
                                }
                                is ApiEmptyResponse-> {
                                    count++
                                    if(count == players.size) {
                                        data.removeObserver(this)
                                        data.value = ApiSuccessResponse(goalsList, null)
                                    }
                                }
                                is ApiErrorResponse-> {
                                    // Detaching every source means replies still in flight after
                                    // an error are ignored, so at most one error reaches data.
                                    sources.forEach { data.removeSource(it) }
                                    data.value = ApiErrorResponse(response.errorMessage)
                                }
                                null -> {}
                            }
                        }
                    }
                    // The sources are attached before data has an observer. They start delivering
                    // only once the caller's LiveData observes data.
                    sources.forEach {
                        data.addSource(it, observer)
                    }
                    // Setting the value directly covers the zero-player case, because with no
                    // sources added onChanged never runs.
                    if(players.isEmpty()) {
                        data.value = ApiSuccessResponse(emptyList<AssignedGoalItem>(), null)
                    }
                    return data
                }

            }.asLiveData()
    }




    /**
     * Creates a single goal on the server. The DB side is AbsentLiveData, so only the saved item
     * returned by the server is cached and emitted.
     */
    fun saveGoal(assignedGoal: AssignedGoalItem.NewGoal) : LiveData<Resource<AssignedGoalItem>> {
        val loggedUser = prefHelper.getLoggedUser()
        if(loggedUser != null) {
            // The caller's NewGoal object itself is modified, so after this call it carries the
            // logged-in user's name as the assigner.
            assignedGoal.assignedByFirstName = loggedUser.firstName
            assignedGoal.assignedByLastName = loggedUser.lastName
            return object : NetworkBoundResource<AssignedGoalItem, AssignedGoalItem>(appExecutors) {
                override fun saveCallResult(item: AssignedGoalItem) {
                    goalsDao.saveGoal(item)
                }

                override fun shouldFetch(data: AssignedGoalItem?) = true

                override fun loadFromDb() =  AbsentLiveData.create<AssignedGoalItem>()

                /**
                 * The request is sent with the modified goal, including the assigner names set
                 * above.
                 */
                override fun createCall() =  goalsService.saveGoal(assignedGoal)

            }.asLiveData()
        } else {
            val resource = Resource<AssignedGoalItem>(Status.ERROR)
            return MutableLiveData(resource)
        }
    }

    /**
     * Bulk save skips NetworkBoundResource and the DB entirely. It maps the single service reply
     * straight into a Resource whose data is the String body.
     */
    fun saveGoalBulk(assignedGoal: AssignedGoalItem.NewGoal): LiveData<Resource<String>> {
        val loggedUser = prefHelper.getLoggedUser()
        if (loggedUser != null) {
            assignedGoal.assignedByFirstName = loggedUser.firstName
            assignedGoal.assignedByLastName = loggedUser.lastName
            val data = MediatorLiveData<Resource<String>>()
            // LOADING is set before the service source is added, so an observer sees it before any
            // reply arrives.
            data.value = Resource(status = Status.LOADING)
            data.addSource(goalsService.saveGoalBulk(assignedGoal)) {
                when (it) {
                    is ApiSuccessResponse -> {
                        data.value = Resource(status = Status.SUCCESS, data=it.body)
                    }
                    is ApiEmptyResponse -> {
                        // An empty reply still counts as success, but the data is left null.
                        data.value = Resource(status = Status.SUCCESS)
                    }
                    is ApiErrorResponse -> {
                        data.value = Resource(status = Status.ERROR, message = it.errorMessage)
                    }
                    else -> {
                        // This branch is reached for a null response, since the three known
                        // subtypes are matched above it.
                        data.value = Resource(status = Status.ERROR)
                    }
                }
            }
            return data
        } else {
            val resource = Resource<String>(Status.ERROR)
            return MutableLiveData(resource)
        }

    }

    /**
     * A direct DAO read with no network request and no Resource wrapper.
     */
    fun loadGoalById(goalId: Long) = goalsDao.loadGoalById(goalId)

}
