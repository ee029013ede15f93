/*
 * Immutable notification record with facility, group, player, sender and timing fields; every
 * field is nullable, so consumers must handle missing values.
 */
package com.velvobex.tennislocker.data.repositories

import java.util.Calendar

data class Notification (
    val notificationId: Long?,
    val facilityId: Long?,
    val facilityName: String?,
    val groupId: Long?,
    val playerId: Long?,
    val groupName: String?,
    val createDate: Calendar?,
    val message: String?,
    val createdByFirstName: String?,
    val createdByLastName: String?,
    val scheduleDate: Calendar?
)
