/*
 * Marks a player as attended for an attendance date and id through the roll-call DAO, run as an
 * Anko background task.
 */
package com.velvobex.tennislocker.data.repositories

import com.velvobex.tennislocker.models.NewAttendanceRecord
import org.jetbrains.anko.AnkoAsyncContext

class SaveAttendanceTask(val repo: PlayerRepo,
                         private val record: NewAttendanceRecord, val attendanceId: Long): (AnkoAsyncContext<PlayerRepo>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<PlayerRepo>) {
        // The !! on playerId throws if the record has no player id.
        repo.playerRollCallDao.setPlayerAttended( record.attendanceDate, attendanceId, record.playerId!!)
    }
}
