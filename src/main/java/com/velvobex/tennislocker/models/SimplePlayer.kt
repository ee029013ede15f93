/*
 * Holds a changeable pair of player and group ids.
 */
package com.velvobex.tennislocker.models

class SimplePlayer(
    var playerId: Long,
    var groupId: Long
)
