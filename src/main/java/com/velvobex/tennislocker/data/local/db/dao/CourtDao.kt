package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.Court

/**
 * Courts for a facility, sorted by court number. Saving replaces courts that have the same key.
 */
@Dao
interface CourtDao {
    @Query("select * from Court where facilityId = :facilityId order by courtNumber")
    fun getCourtsForFacility(facilityId: Long): LiveData<List<Court>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCourts(courts: List<Court>)
}
