// kotlinx.android.synthetic properties of R.layout.item_tourney_h2h (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.

package kotlinx.android.synthetic.main.item_tourney_h2h.view

import android.view.View
import android.widget.TextView
import com.velvobex.tennislocker.R

val View.opponent_name: TextView
    get() = findViewById<TextView>(R.id.opponent_name)
