// What the Kotlin Android Extensions plugin generated for layout fragment_calendar_evals (the plugin is gone from Kotlin 2.x):
// a property per view id that CalendarEvalsFragment uses, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_calendar_evals

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvobex.tennislocker.R

val Fragment.swipeRefreshLayoutEval: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayoutEval)
