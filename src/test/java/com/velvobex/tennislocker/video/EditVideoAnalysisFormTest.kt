package com.velvobex.tennislocker.video

import com.velvobex.tennislocker.ui.fragments.EditVideoAnalysisFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing an analysis: it can be saved only with a coach and a stroke picked. */
@RunWith(RobolectricTestRunner::class)
class EditVideoAnalysisFormTest {

    @Test
    fun savingNeedsACoachAndAStroke() {
        val form = EditVideoAnalysisFragment()
        assertFalse(form.isValidData())
        form.currentStroke = Pair(4L, "Serve")
        assertFalse(form.isValidData())
        // An untagged video (no stroke id) cannot be saved either.
        form.currentCoach = Pair(0L, null)
        form.currentStroke = Pair(null, null)
        assertFalse(form.isValidData())
        form.currentStroke = Pair(4L, "Serve")
        assertTrue(form.isValidData())
    }
}
