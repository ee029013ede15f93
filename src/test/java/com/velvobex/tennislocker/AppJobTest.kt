package com.velvobex.tennislocker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.PicassoProvider
import com.velvobex.tennislocker.stubserver.StubApiServer
import com.vimeo.networking.Configuration
import org.junit.After
import org.junit.Assert.assertFalse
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

    /**
     * Every text shown under [screen] stands out from what is behind it (a solid background of the view or an
     * ancestor, an opaque box, or a solid shape drawn under it in a frame): a contrast of 4.5 for texts, 3 for hints (as for a
     * field's outline; a hint at 2.6 is faint). A disabled control's label is left out, as WCAG leaves it.
     */
    protected fun assertReadable(screen: View) {
        fun solid(d: Any?): Int? = (d as? DrawableContainer)?.let { solid(it.current) } ?: (d as? ColorDrawable)?.color ?: (d as? GradientDrawable)?.color?.defaultColor
            ?: (d as? GradientDrawable)?.colors?.first()
            ?: (d as? MaterialShapeDrawable)?.fillColor?.defaultColor?.takeIf { Color.alpha(it) == 255 }
        fun behind(v: View): Int = generateSequence(v) { it.parent as? View }.firstNotNullOf { a ->
            solid(a.background) ?: (a.parent as? FrameLayout)?.let { f ->
                (0 until f.indexOfChild(a)).map { f.getChildAt(it) }.filterIsInstance<ImageView>().firstNotNullOfOrNull { solid(it.drawable) } } }
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        fun contrast(fg: Int, bg: Int): Double {
            val a = Color.alpha(fg) / 255.0
            fun mix(channel: (Int) -> Int) = (channel(fg) * a + channel(bg) * (1 - a)).toInt()
            val mixed = Color.rgb(mix(Color::red), mix(Color::green), mix(Color::blue))
            val (l1, l2) = luminance(mixed) to luminance(bg)
            return (maxOf(l1, l2) + 0.05) / (minOf(l1, l2) + 0.05)
        }
        fun check(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.isEnabled && v.text.isNotBlank())
                assertTrue("\"${v.text}\" can't be read", contrast(v.currentTextColor, behind(v)) >= 4.5)
            if (v is EditText && v.text.isEmpty() && !v.hint.isNullOrBlank())
                assertTrue("hint \"${v.hint}\" can't be read", contrast(v.currentHintTextColor, behind(v)) >= 3.0)
            if (v is TextInputLayout && !v.hint.isNullOrBlank())
                assertTrue("hint \"${v.hint}\" can't be read", contrast(v.defaultHintTextColor!!.defaultColor, behind(v)) >= 3.0)
            if (v is ViewGroup) (0 until v.childCount).forEach { check(v.getChildAt(it)) }
        }
        check(screen)
    }

    /** The icons of two actions of the screen's toolbar look different, so one is not taken for the other. */
    protected fun assertToldApart(activity: Activity, first: Int, second: Int) {
        fun picture(id: Int) = activity.findViewById<ActionMenuItemView>(id).itemData.icon!!.let { icon ->
            Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
                icon.setBounds(0, 0, it.width, it.height)
                icon.draw(Canvas(it))
            }
        }
        assertFalse("the two actions look alike", picture(first).sameAs(picture(second)))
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

    protected fun saveScreen(activity: Activity, name: String, view: View = activity.window.decorView) {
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
