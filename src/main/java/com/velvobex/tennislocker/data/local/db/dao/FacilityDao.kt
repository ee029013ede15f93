/*
 * Looks up the facility for a user id string, emitting null when none matches, and saves a
 * facility by replacing any row with the same key.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.Facility

@Dao
interface FacilityDao {
    @Query("select * from Facility where userId = :userId")
    fun getFacilityByUserId(userId: String): LiveData<Facility>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFacility(item: Facility)
}
