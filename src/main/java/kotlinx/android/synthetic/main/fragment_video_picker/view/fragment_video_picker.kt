// kotlinx.android.synthetic properties of R.layout.fragment_video_picker, on a View holding it (the Kotlin Android Extensions plugin wrote these; Kotlin 2 has none).
package kotlinx.android.synthetic.main.fragment_video_picker.view

import android.view.View
import com.velvobex.tennislocker.R

val View.rv_videos: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rv_videos)

val View.progress: android.widget.ProgressBar
    get() = findViewById(R.id.progress)

val View.tv_no_videos_to_show: android.widget.TextView
    get() = findViewById(R.id.tv_no_videos_to_show)
