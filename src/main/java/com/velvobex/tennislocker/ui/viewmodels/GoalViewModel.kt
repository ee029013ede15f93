/*
 * Sends goal queries and saves to GoalRepo and keeps the goal screens' state, such as the current
 * goal id, the selected goal item and player, the loaded areas of focus and the applied filter.
 * The single goal is read reactively: setting goalId triggers a repo lookup through goal().
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.data.repositories.GoalRepo
import com.velvobex.tennislocker.models.AreaOfFocus
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.models.GoalState
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerGoalsFilterDialogFragment

import javax.inject.Inject

class GoalViewModel @Inject constructor(private val repo: GoalRepo)  : ViewModel() {
    val goalId : MutableLiveData<Long> = MutableLiveData()
    val goalItem: MutableLiveData<AssignedGoalItem> = MutableLiveData()
    var areas: List<AreaOfFocus>? = null
    val appliedFilterLiveData : MutableLiveData<PlayerGoalsFilterDialogFragment.AppliedFilter?> = MutableLiveData()
    /**
     * Each call builds a new switchMap LiveData. Nothing loads until goalId holds a value, and
     * each new id starts a new loadGoalById.
     */
    fun goal(): LiveData<AssignedGoalItem> = Transformations.switchMap(goalId) { repo.loadGoalById(it) }
    val assignedGoals=MutableLiveData<List<AssignedGoalItem>>()
    var selectedPlayer : Player?=null

    /**
     * When no state is given, state defaults to GoalState.ALL.
     */
    fun loadGoalsByPlayer(
        player: Player,
        areaOfFocusId: Long,
        state: GoalState=GoalState.ALL
    ): LiveData<Resource<List<AssignedGoalItem>>> {
        return repo.loadGoalsByPlayer(player, areaOfFocusId, state)
    }
    /**
     * Covers every player in the facility rather than one player, filtered only by area of focus.
     */
    fun loadGoalsForAllThePlayersInFacility(areaOfFocusId: Long):LiveData<Resource<List<AssignedGoalItem>>> = repo.loadGoalsForAllThePlayersInFacility(areaOfFocusId)


    fun loadAreaOfFocus():LiveData<Resource<List<AreaOfFocus>>> = repo.loadAreasOfFocus()

    fun saveGoal(goal: AssignedGoalItem.NewGoal) = repo.saveGoal(goal)
    /**
     * Takes the same NewGoal type as saveGoal but calls the repo's bulk save.
     */
    fun saveGoalBulk(goal:AssignedGoalItem.NewGoal)=repo.saveGoalBulk(goal)


}
