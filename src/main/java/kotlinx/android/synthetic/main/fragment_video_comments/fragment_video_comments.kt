// kotlinx.android.synthetic properties of R.layout.fragment_video_comments on the Activity and Fragment showing it (the Kotlin Android Extensions plugin wrote these; Kotlin 2 has none).
package kotlinx.android.synthetic.main.fragment_video_comments

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvobex.tennislocker.R

/**
 * Each getter runs findViewById again on every read and keeps nothing. A read before
 * setContentView, or after the content is replaced, looks in whatever the window holds at that
 * moment.
 */
val Activity.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById(R.id.swipeRefreshLayout)

/**
 * This goes through requireView(), so it throws IllegalStateException when read before
 * onCreateView has returned a view or after onDestroyView. The Activity variant above has no such
 * check.
 */
val Fragment.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = requireView().findViewById(R.id.swipeRefreshLayout)

val Activity.list_comments: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.list_comments)

val Fragment.list_comments: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.list_comments)

/**
 * The name progress is also declared in the fragment_video_picker.view and item_image_view.view
 * packages on View. The import decides which one a call uses, and every one of them looks up
 * R.id.progress.
 */
val Activity.progress: android.widget.ProgressBar
    get() = findViewById(R.id.progress)

val Fragment.progress: android.widget.ProgressBar
    get() = requireView().findViewById(R.id.progress)

val Activity.input_comment: android.widget.EditText
    get() = findViewById(R.id.input_comment)

val Fragment.input_comment: android.widget.EditText
    get() = requireView().findViewById(R.id.input_comment)

val Activity.btnSendComment: android.widget.ImageButton
    get() = findViewById(R.id.btnSendComment)

val Fragment.btnSendComment: android.widget.ImageButton
    get() = requireView().findViewById(R.id.btnSendComment)
