/*
 * Implements Function1 over AnkoAsyncContext so that an instance can be handed to Anko's doAsync
 * in place of a lambda. The ids and the record it captures are fixed at construction.
 */
package com.velvobex.tennislocker.data.repositories

import com.velvobex.tennislocker.models.UpdateAttendanceRecord
import org.jetbrains.anko.AnkoAsyncContext

// Background task that stores the late/early adjustments of an attendance record locally
internal class UpdateAttendanceTask(
    private val playerRepo: PlayerRepo,
    private val attendanceId: Long,
    private val attendanceRecord: UpdateAttendanceRecord
) : Function1<AnkoAsyncContext<PlayerRepo>, Unit> {

    override fun invoke(ctx: AnkoAsyncContext<PlayerRepo>) {
        // The four fields go to setAdjustments unchanged and in this order: late flag, late
        // minutes, early flag, early minutes.
        playerRepo.playerRollCallDao.setAdjustments(
            attendanceId,
            attendanceRecord.wasLate,
            attendanceRecord.lateByMinutes,
            attendanceRecord.leftEarly,
            attendanceRecord.leftEarlyByMinutes
        )
    }
}
