// What the Kotlin Android Extensions plugin generated for layout item_navigation_menu (the plugin is gone from
// Kotlin 2.x): a property per view id that MainActivity's drawer adapter uses, looked up on the item view.
package kotlinx.android.synthetic.main.item_navigation_menu.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvobex.tennislocker.R

val View.view_selected: View get() = findViewById(R.id.view_selected)
val View.imv_menu: ImageView get() = findViewById(R.id.imv_menu)
val View.menu_title: TextView get() = findViewById(R.id.menu_title)
