/*
 * Stores daily evaluations and the data around them: eval rows, per-player availability rows, eval
 * dates, metric definitions, per-metric trend points and average-trend points for the player
 * profile. Each kind has REPLACE batch inserts and LiveData reads that Room re-runs when the table
 * changes. Calendar arguments pass through the database's type converters.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.DailyEval
import com.velvobex.tennislocker.models.DailyEvalAverageTrendEntryForPlayerProfile
import com.velvobex.tennislocker.models.DailyEvalDate
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.models.DailyEvalMetricTrendEntry
import com.velvobex.tennislocker.models.DailyEvalsPlayer
import java.util.Calendar

@Dao
interface DailyEvalDao {
    /**
     * The range is open at start and closed at end: with start at midnight on the 1st, an eval
     * stamped exactly at that midnight is left out, while one stamped at end is kept.
     */
    @Query("select * from DailyEval where playerId = :playerId and evalDate > :start and evalDate <= :end order by evalDate desc")
    fun loadEvalsBetweenDatesForPlayer(
        playerId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<List<DailyEval>>

    /**
     * Newest eval only; when the player has none, the LiveData value is null.
     */
    @Query("select * from DailyEval where playerId = :playerId order by evalDate desc limit 1")
    fun loadMostRecentEvalForPlayer(playerId: Long): LiveData<DailyEval>

    @Query("select * from DailyEval where playerId = :playerId order by evalDate desc")
    fun loadEvalsForPlayer(playerId: Long): LiveData<List<DailyEval>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDailyEval(eval: DailyEval)

    @Query("select * from DailyEval order by playerLastName, evalDate desc")
    fun loadAllEvals(): LiveData<List<DailyEval>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDailyEvals(evals: List<DailyEval>)

    /**
     * date is a LIKE pattern, so the caller may add % wildcards; without them it must match
     * availabilityPlayer whole, ignoring ASCII case. Sorting on playerLastName IS NULL first puts
     * players with no last name after all named ones.
     */
    @Query("select * from DailyEvalsPlayer where facilityId = :facilityId and groupId = :groupId and availabilityPlayer like :date ORDER BY groupId, playerLastName IS NULL, playerLastName ASC ")
    fun getDailyEvalsPlayerAvailablePlayersByDate(
        facilityId: Long,
        groupId: Long,
        date: String
    ): LiveData<List<DailyEvalsPlayer>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDailyEvalsPlayer(evals: List<DailyEvalsPlayer>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDailyEvalDates(items:List<DailyEvalDate>)

    /**
     * Uses the same open-start, closed-end window as loadEvalsBetweenDatesForPlayer.
     */
    @Query("select * from DailyEvalDatas where playerId = :playerId and evalDate > :start and evalDate <= :end order by evalDate desc")
    fun loadPlayerDailyEvalDatesOnTimeRange(
        playerId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<List<DailyEvalDate>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDailyEvalMetric(metrics: List<DailyEvalMetric>)

    @Query("select * from DailyEvalMetrics order by description")
    fun loadAllMetrics(): LiveData<List<DailyEvalMetric>>

    /**
     * Gives the newest limit evals at or before end. With limit 5 and ten matching evals, only the
     * five latest come back; in SQLite a negative limit removes the cap.
     */
    @Query("select * from DailyEval where playerId = :playerId and evalDate <= :end order by evalDate desc limit :limit")
    fun loadEvalsBeforeDateLimitForPlayer(playerId: Long, end: Calendar, limit: Int): LiveData<List<DailyEval>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDailyEvalMetricTrend(metricTrend: List<DailyEvalMetricTrendEntry>)

    /**
     * Bounds are inclusive on both ends, and points run oldest first.
     */
    @Query("select * from DailyEvalMetricTrend where playerId = :playerId and metricId = :metricId and trendDate >= :start and trendDate <= :end order by trendDate asc")
    fun loadMetricTrendBetweenDates(
        playerId: Long,
        metricId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<List<DailyEvalMetricTrendEntry>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDailyEvalAverageTrend(averageTrend: List<DailyEvalAverageTrendEntryForPlayerProfile>): Unit

    /**
     * There is no order by, so rows arrive in whatever order SQLite scans them; PlayerDao also
     * writes to and deletes from this table.
     */
    @Query("select * from DailyEvalAverageTrendProfile where playerId = :playerId and date >= :start and date <= :end")
    fun loadAverageTrendBetweenDates(
        playerId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<List<DailyEvalAverageTrendEntryForPlayerProfile>>

    /**
     * Runs the same query as loadEvalsBetweenDatesForPlayer.
     */
    @Query("select * from DailyEval where playerId = :playerId and evalDate > :start and evalDate <= :end order by evalDate desc")
    fun loadEvalsBetweenDatesForPlayer2(
        playerId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<List<DailyEval>>

    @Query("select * from DailyEval where id = :evalId")
    fun loadEvalForId(evalId: Long): LiveData<DailyEval>
}
