package com.velvobex.tennislocker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.stubserver.StubApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.picasso.PicassoProvider
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): starts the stand-in API server on the port of R.string.base_url,
 * launches the app as Android does (the Application named in the manifest, then the launcher
 * activity from the launcher intent) and saves a picture of the screen to target/screens/.
 * Then the shell's jobs: the splash routing and the drawer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartAppTest {

    companion object {
        private lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start(18080)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Robolectric creates no content providers from the manifest; Android creates Picasso's at start. */
    @Before
    fun createManifestProviders() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.velvobex.tennislocker.com.squareup.picasso")
    }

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
        val menu = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menuListView)

        fun tap(item: NavigationMenu) {
            val position = (0 until menu.adapter!!.itemCount).first {
                (menu.adapter as com.velvobex.tennislocker.ui.activities.MainActivity.NavigationMenuAdapter).list[it].menu == item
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
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        // Nothing happens before the answer: the user is still on My Locker.
        assertEquals(R.id.playerWorldFragment, navController.currentDestination?.id)
    }

    /** Logs in through the login screen, the way a user does. */
    private fun logIn(email: String, password: String) {
        val controller = launch()
        val activity = controller.get()
        val login = activity.findViewById<View>(R.id.bt_login_pre)
        login?.performClick()
        idle()
        activity.findViewById<EditText>(R.id.et_email).setText(email)
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        activity.findViewById<View>(R.id.bt_login).performClick()
        idle()
        controller.pause().stop().destroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(): ActivityController<Activity> {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(launcher, intent).setup()
        idle()
        return controller
    }

    /** Runs the main looper until the splash countdown and the API answers have come through. */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun navController(activity: Activity): NavController =
        Navigation.findNavController(activity, R.id.my_nav_host_fragment)

    private fun saveScreen(activity: Activity, name: String) {
        val view = activity.window.decorView
        val width = 1080
        val height = 1920
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
