/*
 * Sorts small lists with each ranking comparator and checks the order that results. A null rank or
 * null date sorts before every set one. For UTR, a null entry also sorts before an undated one.
 * Dates are built in UTC in March 2020 with all other fields cleared, so only the day decides
 * between them.
 */
package com.velvobex.tennislocker.tournaments

import com.velvobex.tennislocker.models.RankingPlayer
import com.velvobex.tennislocker.models.UstaNationalRanking
import com.velvobex.tennislocker.models.UstaSectionalRanking
import com.velvobex.tennislocker.models.UtrRating
import com.velvobex.tennislocker.ui.fragments.RankingPlayerSortedBy
import com.velvobex.tennislocker.ui.fragments.UstaNationalRankingSortedBy
import com.velvobex.tennislocker.ui.fragments.UstaSectionalRankingSortedBy
import com.velvobex.tennislocker.ui.fragments.UtrRatingSortedBy
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

/**
 * The ranking detail screen lists the players of a ranking list by rank and plots each trend in
 * date order (RankingTypeDetailFragment sorts with these comparators before indexing the points).
 */
class RankingSortingTest {

    private fun player(name: String, rank: Int?) =
        RankingPlayer(null, null, name, 10, rank, null, null, null, null)

    /**
     * clear() zeroes the time of day, so two dates compare only by their day number.
     */
    private fun day(d: Int): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear()
        set(2020, Calendar.MARCH, d)
    }

    @Test
    fun playersOfARankingListAreListedByRankWithUnrankedFirst() {
        // Ranks arrive as 12, 1, null, 3, so the result cannot come from input order.
        val sorted = listOf(player("c", 12), player("a", 1), player("x", null), player("b", 3))
            .sortedWith(RankingPlayerSortedBy())
        // x has no rank and comes first; the rest follow by rank 1, 3, 12.
        assertEquals(listOf("x", "a", "b", "c"), sorted.map { it.playerName })
    }

    @Test
    fun utrTrendIsPlottedOldestFirstWithUndatedEntriesFirst() {
        val sorted = listOf(UtrRating(day(9), 7.5), null, UtrRating(day(2), 7.1), UtrRating(null, 6.0))
            .sortedWith(UtrRatingSortedBy())
        // The first null is the null entry and the second is the undated entry, as the next check
        // shows; then come days 2 and 9.
        assertEquals(listOf(null, null, 2, 9), sorted.map { it?.lastUpdated?.get(Calendar.DAY_OF_MONTH) })
        // Index 1 holds the undated rating of 6.0, so the null entry sorted ahead of it.
        assertEquals(6.0, sorted[1]!!.rank!!, 0.0)
    }

    @Test
    fun sectionalAndNationalTrendsArePlottedOldestFirst() {
        val sectional = listOf(sectional(day(20), 40), sectional(day(5), 55), sectional(day(11), 47))
            .sortedWith(UstaSectionalRankingSortedBy())
        // Days 5, 11 and 20 carry ranks 55, 47 and 40, so date order, not rank order, decides.
        assertEquals(listOf(55, 47, 40), sectional.map { it.rank })

        val national = listOf(national(day(8), 300), national(null, 999), national(day(1), 350))
            .sortedWith(UstaNationalRankingSortedBy())
        // The undated entry, 999, leads; then day 1 with 350 and day 8 with 300.
        assertEquals(listOf(999, 350, 300), national.map { it.rank })
    }

    /**
     * Only date and rank matter to these sorts; the middle argument is fixed at 0.
     */
    private fun sectional(date: Calendar?, rank: Int) = UstaSectionalRanking(date, 0, rank)
    private fun national(date: Calendar?, rank: Int) = UstaNationalRanking(date, 0, rank)
}
