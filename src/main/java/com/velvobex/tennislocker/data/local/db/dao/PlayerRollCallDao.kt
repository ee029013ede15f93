/*
 * Keeps roll-call records and updates attendance and lateness on them in place.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.PlayerRollCallRecord
import java.util.Calendar

@Dao
interface PlayerRollCallDao {
    @Query("select * from PlayerRollCallRecord order by player")
    fun loadAllRollCallRecords(): LiveData<List<PlayerRollCallRecord>>

    /**
     * Only sets attended to 1, and only on a row where date, player and roll-call log all match;
     * nothing here sets it back to 0.
     */
    @Query("update PlayerRollCallRecord  set attended = 1 where date = :attendanceDate and player = :playerId and rollCallLogId = :attendanceId")
    fun setPlayerAttended(attendanceDate: Calendar, attendanceId: Long, playerId: Long)

    /**
     * Writes the same lateness and early-leave values to every record in the roll-call log, not to
     * a single player.
     */
    @Query("update PlayerRollCallRecord  set lateAdjust = :wasLate, minutesLate = :wasLateBy, earlyAdjust = :leftEarly, minutesEarly = :leftEarlyBy where rollCallLogId = :attendanceId")
    fun setAdjustments(
        attendanceId: Long,
        wasLate: Boolean,
        wasLateBy: Int,
        leftEarly: Boolean,
        leftEarlyBy: Int
    )

    @Query("select * from PlayerRollCallRecord where  playerId = :playerId")
    fun loadRollCallRecords(playerId: Long): LiveData<PlayerRollCallRecord?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveItems(items:List<PlayerRollCallRecord>)

    @Query("delete from PlayerRollCallRecord")
    fun deleteAll()
}
