// kotlinx.android.synthetic properties of R.layout.fragment_facility_events (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_facility_events

import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.velvobex.tennislocker.R

val Fragment.cardView_events_for_day: CardView
    get() = view?.findViewById<CardView>(R.id.cardView_events_for_day) as CardView

val Fragment.tv_no_events_date: TextView
    get() = view?.findViewById<TextView>(R.id.tv_no_events_date) as TextView
