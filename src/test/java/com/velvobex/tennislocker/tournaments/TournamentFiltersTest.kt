/*
 * Fills the tournament match adapter with five matches, then applies mode, draw and result filters
 * one after another and checks the item count each time. Each setFilter call replaces the previous
 * filter rather than narrowing it further, as the count rising from 1 to 4 shows. A match whose
 * consolation flag is null belongs to neither draw.
 */
package com.velvobex.tennislocker.tournaments

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TournamentMatchDetails
import com.velvobex.tennislocker.models.enums.MatchDraw
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.ui.adapters.TournamentMatchesAdapter
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentMatchesFilterDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The filters of a tournament's match list.
 */
@RunWith(RobolectricTestRunner::class)
class TournamentFiltersTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The id is the day, so each fixture is known by its day in May 2021.
     */
    private fun match(day: Int, type: String, consolation: Boolean?, result: String) = TournamentMatchDetails(
        id = day.toLong(), eventType = type, isConsolation = consolation, wonOrLost = result,
        startDate = Calendar.getInstance().apply { clear(); set(2021, Calendar.MAY, day) })

    private fun matchesAdapter() = TournamentMatchesAdapter(context, LayoutInflater.from(context), Player()).apply {
        // Days 9 and 7 are consolation singles, day 3 is main draw singles, day 5 is consolation
        // doubles, and day 1 is singles with no draw flag; only day 7 is lost.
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
        // With no filter set, all five show.
        assertEquals(5, adapter.itemCount)

        adapter.setFilter(TournamentMatchesFilterDialog.ApplyFilter(MatchMode.SINGLES, MatchDraw.CONSOLATION, TennisMatchResult.WON))
        // Only day 9 passes: day 7 was lost, day 5 is doubles, day 3 is main draw, and day 1 has
        // no flag.
        assertEquals(1, adapter.itemCount)

        adapter.setFilter(TournamentMatchesFilterDialog.ApplyFilter(MatchMode.SINGLES, MatchDraw.ALL, TennisMatchResult.ALL))
        // The four singles: days 9, 3, 7 and 1.
        assertEquals(4, adapter.itemCount)

        // A match without a draw flag is in neither the main draw nor the consolation.
        adapter.setFilter(TournamentMatchesFilterDialog.ApplyFilter(MatchMode.ALL, MatchDraw.MAIN_DRAW, TennisMatchResult.ALL))
        // Only day 3 has consolation set to false.
        assertEquals(1, adapter.itemCount)

        adapter.setFilter(TournamentMatchesFilterDialog.ApplyFilter(MatchMode.DOUBLES, MatchDraw.ALL, TennisMatchResult.LOST))
        // The one doubles match, day 5, was won.
        assertEquals(0, adapter.itemCount)
    }
}
