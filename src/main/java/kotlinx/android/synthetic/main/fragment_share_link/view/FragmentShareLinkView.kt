// kotlinx.android.synthetic properties of R.layout.fragment_share_link (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.

package kotlinx.android.synthetic.main.fragment_share_link.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.velvobex.tennislocker.R

/**
 * Each getter runs findViewById on the receiver View and its descendants for one id from
 * fragment_share_link. An id that is not present makes the non-null read throw.
 */
val View.et_weblink: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.et_weblink)

val View.bt_next: Button
    get() = findViewById<Button>(R.id.bt_next)

/**
 * img_link_preview and the two text views are found separately, so each can be changed without
 * going through the others.
 */
val View.img_link_preview: ImageView
    get() = findViewById<ImageView>(R.id.img_link_preview)

val View.tv_link_title: TextView
    get() = findViewById<TextView>(R.id.tv_link_title)

val View.tv_link_text_preview: TextView
    get() = findViewById<TextView>(R.id.tv_link_text_preview)

val View.progress: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progress)
