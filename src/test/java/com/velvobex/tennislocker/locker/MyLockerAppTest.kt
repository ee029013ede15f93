package com.velvobex.tennislocker.locker

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.NavigationMenu
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.fragments.PlayerWorldFragment
import org.junit.Assert.assertTrue

/** What a user of My Locker, the calendars and the events taps: tabs, toolbar items, rows, days, the drawer. */
abstract class MyLockerAppTest : AppJobTest() {

    protected fun myLocker(activity: FragmentActivity) = shownFragment(activity) as PlayerWorldFragment

    /** Selects a My Locker tab as a tap on its title does, and gives its fragment. */
    protected fun openTab(activity: FragmentActivity, title: String): Fragment {
        val world = myLocker(activity)
        val titles = context.resources.getStringArray(R.array.player_world_tab_titles)
        world.tabLayout.getTabAt(titles.indexOf(title))!!.select()
        idle()
        return (world.viewPager.adapter as PlayerWorldFragment.PlayerWorldPagerAdapter).getItem(world.viewPager.currentItem)
    }

    /** Taps an item of the toolbar's menu. */
    protected fun tapMenu(activity: FragmentActivity, id: Int) {
        activity.invalidateOptionsMenu()
        idle(2)
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0))
        idle()
    }

    /** Taps a row of a list, as the user does once it is on screen. */
    protected fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        idle(4)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    protected fun rowTexts(list: RecyclerView, id: Int): List<String> {
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until rows.itemCount).map { position ->
            val holder = rows.createViewHolder(list, rows.getItemViewType(position))
            rows.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    /** The cell of a day of the month a calendar shows. */
    protected fun dayCell(calendar: MaterialCalendarView, day: Int): TextView {
        fun cells(v: View): List<TextView> = when (v) {
            is ViewGroup -> (0 until v.childCount).flatMap { cells(v.getChildAt(it)) }
            is TextView -> listOf(v)
            else -> emptyList()
        }
        return cells(calendar).first { it.text.toString() == day.toString() && it.hasOnClickListeners() }
    }

    protected fun tapDay(calendar: MaterialCalendarView, day: Int) {
        dayCell(calendar, day).performClick()
        idle()
    }

    /** Turns a calendar to the next month with its arrow. */
    protected fun nextMonth(calendar: MaterialCalendarView) {
        (calendar.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        idle()
    }

    protected fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    protected fun tapDrawer(activity: FragmentActivity, item: NavigationMenu) {
        val menu = activity.findViewById<RecyclerView>(R.id.menuListView)
        val position = (0 until menu.adapter!!.itemCount).first {
            (menu.adapter as MainActivity.NavigationMenuAdapter).list[it].menu == item
        }
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }
}
