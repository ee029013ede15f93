// kotlinx.android.synthetic properties of R.layout.fragment_practice_sessions (what the Kotlin Android Extensions
// plugin generated), for the ids the code uses.

package kotlinx.android.synthetic.main.fragment_practice_sessions.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvobex.tennislocker.R

/**
 * Each getter searches the receiver View and its children for one id on every read. A view outside
 * the fragment_practice_sessions tree finds nothing, and the read then throws because of the
 * non-null type.
 */
val View.rv_practice_sessions: RecyclerView get() = findViewById(R.id.rv_practice_sessions)
val View.progress: ProgressBar get() = findViewById(R.id.progress)
val View.tv_something_wrong: TextView get() = findViewById(R.id.tv_something_wrong)
val View.tv_no_data_to_show: TextView get() = findViewById(R.id.tv_no_data_to_show)
val View.tv_filter_banner: TextView get() = findViewById(R.id.tv_filter_banner)
val View.swipe_refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.swipe_refresh_layout)
/**
 * list_item_placeholder is typed as plain View, so only View members such as visibility can be
 * used without a further cast.
 */
val View.list_item_placeholder: View get() = findViewById(R.id.list_item_placeholder)
