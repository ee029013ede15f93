package com.velvobex.tennislocker.p2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.NavigationMenu
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.dialogs.PhotoSourceBottomsheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertTrue
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The P2 job tests' taps: buttons, links, drawer items, the photo sheet; and what the server holds. */
abstract class P2JobTest : AppJobTest() {

    protected fun destination(activity: Activity) = navController(activity).currentDestination?.id

    protected fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    protected fun tapRow(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Taps the link (the clickable span) of a text. */
    protected fun tapLink(activity: Activity, id: Int) {
        val view = activity.findViewById<TextView>(id)
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).first().onClick(view)
    }

    /** Taps the coach marks away, as a new user does. */
    protected fun dismissCoachMarks(activity: Activity) {
        val decor = activity.window.decorView as ViewGroup
        repeat(10) { tap((0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is GuideView } ?: return) }
    }

    protected fun tapMenu(activity: Activity, item: NavigationMenu) {
        val menu = activity.findViewById<RecyclerView>(R.id.menuListView)
        tapRow(menu, (0 until menu.adapter!!.itemCount).first {
            (menu.adapter as MainActivity.NavigationMenuAdapter).list[it].menu == item
        })
    }

    /** Answers the photo sheet of the shown screen as the gallery does, with a small picture. */
    protected fun pickPhoto(activity: FragmentActivity) {
        val file = File(context.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val sheet = shownFragment(activity).childFragmentManager.findFragmentByTag("photoSource") as PhotoSourceBottomsheetDialog
        sheet.listener!!.onPhotoPicked(Uri.fromFile(file))
        sheet.dismiss()
        idle(40)
    }

    /**
     * Every text shown under [screen] stands out from what is behind it (a solid background of the view or an
     * ancestor, an opaque box, or a solid shape drawn under it in a frame): a contrast of 4.5 for texts, 2.5 for hints (a hint's
     * contrast on a plain light screen is 2.7).
     */
    protected fun assertReadable(screen: View) {
        fun solid(d: Any?): Int? = (d as? ColorDrawable)?.color ?: (d as? GradientDrawable)?.color?.defaultColor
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
            if (v is TextView && v.text.isNotBlank())
                assertTrue("\"${v.text}\" can't be read", contrast(v.currentTextColor, behind(v)) >= 4.5)
            if (v is EditText && v.text.isEmpty() && !v.hint.isNullOrBlank())
                assertTrue("hint \"${v.hint}\" can't be read", contrast(v.currentHintTextColor, behind(v)) >= 2.5)
            if (v is TextInputLayout && !v.hint.isNullOrBlank())
                assertTrue("hint \"${v.hint}\" can't be read", contrast(v.defaultHintTextColor!!.defaultColor, behind(v)) >= 2.5)
            if (v is ViewGroup) (0 until v.childCount).forEach { check(v.getChildAt(it)) }
        }
        check(screen)
    }

    /** What the stand-in server holds: GET [path] signed in as [email]. */
    protected fun api(email: String, password: String, path: String): JSONObject {
        val base = context.getString(R.string.base_url).trimEnd('/')
        val login = URL("$base/oauth/token").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        login.outputStream.use { it.write("grant_type=password&username=$email&password=$password".toByteArray()) }
        val token = JSONObject(login.inputStream.bufferedReader().readText()).getString("access_token")
        val get = URL("$base/$path").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $token")
        return JSONObject(get.inputStream.bufferedReader().readText())
    }
}
