// kotlinx.android.synthetic properties of R.layout.fragment_video_analysis_by_player_stroke_detail on the Activity and Fragment showing it (the Kotlin Android Extensions plugin wrote these; Kotlin 2 has none).
package kotlinx.android.synthetic.main.fragment_video_analysis_by_player_stroke_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvobex.tennislocker.R

/**
 * Declares each view id twice, as an Activity getter that searches the window content and as a
 * Fragment getter that searches the fragment's own view through requireView(). Kotlin chooses
 * between them by receiver type. Both return non-null types, so a missing id throws, and the
 * Fragment form also throws IllegalStateException when the fragment has no view.
 */
val Activity.swipe_refresh_layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById(R.id.swipe_refresh_layout)

val Fragment.swipe_refresh_layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = requireView().findViewById(R.id.swipe_refresh_layout)

/**
 * In this package list_videos is a plain RecyclerView. The same name in
 * fragment_video_analysis_player_stroke returns an IndexFastScrollRecyclerView, so the type a call
 * sees depends on which package is imported.
 */
val Activity.list_videos: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.list_videos)

val Fragment.list_videos: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.list_videos)

val Activity.progress: android.widget.ProgressBar
    get() = findViewById(R.id.progress)

val Fragment.progress: android.widget.ProgressBar
    get() = requireView().findViewById(R.id.progress)

val Activity.tv_no_data_to_show: android.widget.TextView
    get() = findViewById(R.id.tv_no_data_to_show)

val Fragment.tv_no_data_to_show: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_no_data_to_show)

val Activity.tv_something_wrong: android.widget.TextView
    get() = findViewById(R.id.tv_something_wrong)

val Fragment.tv_something_wrong: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_something_wrong)

/**
 * bt_record must be a Material FloatingActionButton in the layout, or the cast fails when the
 * getter is read.
 */
val Activity.bt_record: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById(R.id.bt_record)

val Fragment.bt_record: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = requireView().findViewById(R.id.bt_record)
