// kotlinx.android.synthetic properties of R.layout.fragment_ranking_detail_sub (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.

package kotlinx.android.synthetic.main.fragment_ranking_detail_sub.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.velvobex.tennislocker.R

val View.ranking_viewpager: ViewPager
    get() = findViewById<ViewPager>(R.id.ranking_viewpager)
