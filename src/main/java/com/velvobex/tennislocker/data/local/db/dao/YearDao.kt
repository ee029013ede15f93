/*
 * Replaces the stored year list through deleteAll and saveYears. Lists the years of one YearType
 * with higher hasData values first, then by yearType.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.TennisLockerYear
import com.velvobex.tennislocker.models.YearType

@Dao
interface YearDao {
    @Query("delete from TennisLockerYear")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveYears(tennisLockerYears: List<TennisLockerYear>)

    @Query("select * from TennisLockerYear where type = :type order by hasData desc, yearType")
    fun getAvailableYearsForType(type: YearType): LiveData<List<TennisLockerYear>>
}
