// kotlinx.android.synthetic properties of R.layout.fragment_tourney_h2h (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.

package kotlinx.android.synthetic.main.fragment_tourney_h2h

import androidx.fragment.app.Fragment
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import com.velvobex.tennislocker.R

/**
 * Each getter reads the fragment's view through view?.findViewById and then casts with as to a
 * non-null type. With no view, or no view under the id, that cast throws. Each read performs a
 * fresh search.
 */
val Fragment.list_item: IndexFastScrollRecyclerView
    get() = view?.findViewById<IndexFastScrollRecyclerView>(R.id.list_item) as IndexFastScrollRecyclerView

val Fragment.tv_header_top: TextView
    get() = view?.findViewById<TextView>(R.id.tv_header_top) as TextView

val Fragment.swipe_refresh_layout: SwipeRefreshLayout
    get() = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout) as SwipeRefreshLayout

val Fragment.progress: ProgressBar
    get() = view?.findViewById<ProgressBar>(R.id.progress) as ProgressBar

val Fragment.tv_no_data_to_show: TextView
    get() = view?.findViewById<TextView>(R.id.tv_no_data_to_show) as TextView
