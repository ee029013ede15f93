// kotlinx.android.synthetic properties of R.layout.activity_show_photo (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.

package kotlinx.android.synthetic.main.activity_show_photo

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.velvobex.tennislocker.R
import com.viewpagerindicator.CirclePageIndicator

val Activity.btn_close: ImageView
    get() = findViewById<ImageView>(R.id.btn_close)

val Activity.pager_image: ViewPager
    get() = findViewById<ViewPager>(R.id.pager_image)

val Activity.indication_image: CirclePageIndicator
    get() = findViewById<CirclePageIndicator>(R.id.indication_image)
