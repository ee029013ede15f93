/*
 * Checks the players list adapter of ManagePlayersListFragment on its own, without a screen:
 * sorting by name or UTR rating in either direction, and searching by words. Each test builds an
 * adapter with no-op callbacks, hands it an AppliedPlayersFilter and a fixed list of three
 * players, then reads filteredPlayers.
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
import com.velvobex.tennislocker.ui.fragments.ManagePlayersListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The rules the coach's admin lists rest on: how the players list sorts and searches.
 */
@RunWith(RobolectricTestRunner::class)
class AdminListRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val allGroup = PlayersGroup(0L, "All", 1L, Calendar.getInstance())

    private fun player(id: Long, first: String, last: String, utr: Double = 0.0) =
        Player(playerId = id, firstName = first, lastName = last, utrRating = utr)

    /**
     * The four no-op lambdas fill the adapter's callbacks, which none of these tests use.
     */
    private fun playersAdapter(): ManagePlayersListFragment.PlayerSelectionAdapter =
        ManagePlayersListFragment.PlayerSelectionAdapter(context, {}, {}, {}, {})

    private val players = listOf(
        player(1, "Carla", "Diaz", 7.5),
        player(2, "Ann", "Lee", 9.1),
        player(3, "Bea", "Smith", 5.0)
    )

    @Test
    fun playersSortByNameEitherWay() {
        val adapter = playersAdapter()
        // The filter is set before the list here and after it in the next test, so sorting must
        // hold in either order.
        adapter.setFilter(AppliedPlayersFilter(allGroup, PlayerStatus.ACTIVE))
        adapter.submitList(players)
        // With no sort given, the filter sorts by first name ascending.
        assertEquals(listOf("Ann", "Bea", "Carla"), adapter.filteredPlayers.map { it.firstName })

        adapter.setFilter(AppliedPlayersFilter(allGroup, PlayerStatus.ACTIVE, PlayerSortBy.ALPHA, PlayerSortType.DESC))
        assertEquals(listOf("Carla", "Bea", "Ann"), adapter.filteredPlayers.map { it.firstName })
    }

    @Test
    fun playersSortByUtrRating() {
        val adapter = playersAdapter()
        adapter.submitList(players)
        adapter.setFilter(AppliedPlayersFilter(allGroup, PlayerStatus.ACTIVE, PlayerSortBy.UTR, PlayerSortType.DESC))
        // Descending by rating is 9.1, 7.5 and 5.0, which are ids 2, 1 and 3.
        assertEquals(listOf(2L, 1L, 3L), adapter.filteredPlayers.map { it.playerId })

        adapter.setFilter(AppliedPlayersFilter(allGroup, PlayerStatus.ACTIVE, PlayerSortBy.UTR, PlayerSortType.ASC))
        assertEquals(listOf(3L, 1L, 2L), adapter.filteredPlayers.map { it.playerId })
    }

    @Test
    fun playersSearchMatchesAnyWordInFirstOrLastName() {
        val adapter = playersAdapter()
        adapter.setFilter(AppliedPlayersFilter(allGroup))
        adapter.submitList(players)
        // The search ignores case and matches part of a name: "smi" finds a last name and "ANN" a
        // first name, and the matches stay sorted by first name.
        adapter.filterQuery = listOf("smi", "ANN")
        assertEquals(listOf("Ann", "Bea"), adapter.filteredPlayers.map { it.firstName })

        // An empty query leaves all three players.
        adapter.filterQuery = emptyList()
        assertEquals(3, adapter.filteredPlayers.size)
    }
}
