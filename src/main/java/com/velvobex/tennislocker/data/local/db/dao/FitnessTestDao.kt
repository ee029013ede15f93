/*
 * Saves fitness test results and per-group player rows. Reads return a player's results for one
 * test type, newest first, or the players for a test type and group.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.FitnessPlayer
import com.velvobex.tennislocker.models.FitnessTest

@Dao
interface FitnessTestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFitnessTests(items:List<FitnessTest>)

    /**
     * Parameters come test type first and player second, the reverse of the where clause.
     */
    @Query("select * from FitnessTests where playerId = :playerId and fitnessTestTypeId = :fitnessTestId order by date desc")
    fun loadFitnessTestForPlayer(
        fitnessTestId: Long,
        playerId: Long
    ): LiveData<List<FitnessTest>>

    /**
     * A null date makes the LIKE yield NULL, so no rows come back; groupId is compared as text.
     */
    @Query("select * from FitnessPlayer where fitnessTestTypeId = :fitnessTestId and groupId like :groupId and availabilityGroup like :date ORDER BY playerLastName IS NULL, playerLastName ASC ")
    fun loadFitnessPlayerByTypeIdGroupId(
        fitnessTestId: Long,
        groupId: Long,
        date: String?
    ): LiveData<List<FitnessPlayer>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFitnessPlayer(items:List<FitnessPlayer>)
}
