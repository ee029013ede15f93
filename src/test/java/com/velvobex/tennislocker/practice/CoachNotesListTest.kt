/*
 * Feeds the notes adapter three notes out of date order, then checks the order it keeps, the title
 * bound in the first row and the note a tap hands back. It also binds one row of the attachments
 * adapter and taps its remove icon twice to check the list that remains.
 */
package com.velvobex.tennislocker.practice

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.CoachNote
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.NewAttachment
import com.velvobex.tennislocker.ui.activities.AddOrUpdateCoachNoteActivity
import com.velvobex.tennislocker.ui.fragments.PlayerNotesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The Coach notes tab's list: newest note first, whatever order the server sends; a tap opens the note tapped. */
@RunWith(RobolectricTestRunner::class)
class CoachNotesListTest {

    /**
     * Calendar.set(year, month, day) leaves the time of day as it is now; only the date differs
     * between notes. The month is zero-based.
     */
    private fun note(id: Long, title: String, year: Int, month: Int, day: Int) = CoachNote(id = id, coachId = 1, coachName = "Coach Kim",
            playerId = 10, title = title, content = null, noteTypeId = 3, noteType = "Technique", sharedWithPlayer = true,
            sharedWithCoaches = false, sharedWithParents = false,
            createdDate = Calendar.getInstance().apply { set(year, month, day) }, mediaFileUris = null)

    @Test
    fun notesAreListedNewestFirstAndATapOpensTheNoteTapped() {
        val context = RuntimeEnvironment.getApplication()
        var opened: CoachNote? = null
        val adapter = PlayerNotesFragment.NotesAdapter(LayoutInflater.from(context)) { opened = it }
        // With zero-based months the dates are 1 March 2024, 9 June 2024 and 20 December 2023.
        // Newest first, that is Serve toss, Footwork, Grip.
        adapter.setNotes(listOf(note(1, "Footwork", 2024, 2, 1), note(2, "Serve toss", 2024, 5, 9), note(3, "Grip", 2023, 11, 20)))

        assertEquals(listOf("Serve toss", "Footwork", "Grip"), adapter.getNotes().map { it.title })

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // Position 0 is the newest note after sorting, not the first one passed in.
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Serve toss", holder.itemView.findViewById<TextView>(R.id.tv_note_name).text.toString())
        holder.itemView.performClick()
        // The tap hands back the note bound at that row, id 2.
        assertEquals(2L, opened?.id)
    }

    @Test
    fun aSecondTapOnAnAttachmentsRemoveIconLeavesTheOthers() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val adapter = AddOrUpdateCoachNoteActivity.AttachedFilesAdapter(activity, LayoutInflater.from(activity)) {}
        val plan = NewAttachment(FileType.DOC, "http://files.example.com/plan.pdf")
        adapter.addAttachment(plan)
        adapter.addAttachment(NewAttachment(FileType.DOC, "http://files.example.com/drills.pdf"))
        // The holder is created with position 1's own view type, so it matches the row bound into
        // it.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)
        val remove = holder.itemView.findViewById<android.view.View>(R.id.img_remove)
        // Both taps go to the same bound holder, and the list keeps drills.pdf after them.
        remove.performClick()
        remove.performClick()
        assertEquals(listOf("http://files.example.com/drills.pdf"), adapter.getAttachments().map { it.firebaseUrl })
    }
}
