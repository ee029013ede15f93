/*
 * Saves and deletes a player's tournaments and reads them for an inclusive date range, newest
 * first; Room generates the bodies of the abstract methods.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.TennisTournament
import java.util.Calendar

@Dao
abstract class TennisTournamentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveTournaments(items: List<TennisTournament>)

    /**
     * Deleting before saveTournaments drops tournaments missing from the new list, which REPLACE
     * alone would keep.
     */
    @Query("delete from TennisTournament where playerId = :playerId")
    abstract fun deleteTournamentsForPlayer(playerId: Long)

    @Query("select * from TennisTournament where playerId = :playerId and tournamentDate >= :startDate and tournamentDate <= :endDate order by tournamentDate desc")
    abstract fun loadTournamentsForPlayerAndTimeRange(
        playerId: Long,
        startDate: Calendar,
        endDate: Calendar
    ): LiveData<List<TennisTournament>>
}
