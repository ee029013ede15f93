/*
 * Mutable holder that pairs a player with an optional time for one fitness test and a selection
 * flag.
 */
package com.velvobex.tennislocker.models

class PlayerTestTime(
    var time: Long? = null,
    var playerId: Long,
    var playerFirstName: String?,
    var playerLastName: String?,
    val fitnessTestId: Long,
    var pictureUrl: String?,
    var isSelected: Boolean = false,
    val facilityId: Long? = null
)
