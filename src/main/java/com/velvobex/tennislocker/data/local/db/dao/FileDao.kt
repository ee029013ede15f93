/*
 * Caches file records per player and splits reads by the fixed activityTypeId each query
 * hard-codes (1 through 4). Each has a variant that also filters on a FileType bound through the
 * database's type converters, and all reads sort by id.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.TennisLockerFile

@Dao
interface FileDao {
    /**
     * REPLACE swaps in the new row for any file sharing its key, so re-saving a fetched list
     * refreshes it without duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFiles(items:List<TennisLockerFile>)

    /**
     * The id <> 0 filter keeps any row whose id is 0, so this clears every file except that one.
     */
    @Query("delete from File where id <> 0")
    fun deleteAllFiles()

    /**
     * Each with-type query and its plain twin differ only in the type filter, so changing one
     * activityTypeId means changing its twin too.
     */
    @Query("select * from File where type = :fileType and playerId = :playerId and activityTypeId = 1 order by id")
    fun loadAllFilesWithTypeForPlayer(
        playerId: Long,
        fileType: FileType
    ): LiveData<List<TennisLockerFile>>

    @Query("select * from File where playerId = :playerId and activityTypeId = 1 order by id")
    fun loadAllFilesForPlayer(playerId: Long): LiveData<List<TennisLockerFile>>

    @Query("select * from File where type = :fileType and playerId = :playerId and activityTypeId = 2 order by id")
    fun loadAllFilesWithTypeForPlayerSharedWithGroup(
        playerId: Long,
        fileType: FileType
    ): LiveData<List<TennisLockerFile>>

    @Query("select * from File where playerId = :playerId and activityTypeId = 2 order by id")
    fun loadAllFilesForPlayerSharedWithGroup(playerId: Long): LiveData<List<TennisLockerFile>>

    @Query("select * from File where type = :fileType and playerId = :playerId and activityTypeId = 3 order by id")
    fun loadAllFilesWithTypeForPlayerSharedWithAcademy(
        playerId: Long,
        fileType: FileType
    ): LiveData<List<TennisLockerFile>>

    @Query("select * from File where playerId = :playerId and activityTypeId = 3 order by id")
    fun loadAllFilesForPlayerSharedWithAcademy(playerId: Long): LiveData<List<TennisLockerFile>>

    @Query("select * from File where type = :fileType and playerId = :playerId and activityTypeId = 4 order by id")
    fun loadAllFilesWithTypeForPlayerSharedWithMe(
        playerId: Long,
        fileType: FileType
    ): LiveData<List<TennisLockerFile>>

    @Query("select * from File where playerId = :playerId and activityTypeId = 4 order by id")
    fun loadAllFilesForPlayerSharedWithMe(playerId: Long): LiveData<List<TennisLockerFile>>
}
