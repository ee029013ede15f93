/*
 * Shows the score picker in a fresh activity with a set number, two starting scores and two player
 * names, then checks the title, names and pickers it opens with. Saving passes both picker values
 * to actionSave and closes the dialog. Cancelling closes it without calling actionSave. One test
 * checks the pickers' range with the top value as the start.
 */
package com.velvobex.tennislocker.practice

import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.dialogs.ScorePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The set score picker of the match editor and the new-match screen: games 0 to 21 per side, saved as picked. */
@RunWith(RobolectricTestRunner::class)
class ScorePickerDialogTest {

    /**
     * Each call builds its own activity and flushes the show transaction and the main looper, so
     * the dialog's view is ready on return.
     */
    private fun show(set: Int, one: Int, two: Int): ScorePickerDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ScorePickerDialog.newInstances(set, one, two, "Ann Lee", "Bea Diaz")
        dialog.show(activity.supportFragmentManager)
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun opensOnTheSetsScoreAndSavesThePickedGames() {
        val dialog = show(2, 3, 6)
        val view = dialog.requireView()
        // The title is built from the set number, here 2.
        assertEquals("Set 2", view.findViewById<TextView>(R.id.score_picker_title).text.toString())
        assertEquals("Ann Lee", view.findViewById<TextView>(R.id.player_one).text.toString())
        assertEquals("Bea Diaz", view.findViewById<TextView>(R.id.player_two).text.toString())
        assertEquals(3, view.findViewById<NumberPicker>(R.id.score_1_picker).value)
        assertEquals(6, view.findViewById<NumberPicker>(R.id.score_2_picker).value)

        var saved: Pair<Int, Int>? = null
        // Replaced after showing; the save click below is what calls it.
        dialog.actionSave = { a, b -> saved = a to b }
        // Only player one's picker changes, so the save yields 7 from it and the unchanged 6 from
        // player two's.
        view.findViewById<NumberPicker>(R.id.score_1_picker).value = 7
        view.findViewById<Button>(R.id.score_picker_save).performClick()
        // Lets the dismissal run before isAdded is checked.
        ShadowLooper.idleMainLooper()

        assertEquals(7 to 6, saved)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun gamesStayWithinZeroToTwentyOne() {
        // Opening on 21 checks that the top of the range is kept as given, not cut.
        val view = show(1, 0, 21).requireView()
        val picker = view.findViewById<NumberPicker>(R.id.score_2_picker)
        assertEquals(0, picker.minValue)
        assertEquals(21, picker.maxValue)
        assertEquals(21, picker.value)
    }

    @Test
    fun cancelLeavesTheScoreAsItWas() {
        val dialog = show(3, 4, 4)
        var saved: Pair<Int, Int>? = null
        dialog.actionSave = { a, b -> saved = a to b }
        // Cancel calls nothing, so saved stays null.
        dialog.requireView().findViewById<Button>(R.id.cancel_text).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(saved)
        assertFalse(dialog.isAdded)
    }
}
