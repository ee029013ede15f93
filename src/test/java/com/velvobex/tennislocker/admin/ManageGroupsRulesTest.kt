/*
 * Drives ManageGroupsFragment.GroupsAdapter by hand under Robolectric: three groups are submitted,
 * one holder per position is created and bound, each row's tv_title is read, and a click on one
 * row is checked against the click callback.
 */
package com.velvobex.tennislocker.admin

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.fragments.ManageGroupsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The groups list shows the groups in name order, whatever their case, and a tap opens that group. */
@RunWith(RobolectricTestRunner::class)
class ManageGroupsRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun groupsInNameOrderAndATapOpensThatGroup() {
        val opened = mutableListOf<PlayersGroup>()
        val adapter = ManageGroupsFragment.GroupsAdapter(context) { opened.add(it) }
        fun group(id: Long, name: String) = PlayersGroup(id, name, 1L, Calendar.getInstance(), leadCoachName = "Coach $id")
        adapter.submitGroups(listOf(group(1, "juniors"), group(2, "Adults"), group(3, "Elite")))

        // A bare FrameLayout is only a parent to inflate rows into; with no RecyclerView, holders
        // are created and bound manually.
        val parent = FrameLayout(context)
        val holders = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }
        assertEquals(listOf("Adults", "Elite", "juniors"), holders.map { it.itemView.findViewById<TextView>(R.id.tv_title).text.toString() })

        // After sorting, position 1 is Elite, so the click must report groupId 3 rather than 2,
        // the id submitted second.
        holders[1].itemView.performClick()
        assertEquals(listOf(3L), opened.map { it.groupId })
    }
}
