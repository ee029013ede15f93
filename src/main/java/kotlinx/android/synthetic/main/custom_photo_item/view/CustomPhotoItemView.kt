// kotlinx.android.synthetic properties of R.layout.custom_photo_item (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.

package kotlinx.android.synthetic.main.custom_photo_item.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.velvobex.tennislocker.R

val View.photo_item_image: ImageView
    get() = findViewById<ImageView>(R.id.photo_item_image)

val View.progress: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progress)
