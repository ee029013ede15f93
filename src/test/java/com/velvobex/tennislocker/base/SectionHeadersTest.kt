/*
 * Subclasses BaseAdapterHeader with a names list whose setter calls notifyDataSetChanged, then
 * checks sections, sectionPositions, sectionHash and each list published by sectionsLiveData after
 * two lists are set in turn.
 */
package com.velvobex.tennislocker.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SectionHeadersTest {

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** Names grouped by first letter, as the attendance list does. */
    private class NamesAdapter : BaseAdapterHeader<Holder>(RuntimeEnvironment.getApplication()) {
        /**
         * The setter's notifyDataSetChanged is the only step in this subclass that prompts the
         * base class to rebuild its sections.
         */
        var names: List<String> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getSectionsText(): Array<String> {
            // Every name is passed with its row; "anna" and "Alex" both give A, and position 0,
            // not 1, is kept for it.
            names.forEachIndexed { i, name -> addSectionText(name.first().uppercaseChar().toString(), i) }
            return sections.toTypedArray()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))
        override fun onBindViewHolder(holder: Holder, position: Int) {}
        override fun getItemCount() = names.size
    }

    @Test
    fun sectionsStartAtTheFirstRowOfEachLetterAndFollowChanges() {
        val adapter = NamesAdapter()
        val published = mutableListOf<List<String>>()
        // Each published list is copied, so later entries can't alter earlier ones.
        adapter.sectionsLiveData.observeForever { published.add(ArrayList(it)) }

        adapter.names = listOf("anna", "Alex", "bob", "Cid", "carl")
        assertEquals(listOf("A", "B", "C"), adapter.sections)
        assertEquals(listOf(0, 2, 3), adapter.sectionPositions)
        assertEquals(mapOf(0 to "A", 2 to "B", 3 to "C"), adapter.sectionHash)

        // A new list drops A, B and C entirely instead of adding Z to them.
        adapter.names = listOf("zed")
        assertEquals(listOf("Z"), adapter.sections)
        assertEquals(mapOf(0 to "Z"), adapter.sectionHash)
        assertEquals(listOf(listOf("A", "B", "C"), listOf("Z")), published)
    }
}
