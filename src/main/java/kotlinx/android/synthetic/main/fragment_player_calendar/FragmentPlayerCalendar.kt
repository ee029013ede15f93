// kotlinx.android.synthetic properties of R.layout.fragment_player_calendar (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_player_calendar

import androidx.fragment.app.Fragment
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.velvobex.tennislocker.R

/**
 * Each getter reads the fragment's view with view?.findViewById and casts it with as to a non-null
 * type. If there is no view yet, or the view is gone, or the id is absent, the null result makes
 * the cast throw. Nothing is stored, so each access searches the layout again.
 */
val Fragment.calendarview_player_events: MaterialCalendarView
    get() = view?.findViewById<MaterialCalendarView>(R.id.calendarview_player_events) as MaterialCalendarView

val Fragment.rv_events_for_date: RecyclerView
    get() = view?.findViewById<RecyclerView>(R.id.rv_events_for_date) as RecyclerView

/**
 * Most layouts in these files name their refresh container swipe_refresh_layout, but this one uses
 * swipeRefreshLayoutPlayerCalendar, and the property copies that id exactly.
 */
val Fragment.swipeRefreshLayoutPlayerCalendar: SwipeRefreshLayout
    get() = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPlayerCalendar) as SwipeRefreshLayout

val Fragment.tv_events_date: TextView
    get() = view?.findViewById<TextView>(R.id.tv_events_date) as TextView

val Fragment.tv_no_data_to_show: TextView
    get() = view?.findViewById<TextView>(R.id.tv_no_data_to_show) as TextView

val Fragment.tv_something_wrong: TextView
    get() = view?.findViewById<TextView>(R.id.tv_something_wrong) as TextView

/**
 * This progress getter binds only when this package is imported. Other packages define a getter
 * with the same name and id.
 */
val Fragment.progress: ProgressBar
    get() = view?.findViewById<ProgressBar>(R.id.progress) as ProgressBar
