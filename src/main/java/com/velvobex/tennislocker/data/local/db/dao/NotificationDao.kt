/*
 * Reads the read-notification rows of the first Player with isCurrent = 1, or an empty list when
 * there is none, and saves rows by replacing those with the same key.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.NotificationRead

@Dao
interface NotificationDao {
    @Query("select * from NotificationRead where playerId = (select id from Player where isCurrent = 1 limit 1)")
    fun getAllNotificationRead(): LiveData<List<NotificationRead>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNotificationRead(list: List<NotificationRead>)
}
