package com.velvobex.tennislocker.locker

import android.view.View
import com.velvobex.tennislocker.ui.fragments.PlayerParentsFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * My Locker's Parents tab: an error answer (the API out of reach) shows the error text in place of
 * the list.
 */
class PlayerParentsTabTest : MyLockerAppTest() {

    @Test
    fun anErrorAnswerShowsTheErrorText() {
        val activity = startLoggedIn()
        // the API can't be reached when the tab loads
        server.stop()
        val fragment = openTab(activity, "Parents") as PlayerParentsFragment

        assertEquals(View.VISIBLE, fragment.tvSomethingWrong.visibility)
        assertEquals(View.GONE, fragment.rvParents.visibility)
        assertEquals(View.GONE, fragment.tvNoData.visibility)
    }
}
