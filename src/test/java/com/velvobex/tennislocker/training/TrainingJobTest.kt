package com.velvobex.tennislocker.training

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** What the part's job tests do as a user: open a My Locker tab, read rows, tap, use the toolbar menu. */
abstract class TrainingJobTest : AppJobTest() {

    /** Swipes My Locker to the tab at the position and gives its fragment. */
    protected fun tab(activity: FragmentActivity, position: Int): Fragment {
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = position
        idle(30)
        return (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(position)
    }

    /** The texts the user sees under the view, in screen order. */
    protected fun texts(view: View?): List<String> {
        if (view == null || view.visibility != View.VISIBLE) return emptyList()
        val out = mutableListOf<String>()
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    /** The rows the list shows. */
    protected fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps the row that shows the text, then waits (as [wait] does) for what it starts. */
    protected fun tapRow(list: RecyclerView, text: String, times: Int = 1, wait: () -> Unit = { idle() }) {
        val row = rows(list).firstOrNull { row -> texts(row).any { text in it } }
            ?: throw AssertionError("no row shows $text: ${texts(list)}")
        repeat(times) { row.performClick() }
        wait()
    }

    /**
     * Lets the time pass on a screen with a running chronometer. The chronometer posts its next
     * tick at once, every frame, which idle() never gets past; here the clock moves a frame at a
     * time and the looper runs what is due.
     */
    protected fun runTicking(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 50).toInt()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50))
            repeat(200) { if (!looper.isIdle) looper.runOneTask() }
            Thread.sleep(20)
        }
    }

    /** Taps through the coach marks a new user is shown, as that user does. */
    protected fun dismissCoachMarks(activity: Activity) {
        repeat(10) {
            val mark = coachMarkIn(activity.window.decorView) ?: return
            mark.performClick()
            idle()
        }
    }

    protected fun coachMarkIn(view: View): View? {
        if (view is smartdevelop.ir.eram.showcaseviewlib.GuideView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) coachMarkIn(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps an item of the toolbar's menu. */
    protected fun menu(activity: Activity, item: Int) {
        shadowOf(activity).clickMenuItem(item)
        idle()
    }

    /** The dialog of the type that is showing, wherever the screen put it. */
    protected inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T =
        dialogIn(activity.supportFragmentManager, T::class.java)
            ?: throw AssertionError("no ${T::class.java.simpleName} is showing")

    protected fun <T : DialogFragment> dialogIn(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment) && (fragment as DialogFragment).dialog?.isShowing == true) return type.cast(fragment)
            dialogIn(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    protected fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)
    protected fun <T : View> DialogFragment.find(id: Int): T = (view ?: dialog!!.window!!.decorView).findViewById(id)
}
