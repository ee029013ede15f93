/*
 * Checks BaseFragment's coach marks and back press on a subclass that is never attached to an
 * activity: a new guide dismisses the one held before it, and onBackPressed dismisses the current
 * guide, returns true and sets the back-pressed state.
 */
package com.velvobex.tennislocker.base

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import smartdevelop.ir.eram.showcaseviewlib.GuideView

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    class Screen : BaseFragment() {
        override val layoutId: Int = 0
    }

    @Test
    fun backPressLetsTheActivityGoBackAndStopsCoachMarks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dismissed = mutableListOf<String>()
        // Each guide is shown at once and adds its own name to dismissed when its listener fires.
        fun guide(name: String) = GuideView.Builder(activity)
                .setTargetView(View(activity))
                .setContentText(name)
                .setGuideListener { dismissed.add(name) }
                .build().apply { show() }

        val screen = Screen()
        assertFalse(screen.isBackPressed)
        screen.guideView = guide("first")
        // Going through setGuideView dismisses "first", which was put straight into the field.
        screen.setGuideView(guide("second"))
        assertEquals(listOf("first"), dismissed)

        assertTrue(screen.onBackPressed())
        assertTrue(screen.isBackPressed())
        assertEquals(listOf("first", "second"), dismissed)
    }
}
