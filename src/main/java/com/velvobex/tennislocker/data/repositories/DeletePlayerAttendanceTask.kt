/*
 * Runs as an Anko background task that deletes one stored session attendance row, by id, through
 * the repository's attendance DAO.
 */
package com.velvobex.tennislocker.data.repositories

import org.jetbrains.anko.AnkoAsyncContext

internal class DeletePlayerAttendanceTask(val repo: PlayerRepo,
                                          val attendanceId: Long): (AnkoAsyncContext<PlayerRepo>) -> Unit {

    override fun invoke(p1: AnkoAsyncContext<PlayerRepo>) {
        repo.attendanceDao.deleteSessionAttendanceById(attendanceId)
    }
}
