package com.velvobex.tennislocker.p7

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TournamentMatchDetails
import com.velvobex.tennislocker.models.TourneyH2H
import com.velvobex.tennislocker.models.enums.MatchDraw
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.ResultMatchType
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.ui.adapters.TournamentMatchesAdapter
import com.velvobex.tennislocker.ui.dialogs.filters.H2HFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentMatchesFilterDialog
import com.velvobex.tennislocker.ui.fragments.TourneyH2HFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The filters of a tournament's match list and of the head-to-head tab.
 * (Waits in pending/ with the adapters it tests.)
 */
@RunWith(RobolectricTestRunner::class)
class TournamentFiltersTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun match(day: Int, type: String, consolation: Boolean?, result: String) = TournamentMatchDetails(
        id = day.toLong(), eventType = type, isConsolation = consolation, wonOrLost = result,
        startDate = Calendar.getInstance().apply { clear(); set(2021, Calendar.MAY, day) })

    private fun matchesAdapter() = TournamentMatchesAdapter(context, LayoutInflater.from(context), Player()).apply {
        tournamentMatches = listOf(
            match(9, "Singles", true, "WON"),
            match(3, "Singles", false, "WON"),
            match(5, "Doubles", true, "WON"),
            match(7, "Singles", true, "LOST"),
            match(1, "Singles", null, "WON"))
    }

    @Test
    fun matchFiltersCombineModeDrawAndResult() {
        val adapter = matchesAdapter()
        assertEquals(5, adapter.itemCount)

        adapter.setFilter(TournamentMatchesFilterDialog.ApplyFilter(MatchMode.SINGLES, MatchDraw.CONSOLATION, TennisMatchResult.WON))
        assertEquals(1, adapter.itemCount)

        adapter.setFilter(TournamentMatchesFilterDialog.ApplyFilter(MatchMode.SINGLES, MatchDraw.ALL, TennisMatchResult.ALL))
        assertEquals(4, adapter.itemCount)

        // A match without a draw flag is in neither the main draw nor the consolation.
        adapter.setFilter(TournamentMatchesFilterDialog.ApplyFilter(MatchMode.ALL, MatchDraw.MAIN_DRAW, TennisMatchResult.ALL))
        assertEquals(1, adapter.itemCount)

        adapter.setFilter(TournamentMatchesFilterDialog.ApplyFilter(MatchMode.DOUBLES, MatchDraw.ALL, TennisMatchResult.LOST))
        assertEquals(0, adapter.itemCount)
    }

    private fun h2h(name: String, matches: Int, wins: Int) = TourneyH2H(matches - wins, matches, name, wins)

    private fun filtered(filter: H2HFilterDialogFragment.ApplyFilter): List<String?> {
        var shown: List<TourneyH2H> = emptyList()
        val adapter = TourneyH2HFragment.TourneyH2HAdapter(context, {}) { shown = it.toList() }
        adapter.submitList(mutableListOf(h2h("Ann", 3, 3), h2h("Bea", 3, 0), h2h("Cat", 3, 1), h2h("Dee", 2, 2)))
        adapter.filterQuery = filter
        return shown.map { it.opponent }
    }

    @Test
    fun h2hFilterKeepsOpponentsMetThatOftenWithTheChosenRecord() {
        assertEquals(listOf("Ann", "Bea", "Cat", "Dee"), filtered(H2HFilterDialogFragment.ApplyFilter(0, ResultMatchType.WON)))
        assertEquals(listOf("Ann", "Bea", "Cat"), filtered(H2HFilterDialogFragment.ApplyFilter(3, ResultMatchType.ALL)))
        // "Never lost" (WON): every one of the matches won.
        assertEquals(listOf("Ann"), filtered(H2HFilterDialogFragment.ApplyFilter(3, ResultMatchType.WON)))
        // "Never won" (LOST): every one of the matches lost.
        assertEquals(listOf("Bea"), filtered(H2HFilterDialogFragment.ApplyFilter(3, ResultMatchType.LOST)))
    }
}
