/*
 * Gives the account job tests shared gestures on top of AppJobTest: reading the current
 * destination, clicking a view or a list row and then idling, firing a text's link, clearing coach
 * marks, choosing a drawer item by its NavigationMenu value, answering the photo sheet with a
 * file, and reading a record back from the server over HTTP. The gestures act on whatever screen
 * the activity shows, so a test calls them in the order a user would act. api() does not use the
 * activity and needs only the server at R.string.base_url.
 */
package com.velvobex.tennislocker.account

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.NavigationMenu
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.dialogs.PhotoSourceBottomsheetDialog
import org.json.JSONObject
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The account job tests' taps: buttons, links, drawer items, the photo sheet; and what the server holds. */
abstract class AccountJobTest : AppJobTest() {

    /**
     * Null while the NavController has no destination; tests compare it with navigation graph ids.
     */
    protected fun destination(activity: Activity) = navController(activity).currentDestination?.id

    protected fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Only rows already laid out have a view holder, so the !! throws NullPointerException for a
     * position that is not bound.
     */
    protected fun tapRow(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Taps the link (the clickable span) of a text. */
    protected fun tapLink(activity: Activity, id: Int) {
        // The text must be a Spanned with at least one ClickableSpan: the cast fails on plain
        // text, and first() throws NoSuchElementException when there is no span. onClick is called
        // directly and no idle() follows.
        val view = activity.findViewById<TextView>(id)
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).first().onClick(view)
    }

    /** Taps the coach marks away, as a new user does. */
    protected fun dismissCoachMarks(activity: Activity) {
        val decor = activity.window.decorView as ViewGroup
        // Each pass taps the first GuideView among the decor view's direct children; once none is
        // left, the elvis return leaves the function. At most 10 guides are tapped away.
        repeat(10) { tap((0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is GuideView } ?: return) }
    }

    protected fun tapMenu(activity: Activity, item: NavigationMenu) {
        val menu = activity.findViewById<RecyclerView>(R.id.menuListView)
        // first() throws NoSuchElementException when the drawer lists no row with that
        // NavigationMenu value.
        tapRow(menu, (0 until menu.adapter!!.itemCount).first {
            (menu.adapter as MainActivity.NavigationMenuAdapter).list[it].menu == item
        })
    }

    /** Answers the photo sheet of the shown screen as the gallery does, with a small picture (or the file's [bytes]). */
    protected fun pickPhoto(activity: FragmentActivity, bytes: ByteArray? = null) {
        val file = File(context.cacheDir, "picked.png")
        // Without bytes, an 8x8 ARGB PNG is written so the app gets a decodable picture; with
        // bytes, the file holds them unchanged. The same cache file is overwritten on each call.
        if (bytes != null) file.writeBytes(bytes)
        else file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The sheet must already be open under the tag photoSource in the shown fragment's child
        // fragment manager; otherwise the cast of null fails.
        val sheet = shownFragment(activity).childFragmentManager.findFragmentByTag("photoSource") as PhotoSourceBottomsheetDialog
        // The file goes straight to the sheet's listener as a file Uri, as a gallery pick would,
        // and the sheet is closed afterwards.
        sheet.listener!!.onPhotoPicked(Uri.fromFile(file))
        sheet.dismiss()
        idle(40)
    }

    /** What the stand-in server holds: GET [path] signed in as [email]. */
    protected fun api(email: String, password: String, path: String): JSONObject {
        // trimEnd drops a trailing slash, so each path built below has exactly one separator after
        // the base.
        val base = context.getString(R.string.base_url).trimEnd('/')
        val login = URL("$base/oauth/token").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        login.outputStream.use { it.write("grant_type=password&username=$email&password=$password".toByteArray()) }
        // Reading inputStream sends the request, and a reply of 400 or above throws IOException,
        // so a wrong password fails the test here; access_token from the JSON reply becomes the
        // bearer token.
        val token = JSONObject(login.inputStream.bufferedReader().readText()).getString("access_token")
        val get = URL("$base/$path").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $token")
        // The body must be a JSON object; a path that answers with an array throws JSONException.
        return JSONObject(get.inputStream.bufferedReader().readText())
    }
}
