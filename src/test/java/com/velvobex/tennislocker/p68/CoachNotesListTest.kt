package com.velvobex.tennislocker.p68

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.CoachNote
import com.velvobex.tennislocker.ui.fragments.PlayerNotesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The Coach notes tab's list: newest note first, whatever order the server sends; a tap opens the note tapped. */
@RunWith(RobolectricTestRunner::class)
class CoachNotesListTest {

    private fun note(id: Long, title: String, year: Int, month: Int, day: Int) = CoachNote(id = id, coachId = 1, coachName = "Coach Kim",
            playerId = 10, title = title, content = null, noteTypeId = 3, noteType = "Technique", sharedWithPlayer = true,
            sharedWithCoaches = false, sharedWithParents = false,
            createdDate = Calendar.getInstance().apply { set(year, month, day) }, mediaFileUris = null)

    @Test
    fun notesAreListedNewestFirstAndATapOpensTheNoteTapped() {
        val context = RuntimeEnvironment.getApplication()
        var opened: CoachNote? = null
        val adapter = PlayerNotesFragment.NotesAdapter(LayoutInflater.from(context)) { opened = it }
        adapter.setNotes(listOf(note(1, "Footwork", 2024, 2, 1), note(2, "Serve toss", 2024, 5, 9), note(3, "Grip", 2023, 11, 20)))

        assertEquals(listOf("Serve toss", "Footwork", "Grip"), adapter.getNotes().map { it.title })

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Serve toss", holder.itemView.findViewById<TextView>(R.id.tv_note_name).text.toString())
        holder.itemView.performClick()
        assertEquals(2L, opened?.id)
    }
}
