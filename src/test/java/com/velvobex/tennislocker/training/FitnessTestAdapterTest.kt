/*
 * Binds one FitnessTest into a FitnessTestAdapter row and reads the summary text, the arrow's
 * rotation and the completion time. The result helper fixes every numeric field and only varies
 * the two time strings. The tests expect matching testTimeString and bestTimeString to select the
 * comparison with the previous result (3.5 s faster, arrow at -90). They expect differing strings
 * to select the comparison with the best (1.25 s slower, arrow at 0).
 */
package com.velvobex.tennislocker.training

import android.widget.FrameLayout
import android.widget.TextView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FitnessTest
import com.velvobex.tennislocker.ui.adapters.FitnessTestAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Fitness tab's results: each one compared with the previous result when it is the best, else with the best. */
@RunWith(RobolectricTestRunner::class)
class FitnessTestAdapterTest {

    /**
     * Every test shares these values. deltaBetweenPreviousString "0:03:500" should show as 03.50,
     * and deltaBetweenBestString "0:01:250" as 01.25.
     */
    private fun result(time: String, best: String) = FitnessTest(
        deltaBetweenBest = 1_250L,
        deltaBetweenPreviousString = "0:03:500",
        playerFitnessTestId = 7,
        fitnessTestId = 1,
        playerId = 1,
        testTime = 83_456L,
        testTimeString = time,
        bestTime = 82_206L,
        bestTimeString = best,
        testName = "Spider Drill",
        deltaBetweenPrevious = 3_500L,
        deltaBetweenBestString = "0:01:250",
        createdDate = "3/2/2021"
    )

    /**
     * A fresh adapter with a one-item list is built for every call, and position 0 is bound. The
     * holder is returned so the test can read its itemView.
     */
    private fun bind(test: FitnessTest): FitnessTestAdapter.ViewHolderItem {
        val context = RuntimeEnvironment.getApplication()
        val adapter = FitnessTestAdapter(context)
        adapter.fitnessTests = listOf(test)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun theBestResultIsComparedWithThePreviousOne() {
        val row = bind(result(time = "1:22:206", best = "1:22:206")).itemView
        val summary = row.findViewById<TextView>(R.id.tv_test_summary).text.toString()
        // The summary is passed as the assertion message, so a failure prints the actual text.
        assertTrue(summary, summary.contains("faster"))
        assertTrue(summary, summary.contains("03.50"))
        assertEquals(-90f, row.findViewById<android.view.View>(R.id.imv_down).rotation)
        // testTime 83_456 ms is expected to read 01:23.45, with two digits after the seconds.
        assertEquals("01:23.45", row.findViewById<TextView>(R.id.tv_test_completion_time).text.toString())
    }

    @Test
    fun anyOtherResultIsComparedWithTheBest() {
        val row = bind(result(time = "1:23:456", best = "1:22:206")).itemView
        val summary = row.findViewById<TextView>(R.id.tv_test_summary).text.toString()
        assertTrue(summary, summary.contains("slower"))
        assertTrue(summary, summary.contains("01.25"))
        assertEquals(0f, row.findViewById<android.view.View>(R.id.imv_down).rotation)
    }

    @Test
    fun aGapOfMoreThanAMinuteKeepsItsMinutes() {
        // copy changes only deltaBetweenBestString. "1:02:340" is over a minute, so it should keep
        // its minute and read 1:02.34, whereas "0:01:250" drops to 01.25.
        val row = bind(result(time = "2:24:546", best = "1:22:206").copy(deltaBetweenBestString = "1:02:340")).itemView
        val summary = row.findViewById<TextView>(R.id.tv_test_summary).text.toString()
        assertTrue(summary, summary.contains("1:02.34"))
    }
}
