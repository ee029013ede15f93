package com.velvobex.tennislocker.locker

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.fragments.AddPlayerEventFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The player calendar's new-event form (Calendar tab, Add): Save is off once no day is picked.
 */
class AddPlayerEventTest : MyLockerAppTest() {

    @Test
    fun saveIsOffOnceNoDayIsPicked() {
        val activity = startLoggedIn()
        openTab(activity, "Calendar")
        tapMenu(activity, R.id.action_add)
        val form = shownFragment(activity) as AddPlayerEventFragment
        nextMonth(form.calendarView)
        tapDay(form.calendarView, 10)
        assertTrue(form.btSaveEvent.isEnabled)
        // tapping the picked day again removes it: nothing left to save
        tapDay(form.calendarView, 10)
        assertFalse(form.btSaveEvent.isEnabled)
    }
}
