/*
 * Reads fitness test types by custom flag, typeId or id, and saves them by replacing rows with the
 * same key.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.FitnessTestType

@Dao
interface FitnessTestTypeDao {
    /**
     * Called without an argument, it lists only non-custom types, in description order.
     */
    @Query("select * from FitnessTestType where isCustom = :isCustom order by description")
    fun loadAllFitnessTestTypes(isCustom: Boolean = false): LiveData<List<FitnessTestType>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFitnessTestTypes(types: List<FitnessTestType>)

    @Query("Select * from FitnessTestType where typeId = :typeId")
    fun loadAllFitnessTestWithType(typeId: Long): LiveData<List<FitnessTestType>>

    /**
     * Single-row read that emits null for an unknown id.
     */
    @Query("select * from FitnessTestType where id = :id")
    fun loadTypeById(id: Long): LiveData<FitnessTestType>
}
