/*
 * Orders ranking players by ascending rank, and compareValues puts any null rank first.
 */
package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.RankingPlayer

class RankingPlayerSortedBy : Comparator<RankingPlayer> {
    override fun compare(o1: RankingPlayer, o2: RankingPlayer): Int {
        return compareValues(o1.rank, o2.rank)
    }
}
