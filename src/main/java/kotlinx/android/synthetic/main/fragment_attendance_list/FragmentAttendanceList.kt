// What the Kotlin Android Extensions plugin generated for layout fragment_attendance_list (the plugin is gone from Kotlin 2.x):
// a property per view id that TakeAttendanceFragment uses, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_attendance_list

import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvobex.tennislocker.R
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView

val Fragment.rv_players: IndexFastScrollRecyclerView get() = requireView().findViewById(R.id.rv_players)
val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.progress: ProgressBar get() = requireView().findViewById(R.id.progress)
val Fragment.tv_filter_banner: TextView get() = requireView().findViewById(R.id.tv_filter_banner)
val Fragment.tv_header_top: TextView get() = requireView().findViewById(R.id.tv_header_top)
val Fragment.tv_select_some_filters: TextView get() = requireView().findViewById(R.id.tv_select_some_filters)
val Fragment.tv_something_wrong: TextView get() = requireView().findViewById(R.id.tv_something_wrong)
