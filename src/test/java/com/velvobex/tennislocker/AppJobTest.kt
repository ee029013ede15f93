package com.velvobex.tennislocker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.squareup.picasso.PicassoProvider
import com.velvobex.tennislocker.stubserver.StubApiServer
import com.vimeo.networking.Configuration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a user does: the stand-in API server on the port of R.string.base_url (fresh
 * seed data for each test), the Application of the manifest, the launcher activity from the
 * launcher intent, and the login screen. Job tests extend it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppJobTest {

    protected lateinit var server: StubApiServer
    protected val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Robolectric creates no content providers from the manifest; Android creates Picasso's at start.
     * The Vimeo client goes to the stand-in server too (its setting vimeo.baseUrl).
     */
    @Before
    fun startServerAndProviders() {
        server = StubApiServer.start(18080)
        System.setProperty(Configuration.BASE_URL_SETTING, "http://localhost:18080/")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.velvobex.tennislocker.com.squareup.picasso")
    }

    /** The activities this test launched. */
    private val launched = mutableListOf<ActivityController<Activity>>()

    /**
     * Ends the launched activities as the end of the app's process would: their screens leave the
     * process-wide LocalBroadcastManager and FirebaseAuth, which outlive a test in this JVM (else a
     * later test's broadcast reaches them, and their stale token's 401 logs the new app out).
     */
    @After
    fun stopServer() {
        launched.forEach { controller ->
            val state = (controller.get() as androidx.activity.ComponentActivity).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
            if (state != Lifecycle.State.DESTROYED) controller.destroy()
        }
        server.stop()
    }

    /** Logs in through the login screen and opens the app again, as a user who has logged in. */
    protected fun startLoggedIn(email: String = "player@example.com"): FragmentActivity {
        logIn(email, "password123")
        return launch().get() as FragmentActivity
    }

    /** Logs in through the login screen, the way a user does. */
    protected fun logIn(email: String, password: String) {
        val controller = launch()
        val activity = controller.get()
        activity.findViewById<View>(R.id.bt_login_pre)?.performClick()
        idle()
        activity.findViewById<EditText>(R.id.et_email).setText(email)
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        activity.findViewById<View>(R.id.bt_login).performClick()
        idle()
        controller.pause().stop().destroy()
    }

    @Suppress("UNCHECKED_CAST")
    protected fun launch(): ActivityController<Activity> {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(launcher, intent).setup()
        launched += controller
        idle()
        return controller
    }

    /** Runs the main looper until timers and the API's answers have come through. */
    protected fun idle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /**
     * Taps the view as a finger does: only a view that is shown (not hidden, not see-through) with a size and a label
     * or an icon (its own or, for a row, its children's); a disabled view takes the tap and does nothing.
     */
    protected open fun tap(view: View) {
        assertTrue("$view is not shown with a size", view.isShown && view.width > 0 && view.height > 0
                && generateSequence(view) { it.parent as? View }.all { it.alpha > 0f })
        fun labelled(v: View): Boolean = v.visibility == View.VISIBLE && ((v as? TextView)?.text?.isNotBlank() == true
                || (v as? TextView)?.hint?.isNotBlank() == true
                || !v.contentDescription.isNullOrBlank() || (v as? ImageView)?.drawable != null
                || (v is ViewGroup && (0 until v.childCount).any { labelled(v.getChildAt(it)) }))
        assertTrue("$view shows no label or icon", labelled(view))
        if (view.isEnabled) view.performClick()
        idle()
    }

    protected fun navController(activity: Activity): NavController =
        Navigation.findNavController(activity, R.id.my_nav_host_fragment)

    /** Goes to a destination of the graph, as the code's own navigate calls do, and waits for it. */
    protected fun navigate(activity: Activity, destination: Int, args: Bundle? = null) {
        navController(activity).navigate(destination, args)
        idle()
    }

    /** The fragment shown by the navigation host. */
    protected fun shownFragment(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    protected fun saveScreen(activity: Activity, name: String) {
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
