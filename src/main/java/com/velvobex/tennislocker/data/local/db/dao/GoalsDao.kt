/*
 * Keeps goals and their areas of focus. Goals are saved by REPLACE and read by area, id, facility
 * or a list of player ids, or for an assigned player with assignedGroupId 5, optionally filtered
 * on the completed flag.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.AreaOfFocus
import com.velvobex.tennislocker.models.AssignedGoalItem

@Dao
interface GoalsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGoals(items:List<AssignedGoalItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGoal(item: AssignedGoalItem)

    @Query("select * from AreaOfFocus order by description asc")
    fun loadAllAreas(): LiveData<List<AreaOfFocus>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAreasOfFocus(items:List<AreaOfFocus>)

    /**
     * Clears every goal across all facilities and players; areas of focus stay.
     */
    @Query("delete from Goals")
    fun deleteAllGoals()

    @Query("select * from Goals where areaOfFocusId = :areaOfFocus")
    fun loadAllGoalsByAreaOfFocus(areaOfFocus: Long): LiveData<List<AssignedGoalItem>>

    @Query("select * from Goals where id = :id")
    fun loadGoalById(id: Long): LiveData<AssignedGoalItem?>

    @Query("select * from Goals where facilityId = :facilityId and areaOfFocusId = :areaOfFocus order by dateCreated asc, title asc")
    fun loadAllGoalsForFacility(
        facilityId: Long,
        areaOfFocus: Long
    ): LiveData<List<AssignedGoalItem>>

    /**
     * Room expands the list into one placeholder per id. An empty list makes the IN match nothing,
     * so the result is empty, and each id must equal the whole playerIds value.
     */
    @Query("select * from Goals where playerIds in (:playerIds) and areaOfFocusId = :areaOfFocus")
    fun loadGoalsForPlayers(
        areaOfFocus: Long,
        playerIds: List<Long>
    ): LiveData<List<AssignedGoalItem>>

    //5 is for individuals
    @Query("select * from Goals where assignedPlayerId = :playerId and areaOfFocusId = :areaOfFocus and assignedGroupId = 5 order by dateCreated asc, title asc")
    fun loadAllGoalsByPlayerId(
        playerId: Long,
        areaOfFocus: Long
    ): LiveData<List<AssignedGoalItem>>

    /**
     * Returns rows whose completed column equals isActive. Since completed is fixed by that
     * filter, the order falls through to newest dateCreated, then title.
     */
    @Query("select * from Goals where assignedPlayerId = :playerId and areaOfFocusId = :areaOfFocus and assignedGroupId = 5 and completed = :isActive order by completed asc, dateCreated desc, title asc")
    fun loadAllGoalsByPlayerIdWithState(
        playerId: Long,
        areaOfFocus: Long,
        isActive: Boolean
    ): LiveData<List<AssignedGoalItem>>

    /**
     * Same as the overload above, but across every area of focus.
     */
    @Query("select * from Goals where assignedPlayerId = :playerId and assignedGroupId = 5 and completed = :isActive order by completed asc, dateCreated desc, title asc")
    fun loadAllGoalsByPlayerIdWithState(
        playerId: Long,
        isActive: Boolean
    ): LiveData<List<AssignedGoalItem>>
}
