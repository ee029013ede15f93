/*
 * Stores singles and doubles practice matches and reads them per practice session. Singles can
 * also be read joined to PracticeSession, so that only sessions owned by playerId and dated within
 * an inclusive BETWEEN range count.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import java.util.Calendar

@Dao
interface PracticeMatchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSinglesPracticeMatches(items:List<SinglesPracticeMatch>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDoublesPracticeMatches(items:List<DoublesPracticeMatch>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSinglesPracticeMatch(item:SinglesPracticeMatch)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDoublesPracticeMatch(item:DoublesPracticeMatch)

    /**
     * Ordered by position1Id, not by time, for both singles and doubles.
     */
    @Query("select * from SinglesPracticeMatch where practiceSessionId = :practiceSessionId order by position1Id")
    fun getAllSinglesPracticeMatchesForSession(practiceSessionId: Long): LiveData<List<SinglesPracticeMatch>>

    @Query("select * from DoublesPracticeMatch where practiceSessionId = :practiceSessionId order by position1Id")
    fun getAllDoublesPracticeMatchesForSession(practiceSessionId: Long): LiveData<List<DoublesPracticeMatch>>

    /**
     * A win counts only when the player holds position 1 and isWinner is 1; a win from position 2
     * is not returned.
     */
    @Query("select spm.* from SinglesPracticeMatch spm join PracticeSession ps on spm.practiceSessionId = ps.id where ps.playerId = :playerId and position1Id = :playerId and isWinner = 1 and ps.date between :start and :end order by spm.id desc")
    fun getWonSinglesPracticeMatchesForRange(
        playerId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<List<SinglesPracticeMatch>>

    /**
     * Losses accept the player in either position with isWinner 0, unlike the position-1-only rule
     * for wins.
     */
    @Query("select spm.* from SinglesPracticeMatch spm join PracticeSession ps on spm.practiceSessionId = ps.id where ps.playerId = :playerId and ((position1Id = :playerId) or (position2Id = :playerId)) and isWinner = 0 and ps.date between :start and :end order by spm.id desc")
    fun getLostSinglesPracticeMatchesForRange(
        playerId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<List<SinglesPracticeMatch>>

    /**
     * The opponent may be in either position, but the session must still belong to playerId.
     */
    @Query("select spm.* from SinglesPracticeMatch spm join PracticeSession ps on spm.practiceSessionId = ps.id where ps.playerId = :playerId and ((position1Id = :opponentId) or (position2Id = :opponentId)) and isWinner = 0 and ps.date between :start and :end order by spm.id desc")
    fun getLostSinglesPracticeMatchesForRangeAndOpponent(
        playerId: Long,
        start: Calendar,
        end: Calendar,
        opponentId: Long
    ): LiveData<List<SinglesPracticeMatch>>

    /**
     * Returns all matches with the player in position 1. Together with the won query this gives,
     * for example, 3 wins out of 8 played from that position.
     */
    @Query("select spm.* from SinglesPracticeMatch spm join PracticeSession ps on spm.practiceSessionId = ps.id where ps.playerId = :playerId and position1Id = :playerId and ps.date between :start and :end order by spm.id desc")
    fun getAllSinglesPracticeMatchesForRange(
        playerId: Long,
        start: Calendar,
        end: Calendar
    ): LiveData<List<SinglesPracticeMatch>>
}
