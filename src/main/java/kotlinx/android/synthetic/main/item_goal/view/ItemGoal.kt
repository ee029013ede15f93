// kotlinx.android.synthetic properties of R.layout.item_goal (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.

package kotlinx.android.synthetic.main.item_goal.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.velvobex.tennislocker.R

/**
 * These extend any View and search its subtree with findViewById on every read. Reading them on an
 * item's root view finds that item's children, and nothing is cached between reads.
 */
val View.tv_goal_title: AppCompatTextView get() = findViewById(R.id.tv_goal_title)
val View.tv_goal_description: AppCompatTextView get() = findViewById(R.id.tv_goal_description)
/**
 * The same name is declared in other synthetic packages on View, all of them for R.id.progress.
 * The package imported at the call site decides which declaration applies.
 */
val View.progress: ProgressBar get() = findViewById(R.id.progress)
val View.img_has_video: ImageView get() = findViewById(R.id.img_has_video)
val View.tv_goal_time_left: TextView get() = findViewById(R.id.tv_goal_time_left)
val View.tv_goal_date: TextView get() = findViewById(R.id.tv_goal_date)
val View.tv_goal_type: TextView get() = findViewById(R.id.tv_goal_type)
val View.img_user_profile: ImageView get() = findViewById(R.id.img_user_profile)
val View.tv_user_name: TextView get() = findViewById(R.id.tv_user_name)
