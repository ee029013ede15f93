/*
 * Reads one day's facility events, filtered for the current player (the first Player row with
 * isCurrent = 1), and saves or deletes events by id.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.FacilityEvent
import java.util.Calendar

@Dao
interface FacilityEventDao {
    /**
     * date must equal start exactly. An event passes if its groupId is 0, or if its group's
     * playerIds text holds the player's userId in the middle, at the start or at the end of a
     * comma-space list, or if the group's userId is the player's. A list holding only that id,
     * with no comma, matches none of the patterns.
     */
    @Query("select * from FacilityEvent where (date = :start and (groupId = 0)) OR (date = :start and (groupId IN (select g.id from playersgroup g where g.playerIds LIKE('%, ' || (select userId from player where isCurrent = 1 limit 1) || ', %')))) OR (date = :start and (groupId IN (select g.id from playersgroup g where g.playerIds LIKE(select userId from player where isCurrent = 1  limit 1) || ', %'))) OR (date = :start and (groupId IN (select g.id from playersgroup g where g.playerIds LIKE('%, ' || (select userId from player where isCurrent = 1 limit 1))))) or (date = :start and groupId IN (select id FROM PlayersGroup where userId = (select userId from player where isCurrent = 1 limit 1))) Order By id")
    fun loadFacilityEventsOnDay(start: Calendar): LiveData<List<FacilityEvent>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveEvents(item: List<FacilityEvent>)

    @Query("delete from FacilityEvent where id = :id")
    fun deleteFacilityEvent(id: Long)
}
