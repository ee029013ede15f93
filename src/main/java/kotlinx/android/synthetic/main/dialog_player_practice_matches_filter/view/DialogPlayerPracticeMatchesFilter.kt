// kotlinx.android.synthetic properties of R.layout.dialog_player_practice_matches_filter (what the Kotlin Android
// Extensions plugin generated), for the ids the code uses.

package kotlinx.android.synthetic.main.dialog_player_practice_matches_filter.view

import android.view.View
import android.widget.TextView
import com.velvobex.tennislocker.R

val View.bt_match_type_singles: TextView get() = findViewById(R.id.bt_match_type_singles)
val View.bt_match_type_doubles: TextView get() = findViewById(R.id.bt_match_type_doubles)
