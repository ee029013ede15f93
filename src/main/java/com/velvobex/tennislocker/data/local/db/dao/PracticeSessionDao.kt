/*
 * Reads the practice sessions visible to the current player (the first Player row with isCurrent =
 * 1) within a date range, and saves sessions by REPLACE.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.PracticeSession
import java.util.Calendar

@Dao
interface PracticeSessionDao {
    /**
     * BETWEEN keeps both bounds. A session passes if any branch holds, among them facilityId LIKE
     * craftedOnFacility, group1 = -1, or a group whose text holds the current groupId in single
     * quotes. In the last branch AND binds tighter than OR, so playerId = facilityId guards only
     * the group1 test; the group2 test and the -2 and -1 facility clauses stand alone. With no
     * current player, the subqueries yield NULL, and only branches that do not use them can match.
     */
    @Query("select * from practicesession where date between :startDate and :endDate and (facilityId like craftedOnFacility OR group1 = -1 OR (group1 like 3 and playerId like craftedonfacility) OR (group2 = -1 and playerId like craftedonfacility) OR cast(group1 as text) like('%''' || (select groupId from player where isCurrent = 1 limit 1) || '''%') OR cast(group2 as text) like('%''' || (select groupId from player where isCurrent = 1 limit 1) || '''%') OR  (playerId = facilityId and ((facilityId = 0 or playerId = facilityId) and (group1 = (select groupId from player where isCurrent = 1 limit 1)) or (group2 = (select groupId from player where isCurrent = 1 limit 1)) or ((facilityId = (select facilityId from player where isCurrent = 1 limit 1)) and (group1 = -2 or group2 = -2) and (playerId = (select id from player where isCurrent = 1 limit 1) or playerid in (select userId from player where isAssistant = 1 and facilityId = (select facilityId from player where isCurrent = 1 limit 1)))) or (facilityId = (select facilityId from player where isCurrent = 1 limit 1) and (group1 = -1 or group2 = -1) and ((playerId = (select id from player where isCurrent = 1 limit 1)) OR (playerId in (select playerId from player where facilityId = (select facilityId from player where isCurrent = 1 limit 1) and coachId = (select id from player where isCurrent = 1 limit 1)) and group1 <> -2 and group2 <> -2) or (playerId in (select playerId from player where facilityId = (select facilityId from player where isCurrent = 1 limit 1) and coachId in (select id from player where isAssistant = 1 and facilityId = (select facilityId from player where isCurrent = 1 limit 1))) and group1 <> -2 and group2 <> -2))))) order by date")
    fun getAllPracticeSessionsForYear(
        facilityId: Long, // not used in raw query

        startDate: Calendar,
        endDate: Calendar
    ): LiveData<List<PracticeSession>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePracticeSessions(practiceSessions:List<PracticeSession>)
}
