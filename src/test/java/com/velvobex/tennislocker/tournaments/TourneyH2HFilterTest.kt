/*
 * Checks the head-to-head adapter's filter without any screen. The test builds TourneyH2HAdapter
 * directly, with a callback that records the list it ends up showing. It then submits four
 * opponent records, sets filterQuery and returns the names the callback received.
 */
package com.velvobex.tennislocker.tournaments

import com.velvobex.tennislocker.models.TourneyH2H
import com.velvobex.tennislocker.models.enums.ResultMatchType
import com.velvobex.tennislocker.ui.dialogs.filters.H2HFilterDialogFragment
import com.velvobex.tennislocker.ui.fragments.TourneyH2HFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The filter of the head-to-head tab. (Waits in pending/ with TourneyH2HFragment, which waits for
 * PlayerSelectListFragment.)
 */
@RunWith(RobolectricTestRunner::class)
class TourneyH2HFilterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * matches - wins is passed as the first constructor argument; for example h2h("Cat", 3, 1)
     * builds TourneyH2H(2, 3, "Cat", 1).
     */
    private fun h2h(name: String, matches: Int, wins: Int) = TourneyH2H(matches - wins, matches, name, wins)

    private fun filtered(filter: H2HFilterDialogFragment.ApplyFilter): List<String?> {
        var shown: List<TourneyH2H> = emptyList()
        // The test reads `shown` right after setting filterQuery, so it depends on the adapter
        // calling the second lambda before that setter returns.
        val adapter = TourneyH2HFragment.TourneyH2HAdapter(context, {}) { shown = it.toList() }
        adapter.submitList(mutableListOf(h2h("Ann", 3, 3), h2h("Bea", 3, 0), h2h("Cat", 3, 1), h2h("Dee", 2, 2)))
        adapter.filterQuery = filter
        return shown.map { it.opponent }
    }

    @Test
    fun h2hFilterKeepsOpponentsMetThatOftenWithTheChosenRecord() {
        // With a count of 0, even Bea, who won none of her matches, is kept under WON, so the
        // result choice has no effect at this count.
        assertEquals(listOf("Ann", "Bea", "Cat", "Dee"), filtered(H2HFilterDialogFragment.ApplyFilter(0, ResultMatchType.WON)))
        assertEquals(listOf("Ann", "Bea", "Cat"), filtered(H2HFilterDialogFragment.ApplyFilter(3, ResultMatchType.ALL)))
        // "Never lost" (WON): every one of the matches won.
        assertEquals(listOf("Ann"), filtered(H2HFilterDialogFragment.ApplyFilter(3, ResultMatchType.WON)))
        // "Never won" (LOST): every one of the matches lost.
        assertEquals(listOf("Bea"), filtered(H2HFilterDialogFragment.ApplyFilter(3, ResultMatchType.LOST)))
    }
}
