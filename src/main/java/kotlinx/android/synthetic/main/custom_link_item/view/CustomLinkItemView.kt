// kotlinx.android.synthetic properties of R.layout.custom_link_item (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.

package kotlinx.android.synthetic.main.custom_link_item.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.velvobex.tennislocker.R

val View.link_item_title: TextView
    get() = findViewById<TextView>(R.id.link_item_title)

val View.link_item_url: TextView
    get() = findViewById<TextView>(R.id.link_item_url)

val View.link_item_thumb: ImageView
    get() = findViewById<ImageView>(R.id.link_item_thumb)

val View.progress: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progress)
