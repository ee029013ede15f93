package com.velvobex.tennislocker

import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): starts the stand-in API server on the port of R.string.base_url,
 * launches the app as Android does (the Application named in the manifest, then the launcher
 * activity from the launcher intent) and saves a picture of the screen to target/screens/.
 * Then the shell's jobs: the splash routing and the drawer.
 */
class StartAppTest : AppJobTest() {

    @Test
    fun appStartsAtLoginAndSavesTheScreen() {
        val activity = launch().get()

        assertTrue(context is TennisLockerPlayerParentApp)
        assertEquals(R.id.fragment_login, navController(activity).currentDestination?.id)
        saveScreen(activity, "start.png")
    }

    @Test
    fun splashSendsALoggedInPlayerToMyLocker() {
        logIn("player@example.com", "password123")

        val activity = launch().get()

        assertEquals(R.id.playerWorldFragment, navController(activity).currentDestination?.id)
        saveScreen(activity, "my_locker.png")
    }

    @Test
    fun drawerReachesEventsSettingsMyLockerAndTheLogoutConfirmation() {
        logIn("player@example.com", "password123")
        val activity = launch().get()
        val navController = navController(activity)
        val menu = activity.findViewById<RecyclerView>(R.id.menuListView)

        fun tap(item: NavigationMenu) {
            val position = (0 until menu.adapter!!.itemCount).first {
                (menu.adapter as MainActivity.NavigationMenuAdapter).list[it].menu == item
            }
            menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
        }

        tap(NavigationMenu.EVENTS)
        assertEquals(R.id.facilityEventsFragment, navController.currentDestination?.id)
        tap(NavigationMenu.SETTING)
        assertEquals(R.id.profileSettingsFragment, navController.currentDestination?.id)
        tap(NavigationMenu.MY_LOCKER)
        assertEquals(R.id.playerWorldFragment, navController.currentDestination?.id)
        tap(NavigationMenu.LOG_OUT)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        // Nothing happens before the answer: the user is still on My Locker.
        assertEquals(R.id.playerWorldFragment, navController.currentDestination?.id)
    }
}
