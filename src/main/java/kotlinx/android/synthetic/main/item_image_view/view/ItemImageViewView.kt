// kotlinx.android.synthetic properties of R.layout.item_image_view (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.

package kotlinx.android.synthetic.main.item_image_view.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.velvobex.tennislocker.R

val View.image_full: ImageView
    get() = findViewById<ImageView>(R.id.image_full)

val View.progress: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progress)
