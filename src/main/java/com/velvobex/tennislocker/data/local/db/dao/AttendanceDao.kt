/*
 * Room DAO for attendance data: per-player views, raw per-player records, per-group summaries and
 * session records. Reads return LiveData that Room re-runs when the table changes. Writes are
 * REPLACE inserts, a column update or a whole-table delete. Calendar arguments reach SQL through
 * the database's type converters, so range bounds compare in whatever form those converters store.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velvobex.tennislocker.models.AttendanceRecord
import com.velvobex.tennislocker.models.GroupAttendanceRecordSummary
import com.velvobex.tennislocker.models.PlayerAttendanceView
import com.velvobex.tennislocker.models.SessionAttendanceRecord
import java.util.Calendar

@Dao
interface AttendanceDao {
    /**
     * Both bounds are inclusive, so a record stamped exactly at end is returned.
     */
    @Query("select * from PlayerAttendanceView where date >= :start and date <= :end order by playerLastName")
    fun getAttendanceForRange(start: Calendar, end: Calendar): LiveData<List<PlayerAttendanceView>>

    /**
     * Takes the day as raw milliseconds rather than a Calendar and matches only rows whose date
     * equals it exactly, so any other time of day returns nothing.
     */
    @Query("select * from AttendanceRecord where groupId = :groupId and date == :dayInMilis order by player")
    fun getAllPlayerRecordsForGroupAndDay(groupId: Long, dayInMilis: Long): LiveData<List<AttendanceRecord>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePlayerAttendance(items:List<PlayerAttendanceView>)

    @Query("select * from AttendanceRecord order by date desc")
    fun getAllPlayerRecords(): LiveData<List<AttendanceRecord>>

    /**
     * Returns the number of rows changed, which is 0 when no record has this id, so callers can
     * detect a miss.
     */
    @Query("update AttendanceRecord set attended = :present where id = :id")
    fun updateAttendance(id: Long, present: Boolean): Int

    /**
     * Matches by primary key and silently skips an item whose key is not in the table.
     */
    @Update
    fun updateAttendance(item: AttendanceRecord)

    @Query("delete from AttendanceRecord")
    fun deleteAllPlayerAttendance()

    @Query("select * from GroupAttendanceRecordSummary where groupId = :groupId and date >= :start and date <= :end order by groupName")
    fun getAllGroupRecordsForRange(
        groupId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<List<GroupAttendanceRecordSummary>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGroupAttendance(items:List<GroupAttendanceRecordSummary>)

    @Query("select * from GroupAttendanceRecordSummary where groupId = :groupId and date = :date order by groupName")
    fun getAllGroupRecordsForDay(
        groupId: Long,
        date: Calendar
    ): LiveData<List<GroupAttendanceRecordSummary>>

    @Query("delete from SessionAttendanceRecord where attendanceId = :attendanceId")
    fun deleteSessionAttendanceById(attendanceId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSessions(sessions:List<SessionAttendanceRecord>)

    @Query("delete from SessionAttendanceRecord")
    fun deleteAllSessionAttendance()

    @Query("select * from SessionAttendanceRecord where date = :date")
    fun getAttendanceSessionRecordsForDate(date: Calendar): LiveData<List<SessionAttendanceRecord>>

    @Query("select * from SessionAttendanceRecord order by date desc")
    fun getAttendanceSessionRecordsAll(): LiveData<List<SessionAttendanceRecord>>
}
