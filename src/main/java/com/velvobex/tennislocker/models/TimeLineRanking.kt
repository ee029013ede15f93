/*
 * Plain holder for one ranking entry on a player's timeline, with every field nullable and no
 * behavior.
 */
package com.velvobex.tennislocker.models

import java.util.Calendar

class TimeLineRanking(
    val playerUstaRankingId: Int?,
    val playerId: Int?,
    val divisionId: String?,
    val divisionName: String?,
    val listId: Int?,
    val ranking: Int?,
    val points: Int?,
    val rankingTypeId: Int?,
    val listLastUpdatedDate: Calendar?,
    val createdDate: Calendar?,
)
