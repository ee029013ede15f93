/*
 * Feeds three parents to ManageParentsFragment.ParentAdapter and, after each setFilter or
 * filterQuery change, checks the list the adapter hands to its last callback. Dan is an active dad
 * with one child, Meg an inactive mom with two and Max an inactive dad with two, so each filter
 * field changes who stays.
 */
package com.velvobex.tennislocker.admin

import android.content.Context
import android.view.LayoutInflater
import com.velvobex.tennislocker.models.ParentRelationship
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.enums.ParentFilterBy
import com.velvobex.tennislocker.models.enums.ParentType
import com.velvobex.tennislocker.ui.dialogs.filters.ParentsFilterDialogFragment
import com.velvobex.tennislocker.ui.fragments.ManageParentsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How the parents list filters by relationship, active state and number of children, and searches. */
@RunWith(RobolectricTestRunner::class)
class ParentsListRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun player(id: Long, first: String, last: String) = Player(playerId = id, firstName = first, lastName = last)

    private fun parent(id: Long, first: String, relationship: ParentRelationship, active: Boolean, children: Int) =
        PlayerParent().apply {
            parentId = id
            firstName = first
            lastName = "Parent"
            this.relationship = relationship
            isActive = active
            // Children are numbered from 1, so parents with two children both hold player ids 1
            // and 2.
            players = (1..children).map { player(it.toLong(), "C$it", "X") }
        }

    @Test
    fun parentsFilterByRelationshipStateChildrenAndSearch() {
        var shown: List<PlayerParent> = emptyList()
        // toList copies each list passed back, so shown keeps what was delivered at that moment.
        val adapter = ManageParentsFragment.ParentAdapter(context, LayoutInflater.from(context), {}, {}, { shown = it.toList() })
        adapter.setFilter(ParentsFilterDialogFragment.AppliedPlayersFilter())
        adapter.submitList(mutableListOf(
            parent(1, "Dan", ParentRelationship.DAD, true, 1),
            parent(2, "Meg", ParentRelationship.MOM, false, 2),
            parent(3, "Max", ParentRelationship.DAD, false, 2)
        ))
        assertEquals(listOf(1L, 2L, 3L), shown.map { it.parentId })

        adapter.setFilter(ParentsFilterDialogFragment.AppliedPlayersFilter(ParentFilterBy.DADS))
        assertEquals(listOf(1L, 3L), shown.map { it.parentId })

        // Inactive with two children keeps Meg and Max; Dan fails on both counts.
        adapter.setFilter(ParentsFilterDialogFragment.AppliedPlayersFilter(ParentFilterBy.ALL, ParentType.INACTIVE, 2))
        assertEquals(listOf(2L, 3L), shown.map { it.parentId })

        adapter.setFilter(ParentsFilterDialogFragment.AppliedPlayersFilter(ParentFilterBy.MOMS, ParentType.ACTIVE))
        // No mom is active, so the result is empty rather than falling back to everyone.
        assertEquals(emptyList<Long>(), shown.map { it.parentId })

        adapter.setFilter(ParentsFilterDialogFragment.AppliedPlayersFilter())
        // The default filter is restored first; only Max has "ma" in a name, since the shared last
        // name Parent holds none.
        adapter.filterQuery = listOf("ma")
        assertEquals(listOf(3L), shown.map { it.parentId })
    }
}
