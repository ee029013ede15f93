// kotlinx.android.synthetic properties of R.layout.fragment_video_analysis_detail on the Activity and Fragment showing it (the Kotlin Android Extensions plugin wrote these; Kotlin 2 has none).
package kotlinx.android.synthetic.main.fragment_video_analysis_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvobex.tennislocker.R

/**
 * Declares two getters with the same name for every view id of the video analysis detail layout,
 * one on Activity and one on Fragment. Kotlin resolves between them by the static receiver type.
 * The Activity getter searches the window content and returns the first view with the id, even if
 * it belongs to another layout on screen. The Fragment getter searches only requireView(). Nothing
 * is cached, every read searches again, and a missing id throws instead of yielding null.
 */
val Activity.image: android.widget.ImageView
    get() = findViewById(R.id.image)

/**
 * requireView() throws IllegalStateException if this is read before onCreateView returns or after
 * onDestroyView, so reads belong in onViewCreated or later.
 */
val Fragment.image: android.widget.ImageView
    get() = requireView().findViewById(R.id.image)

val Activity.image_arrow: android.widget.ImageView
    get() = findViewById(R.id.image_arrow)

val Fragment.image_arrow: android.widget.ImageView
    get() = requireView().findViewById(R.id.image_arrow)

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)

val Fragment.tv_title: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_title)

val Activity.tv_description: android.widget.TextView
    get() = findViewById(R.id.tv_description)

val Fragment.tv_description: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_description)

/**
 * tv_player_name, tv_stroke_type, tv_date_time and tv_duration are separate TextView lookups. The
 * getters set no text and apply no formatting.
 */
val Activity.tv_player_name: android.widget.TextView
    get() = findViewById(R.id.tv_player_name)

val Fragment.tv_player_name: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_player_name)

val Activity.tv_stroke_type: android.widget.TextView
    get() = findViewById(R.id.tv_stroke_type)

val Fragment.tv_stroke_type: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_stroke_type)

val Activity.tv_date_time: android.widget.TextView
    get() = findViewById(R.id.tv_date_time)

val Fragment.tv_date_time: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_date_time)

val Activity.tv_duration: android.widget.TextView
    get() = findViewById(R.id.tv_duration)

val Fragment.tv_duration: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_duration)

val Activity.tv_analysed: android.widget.TextView
    get() = findViewById(R.id.tv_analysed)

val Fragment.tv_analysed: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_analysed)

/**
 * image_shot_by and tv_shot_by are found separately by their own ids. Changing one does not affect
 * what the other getter returns.
 */
val Activity.image_shot_by: android.widget.ImageView
    get() = findViewById(R.id.image_shot_by)

val Fragment.image_shot_by: android.widget.ImageView
    get() = requireView().findViewById(R.id.image_shot_by)

val Activity.tv_shot_by: android.widget.TextView
    get() = findViewById(R.id.tv_shot_by)

val Fragment.tv_shot_by: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_shot_by)

/**
 * ly_inbox and lyLocal are named in two different styles. Each getter name matches its R.id
 * constant exactly, so renaming an id in the layout means renaming both getters of its pair.
 */
val Activity.ly_inbox: android.widget.LinearLayout
    get() = findViewById(R.id.ly_inbox)

val Fragment.ly_inbox: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.ly_inbox)

val Activity.lyLocal: android.widget.LinearLayout
    get() = findViewById(R.id.lyLocal)

val Fragment.lyLocal: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.lyLocal)

/**
 * imv_storage and tv_storage are independent lookups. Both throw if the layout lacks the id,
 * regardless of whether the other one is present.
 */
val Activity.imv_storage: android.widget.ImageView
    get() = findViewById(R.id.imv_storage)

val Fragment.imv_storage: android.widget.ImageView
    get() = requireView().findViewById(R.id.imv_storage)

val Activity.tv_storage: android.widget.TextView
    get() = findViewById(R.id.tv_storage)

val Fragment.tv_storage: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_storage)

/**
 * layout_original, imv_original and btn_play_original are three independent searches. findViewById
 * ignores visibility, so hiding layout_original does not change what the other two getters return.
 */
val Activity.layout_original: android.widget.LinearLayout
    get() = findViewById(R.id.layout_original)

val Fragment.layout_original: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.layout_original)

val Activity.imv_original: android.widget.ImageView
    get() = findViewById(R.id.imv_original)

val Fragment.imv_original: android.widget.ImageView
    get() = requireView().findViewById(R.id.imv_original)

val Activity.btn_play_original: android.widget.Button
    get() = findViewById(R.id.btn_play_original)

val Fragment.btn_play_original: android.widget.Button
    get() = requireView().findViewById(R.id.btn_play_original)

/**
 * group_comment, tv_comment_hide_count, tv_no_comment and layout_comment_lastest are each looked
 * up directly by id, not through the group_comment container.
 */
val Activity.group_comment: android.widget.LinearLayout
    get() = findViewById(R.id.group_comment)

val Fragment.group_comment: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.group_comment)

val Activity.tv_comment_hide_count: android.widget.TextView
    get() = findViewById(R.id.tv_comment_hide_count)

val Fragment.tv_comment_hide_count: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_comment_hide_count)

val Activity.tv_no_comment: android.widget.TextView
    get() = findViewById(R.id.tv_no_comment)

val Fragment.tv_no_comment: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_no_comment)

val Activity.layout_comment_lastest: android.widget.LinearLayout
    get() = findViewById(R.id.layout_comment_lastest)

val Fragment.layout_comment_lastest: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.layout_comment_lastest)

/**
 * tv_comment_author and tv_comment_content come back as plain TextViews. The getters hold no
 * comment data.
 */
val Activity.tv_comment_author: android.widget.TextView
    get() = findViewById(R.id.tv_comment_author)

val Fragment.tv_comment_author: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_comment_author)

val Activity.tv_comment_content: android.widget.TextView
    get() = findViewById(R.id.tv_comment_content)

val Fragment.tv_comment_content: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_comment_content)

/**
 * Other packages in these files define progress on R.id.progress as well. The import decides which
 * getter a call uses.
 */
val Activity.progress: android.widget.ProgressBar
    get() = findViewById(R.id.progress)

val Fragment.progress: android.widget.ProgressBar
    get() = requireView().findViewById(R.id.progress)
