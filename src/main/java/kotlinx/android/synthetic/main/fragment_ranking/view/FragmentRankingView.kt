// kotlinx.android.synthetic properties of R.layout.fragment_ranking (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.

package kotlinx.android.synthetic.main.fragment_ranking.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvobex.tennislocker.R

/**
 * Each getter calls findViewById on the receiver View, which searches it and its descendants, and
 * nothing is cached. The receiver must hold the fragment_ranking tree. On any other view the
 * lookup finds nothing, and the non-null return type makes the read throw instead of returning
 * null.
 */
val View.swipeRefreshLayoutRanking: SwipeRefreshLayout
    get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutRanking)

val View.progress: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progress)

val View.layout_graph: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.layout_graph)

val View.ly_overlay_chart: View
    get() = findViewById<View>(R.id.ly_overlay_chart)

val View.ly_overlay_date: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ly_overlay_date)

/**
 * rank_utr, rank_sectional and rank_national are typed as plain View. Their child views can only
 * be reached with a further findViewById on the returned view.
 */
val View.rank_utr: View
    get() = findViewById<View>(R.id.rank_utr)

val View.rank_sectional: View
    get() = findViewById<View>(R.id.rank_sectional)

val View.rank_national: View
    get() = findViewById<View>(R.id.rank_national)

/**
 * The root_* getters are also plain View. Because findViewById finds views whatever their
 * visibility, these return a view even while it is hidden.
 */
val View.root_utr: View
    get() = findViewById<View>(R.id.root_utr)

val View.root_sectional: View
    get() = findViewById<View>(R.id.root_sectional)

val View.root_national: View
    get() = findViewById<View>(R.id.root_national)

/**
 * Each of utr, sectional and national has its own last-update, rating and no-ranking text view.
 * The no-ranking view for utr is named tv_url_no_ranking. Only sectional adds a name view, and
 * sectional and national add point views.
 */
val View.tv_last_update_utr: TextView
    get() = findViewById<TextView>(R.id.tv_last_update_utr)

val View.tv_last_update_sectional: TextView
    get() = findViewById<TextView>(R.id.tv_last_update_sectional)

val View.tv_last_update_national: TextView
    get() = findViewById<TextView>(R.id.tv_last_update_national)

val View.tv_utr_rating: TextView
    get() = findViewById<TextView>(R.id.tv_utr_rating)

val View.tv_sectional_rating: TextView
    get() = findViewById<TextView>(R.id.tv_sectional_rating)

val View.tv_national_rating: TextView
    get() = findViewById<TextView>(R.id.tv_national_rating)

val View.tv_sectional_name: TextView
    get() = findViewById<TextView>(R.id.tv_sectional_name)

val View.tv_sectional_point: TextView
    get() = findViewById<TextView>(R.id.tv_sectional_point)

val View.tv_national_point: TextView
    get() = findViewById<TextView>(R.id.tv_national_point)

val View.tv_url_no_ranking: TextView
    get() = findViewById<TextView>(R.id.tv_url_no_ranking)

val View.tv_sectional_no_ranking: TextView
    get() = findViewById<TextView>(R.id.tv_sectional_no_ranking)

val View.tv_national_no_ranking: TextView
    get() = findViewById<TextView>(R.id.tv_national_no_ranking)

/**
 * division_name has no prefix but is still a TextView. A different view class under this id would
 * fail the cast.
 */
val View.division_name: TextView
    get() = findViewById<TextView>(R.id.division_name)

val View.tv_filter_banner: TextView
    get() = findViewById<TextView>(R.id.tv_filter_banner)
