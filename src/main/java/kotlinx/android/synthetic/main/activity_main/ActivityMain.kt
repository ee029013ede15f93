// What the Kotlin Android Extensions plugin generated for layout activity_main (the plugin is gone from Kotlin 2.x):
// a property per view id that MainActivity uses, looked up on the activity.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.R

/**
 * Each getter runs findViewById on every read with no caching, and finds the view only after
 * setContentView has set activity_main.
 */
val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
/**
 * A view absent from the current layout comes back null, and the non-null declared type then makes
 * the getter throw NullPointerException.
 */
val Activity.menuListView: RecyclerView get() = findViewById(R.id.menuListView)
val Activity.tv_app_version: TextView get() = findViewById(R.id.tv_app_version)
val Activity.tv_chat_badge: TextView get() = findViewById(R.id.tv_chat_badge)
val Activity.layout_video_tip: FrameLayout get() = findViewById(R.id.layout_video_tip)
val Activity.layout_multilplayer: LinearLayout get() = findViewById(R.id.layout_multilplayer)
val Activity.tv_toolbar_text_left: TextView get() = findViewById(R.id.tv_toolbar_text_left)
val Activity.layout_notification: FrameLayout get() = findViewById(R.id.layout_notification)
val Activity.tv_badget: TextView get() = findViewById(R.id.tv_badget)
val Activity.root_notification: FrameLayout get() = findViewById(R.id.root_notification)
val Activity.btn_notification_close: ImageView get() = findViewById(R.id.btn_notification_close)
val Activity.tv_notification_title: TextView get() = findViewById(R.id.tv_notification_title)
val Activity.tv_notification_content: TextView get() = findViewById(R.id.tv_notification_content)
val Activity.imv_image: ImageView get() = findViewById(R.id.imv_image)
val Activity.imv_avatar: ImageView get() = findViewById(R.id.imv_avatar)
val Activity.tv_player_name: TextView get() = findViewById(R.id.tv_player_name)
/**
 * findViewById's generic cast is checked at the call site, so a view of another class in the
 * layout makes the getter throw ClassCastException.
 */
val Activity.tv_more_infro: TextView get() = findViewById(R.id.tv_more_infro)
