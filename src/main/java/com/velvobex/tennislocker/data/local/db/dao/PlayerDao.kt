/*
 * Holds local player data: players with the isCurrent flag that other DAOs' subqueries read, the
 * parent record, calendar events and activity types, and the average-trend rows shared with
 * DailyEvalDao. Most writes are REPLACE inserts. Reads are LiveData, except
 * loadEvalAverageTrendForPlayer, which blocks and returns a plain list.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velvobex.tennislocker.models.DailyEvalAverageTrendEntryForPlayerProfile
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerCalendarActivityType
import com.velvobex.tennislocker.models.PlayerCalendarEvent
import com.velvobex.tennislocker.models.PlayerParent
import java.util.Calendar

@Dao
interface PlayerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePlayers(users: List<Player>)

    /**
     * Run this before flagging another player so that isCurrent = 1 picks out one row; the
     * subqueries that read the flag take the first match with limit 1.
     */
    @Query("update Player Set isCurrent = 0")
    fun clearAllCurrentPlayer()

    @Query("select * from Player where groupId = :groupId")
    fun loadAllPlayersByGroup(groupId: Long): LiveData<List<Player>>

    @Query("select * from Player order by lastName asc, firstName asc")
    fun loadAllPlayers(): LiveData<List<Player>>

    /**
     * Null when no player is flagged; with several flagged, Room returns the first row read.
     */
    @Query("select * from Player where isCurrent = 1")
    fun getCurrentPlayerUse(): LiveData<Player?>

    @Query("delete from Player")
    fun deleteAllPlayers()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveParent(parent: PlayerParent)

    @Query("select * from PlayerParent where id = :parentId")
    fun getCurrentParent(parentId: Long): LiveData<PlayerParent>

    @Query("delete from PlayerParent")
    fun deleteParent()

    @Query("select * from Player where id = :playerId")
    fun loadPlayerById(playerId: Long): LiveData<Player>

    @Query("delete from PlayerCalendarActivities")
    fun deleteAllPlayerCalendarEvents()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePlayerEvents(items:List<PlayerCalendarEvent>)

    /**
     * Half-open window: an event at startDate is kept, and one at endDate falls into the next
     * range.
     */
    @Query("select * from PlayerCalendarActivities where utcTimeStamp >= :startDate and utcTimeStamp < :endDate and playerId = :playerId order by utcTimeStamp desc")
    fun loadPlayerEventsForTimeRange(
        playerId: Long,
        startDate: Calendar,
        endDate: Calendar
    ): LiveData<List<PlayerCalendarEvent>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePlayerCalendarActivityTypes(item:List<PlayerCalendarActivityType>)

    @Query("select * from CalendarActivityTypes")
    fun loadPlayerCalendarEventTypes(): LiveData<List<PlayerCalendarActivityType>>

    /**
     * 86400000 is the number of milliseconds in 24 hours. With day stored as epoch milliseconds,
     * this reads events from day up to, but not including, the same time the next day.
     */
    @Query("Select * from PlayerCalendarActivities where utcTimeStamp >= :day and utcTimeStamp < :day + 86400000 and playerId = :playerId order by utcTimeStamp desc")
    fun loadPlayerEventsOnDay(
        playerId: Long,
        day: Calendar
    ): LiveData<List<PlayerCalendarEvent>>

    @Query("select * from Player where parentId = :parentId")
    fun loadPlayersByParentId(parentId: Long): LiveData<List<Player>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDailyEvalTrends(items:List<DailyEvalAverageTrendEntryForPlayerProfile>)

    /**
     * Clearing a player's trend before saveDailyEvalTrends drops rows absent from the new list,
     * which REPLACE alone would keep.
     */
    @Query("delete from DailyEvalAverageTrendProfile where playerId = :playerId")
    fun deletePlayerTrend(playerId: Long)

    @Query("select * from DailyEvalAverageTrendProfile where playerId = :playerId")
    fun loadEvalAverageTrendForPlayer(playerId: Long): List<DailyEvalAverageTrendEntryForPlayerProfile>

    /**
     * Changes only an existing row matched by primary key; savePlayer inserts the row when it is
     * missing.
     */
    @Update
    fun updatePlayer(player: Player)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePlayer(player: Player)
}
