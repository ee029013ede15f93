// What the Kotlin Android Extensions plugin generated for layout fragment_fitness_test_list (the plugin is gone from Kotlin 2.x):
// a property per view id of the layout, looked up in a view that holds it (FitnessTestListFragment imports the package).
package kotlinx.android.synthetic.main.fragment_fitness_test_list.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvobex.tennislocker.R

val View.rv_tests: RecyclerView get() = findViewById(R.id.rv_tests)
val View.progress: ProgressBar get() = findViewById(R.id.progress)
val View.tv_no_data_to_show: TextView get() = findViewById(R.id.tv_no_data_to_show)
val View.tv_something_wrong: TextView get() = findViewById(R.id.tv_something_wrong)
val View.swipe_refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.swipe_refresh_layout)
