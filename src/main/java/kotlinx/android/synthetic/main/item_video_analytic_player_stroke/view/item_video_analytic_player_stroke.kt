// kotlinx.android.synthetic properties of R.layout.item_video_analytic_player_stroke, on a View holding it (the Kotlin Android Extensions plugin wrote these; Kotlin 2 has none).
package kotlinx.android.synthetic.main.item_video_analytic_player_stroke.view

import android.view.View
import com.velvobex.tennislocker.R

val View.image_avatar: android.widget.ImageView
    get() = findViewById(R.id.image_avatar)

val View.tv_player_name: android.widget.TextView
    get() = findViewById(R.id.tv_player_name)

val View.tv_video_count: android.widget.TextView
    get() = findViewById(R.id.tv_video_count)
