/*
 * Saves groups with plain @Insert, whose default ABORT strategy throws on a duplicate key and
 * rolls back that list, and reads all groups by name.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.velvobex.tennislocker.models.PlayersGroup

@Dao
interface GroupDao {
    @Insert
    fun saveGroups(groups:List<PlayersGroup>)

    @Query("select * from PlayersGroup order by groupName")
    fun getGroups(): LiveData<List<PlayersGroup>>
}
