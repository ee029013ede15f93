/*
 * Exercises two adapters directly, without a RecyclerView. DocumentAdapter's filter and expanded
 * flag decide how many files it shows. PlayerSharedFileSmallAdapter's cells are avatars followed
 * by one count cell. Rows are made by calling onCreateViewHolder and onBindViewHolder by hand for
 * each position under a plain FrameLayout, and the bound title or count text is read back.
 * Filtering is asynchronous, so search blocks until the filter's completion callback has run.
 */
package com.velvobex.tennislocker.files

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.ui.adapters.DocumentAdapter
import com.velvobex.tennislocker.ui.adapters.PlayerSharedFileSmallAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shared files' lists: the folder's search (FileContentsFragment filters its adapters by the
 * query), the collapsed section size of the Files tab, and the "shared with" strip of a file's
 * detail.
 */
@RunWith(RobolectricTestRunner::class)
class SharedFilesListRulesTest {

    /**
     * A DOC file in which only id and title vary; the title may be null, which the search test
     * relies on.
     */
    private fun doc(id: Long, title: String?) = TennisLockerFile(
        id, FileType.DOC, title, "https://files.example.com/$id.pdf", null, 1L,
        true, false, false, null, null, null
    )

    /** Filters run on a worker thread and publish on the main thread; waits for the publish. */
    private fun DocumentAdapter.search(query: String?) {
        var done = false
        // The completion listener sets done once the results are published. The loop idles the
        // main looper between 5 ms sleeps for up to 5 seconds, then fails instead of asserting on
        // stale rows.
        filter.filter(query) { done = true }
        val deadline = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        check(done) { "the filter never published" }
    }

    private fun DocumentAdapter.shownTitles(): List<String?> {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        return (0 until itemCount).map { position ->
            val holder = onCreateViewHolder(parent, 0)
            onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.document_item_title).text?.toString()
        }
    }

    private val docs = listOf(
        doc(1, "Winter schedule"), doc(2, "Serve drills"), doc(3, null),
        doc(4, "Second SERVE notes"), doc(5, "Diet plan")
    )

    @Test
    fun searchMatchesTitlesIgnoringCaseAndNeverAFileWithoutTitle() {
        // expanded = true lifts the three-file cap tested below, so the counts here reflect only
        // the filter.
        val adapter = DocumentAdapter().apply { expanded = true; submitList(docs) }

        adapter.search("serve")
        // "serve" matches "Serve drills" and "Second SERVE notes"; doc 3 has a null title and
        // cannot match.
        assertEquals(listOf("Serve drills", "Second SERVE notes"), adapter.shownTitles())

        adapter.search("zzz")
        assertEquals(0, adapter.itemCount)

        // Clearing the query brings every file back, the untitled one included.
        adapter.search("")
        assertEquals(5, adapter.itemCount)
        // files still holds all 5 submitted documents, so filtering narrowed only what is shown.
        assertEquals(docs.size, adapter.files.size)
    }

    @Test
    fun collapsedSectionShowsAtMostThreeFilesAndExpandedShowsAll() {
        val adapter = DocumentAdapter().apply { submitList(docs) }
        // Five files submitted while collapsed show 3.
        assertEquals(3, adapter.itemCount)
        adapter.expanded = true
        assertEquals(5, adapter.itemCount)

        adapter.expanded = false
        adapter.submitList(docs.take(2))
        // Two files show 2, so the collapsed count is the smaller of the list size and 3.
        assertEquals(2, adapter.itemCount)
    }

    private fun sharedWith(count: Int): List<String?> {
        val adapter = PlayerSharedFileSmallAdapter()
        // Players numbered from 1 with first names P1, P2 and so on up to count.
        adapter.players = (1..count).map { Player(playerId = it.toLong(), firstName = "P$it") }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.more)?.text?.toString()
        }
    }

    @Test
    fun sharedWithStripShowsThreeAvatarsThenTheTotalCount() {
        // A null entry is an avatar cell, a text is the count cell.
        assertEquals(listOf<String?>(null, null), sharedWith(2))
        // 10 players give three avatars and a cell showing 10, the total rather than the seven
        // left over; 150 caps at "99+".
        assertEquals(listOf(null, null, null, "10"), sharedWith(10))
        assertEquals(listOf(null, null, null, "99"), sharedWith(99))
        assertEquals(listOf(null, null, null, "99+"), sharedWith(150))
    }
}
