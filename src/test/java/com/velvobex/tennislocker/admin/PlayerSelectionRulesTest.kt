/*
 * Builds PlayerSelectionActivity.PlayerSelectionAdapter with no selection limit and keeps each
 * list it reports through onDataChange in shown. One test sorts four players by sectional ranking
 * both ways; the other searches with two words, then clears the search.
 */
package com.velvobex.tennislocker.admin

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.AppliedPlayersFilter
import com.velvobex.tennislocker.AppliedPlayersFilter.PlayerSortBy
import com.velvobex.tennislocker.AppliedPlayersFilter.PlayerSortType
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerStatus
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The player selection list's order and search: names first, then the chosen ranking (equal
 * rankings stay in name order), and a search keeps players whose first or last name holds a word.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerSelectionRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The same group, id 0, goes into every filter.
     */
    private val group = PlayersGroup(0L, "All", 1L, Calendar.getInstance())
    private var shown: List<Player> = emptyList()

    private fun adapter() = PlayerSelectionActivity.PlayerSelectionAdapter(
        context = context,
        selectionLimit = PlayerSelectionActivity.NO_SELECTION_LIMIT,
        onSingleSelection = {},
        onDataChange = { shown = it.toList() }
    )

    private fun player(id: Long, first: String, last: String, sectional: Int) =
        Player(playerId = id, firstName = first, lastName = last, ustaSectionalRanking = sectional)

    /**
     * Zoe and Liz share ranking 20, which makes the tie order visible.
     */
    private val players = listOf(
        player(1, "Zoe", "Adams", 20),
        player(2, "Amy", "Brown", 5),
        player(3, "Liz", "Clark", 20),
        player(4, "Bo", "Diaz", 1)
    )

    @Test
    fun sectionalRankingOrderKeepsNameOrderForEqualRanks() {
        val adapter = adapter()
        adapter.setFilter(AppliedPlayersFilter(group, PlayerStatus.ACTIVE, PlayerSortBy.SECTIONAL, PlayerSortType.ASC))
        adapter.submitList(players)
        // Ascending: Bo (1), Amy (5), then the two 20s by first name, Liz before Zoe.
        assertEquals(listOf(4L, 2L, 3L, 1L), shown.map { it.playerId })

        // Descending reverses the name order of the tie as well.
        adapter.setFilter(AppliedPlayersFilter(group, PlayerStatus.ACTIVE, PlayerSortBy.SECTIONAL, PlayerSortType.DESC))
        // Zoe now leads Liz, and Bo with ranking 1 comes last.
        assertEquals(listOf(1L, 3L, 2L, 4L), shown.map { it.playerId })
    }

    @Test
    fun searchKeepsPlayersWithAWordInTheirNames() {
        val adapter = adapter()
        adapter.setFilter(AppliedPlayersFilter(group))
        adapter.submitList(players)
        // Case doesn't matter: "dia" finds Diaz by last name and "ZOE" finds Zoe by first name,
        // and a player matching either word stays.
        adapter.filterQuery = listOf("dia", "ZOE")
        assertEquals(listOf("Bo", "Zoe"), shown.map { it.firstName })

        adapter.filterQuery = emptyList()
        // With no words all four return, ordered by first name.
        assertEquals(listOf("Amy", "Bo", "Liz", "Zoe"), shown.map { it.firstName })
    }
}
