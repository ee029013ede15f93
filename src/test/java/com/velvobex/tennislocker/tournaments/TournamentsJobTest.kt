package com.velvobex.tennislocker.tournaments

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What a tournaments job test does as a user: pick a My Locker tab, tap a toolbar action, read a list, follow a started activity. */
abstract class TournamentsJobTest : AppJobTest() {

    /** Taps the My Locker tab with this title and returns the tab's screen. */
    protected fun openTab(activity: FragmentActivity, title: String): Fragment {
        val world = shownFragment(activity)
        val tabs = world.requireView().findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        idle()
        return world.childFragmentManager.fragments.first { it.isMenuVisible }
    }

    /** Taps an action of the toolbar's menu. */
    protected fun tapToolbar(activity: Activity, itemId: Int) {
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.performIdentifierAction(itemId, 0))
        idle()
    }

    /** The text of a view in each row of the list, in the order shown. */
    protected fun rows(list: RecyclerView, textId: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(textId).text.toString()
        }
    }

    protected fun tapRow(list: RecyclerView, textId: Int, text: String, viewId: Int = View.NO_ID) {
        val position = rows(list, textId).indexOf(text)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == View.NO_ID) row else row.findViewById(viewId)).performClick()
        idle()
    }

    /** Creates the activity the app last started, as Android would, and returns it. */
    @Suppress("UNCHECKED_CAST")
    protected fun followStartedActivity(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity!!
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        idle()
        return activity
    }

    protected fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()
}
