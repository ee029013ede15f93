/*
 * Checks two admin adapters directly, outside any screen. The coaches adapter applies a
 * CoachFilterDialog filter and a search query to a submitted list, reporting the shown coaches
 * through its last callback. The courts adapter is bound row by row by hand to read the order of
 * its titles.
 */
package com.velvobex.tennislocker.admin

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.CoachType
import com.velvobex.tennislocker.models.Court
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.CoachFilterType
import com.velvobex.tennislocker.ui.dialogs.filters.CoachFilterDialog
import com.velvobex.tennislocker.ui.fragments.ManageCoachesFragment
import com.velvobex.tennislocker.ui.fragments.ManageCourtsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How the coaches list filters and searches, and the order of the courts list. */
@RunWith(RobolectricTestRunner::class)
class CoachAndCourtListRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun player(id: Long, first: String, last: String) = Player(playerId = id, firstName = first, lastName = last)

    /**
     * Builds a coach with the given active flag and the given number of players, named P1 up to
     * Pn.
     */
    private fun coach(id: Long, first: String, active: Boolean, players: Int) = Coach(
        id = id, isActive = active, firstName = first, lastName = "Coach", title = null, phoneNumber = null,
        email = null, gender = null, coachType = CoachType.COACH, racquetBrandName = null,
        clothingBrandName = null, shoeBrandName = null, pictureUrl = null
    ).apply { this.players = (1..players).map { player(it.toLong(), "P$it", "X") } }

    @Test
    fun coachesFilterByActiveStateNumberOfPlayersAndSearch() {
        var shown: List<Coach> = emptyList()
        // The adapter passes the coaches it shows to its last callback, which keeps a copy for the
        // assertions.
        val adapter = ManageCoachesFragment.CoachesSelectionAdapter(context, {}, { shown = it.toList() })
        adapter.submitList(listOf(coach(1, "Ana", true, 2), coach(2, "Bob", false, 2), coach(3, "Cid", true, 1)))

        // Only the active coaches, ids 1 and 3, pass this filter; a player count of 0 adds no
        // limit.
        adapter.setFilter(CoachFilterDialog.ApplyFilter(CoachType.ALL, CoachFilterType.ACTIVE, 0))
        assertEquals(listOf(1L, 3L), shown.map { it.id })

        // A count of 2 keeps the two coaches with two players each, active or not, and drops the
        // one with a single player.
        adapter.setFilter(CoachFilterDialog.ApplyFilter(CoachType.ALL, CoachFilterType.ALL, 2))
        assertEquals(listOf(1L, 2L), shown.map { it.id })

        adapter.setFilter(CoachFilterDialog.ApplyFilter(CoachType.ALL, CoachFilterType.INACTIVE, 0))
        assertEquals(listOf(2L), shown.map { it.id })

        adapter.setFilter(CoachFilterDialog.ApplyFilter(CoachType.ALL, CoachFilterType.ALL, 0))
        // The query "ci" matches only the coach named Cid.
        adapter.setFilterQuery(listOf("ci"))
        assertEquals(listOf(3L), shown.map { it.id })
    }

    @Test
    fun courtsListInCourtNumberOrder() {
        val adapter = ManageCourtsFragment.CourtsAdapter()
        // The third constructor argument is the court number shown as the row's title.
        fun court(number: String) = Court(1, 1, number, "", false, false, 1, "Hard")
        adapter.submit(listOf(court("10"), court("Stadium"), court("2"), court("1")))
        val parent = FrameLayout(context)
        // Each position gets its own view holder, made and bound by hand because no RecyclerView
        // is attached.
        val titles = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
        // Numbers sort by value, so "10" comes after "2" as it would not in plain string order,
        // and a name that is not a number comes last.
        assertEquals(listOf("1", "2", "10", "Stadium"), titles)
    }
}
