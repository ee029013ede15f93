// kotlinx.android.synthetic properties of R.layout.fragment_create_facility_event (what the Kotlin Android Extensions plugin generated),
// for the ids the code uses.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_create_facility_event

import androidx.fragment.app.Fragment
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.velvobex.tennislocker.ui.views.EditTextClickable
import com.velvobex.tennislocker.R

/**
 * Each getter reaches the fragment's layout through view?.findViewById and then casts with as to a
 * non-null type. When the fragment has no view, or the id is absent, the safe call yields null and
 * the cast throws instead of returning null. A view of another class fails the same cast. Nothing
 * is cached, so each read walks the tree again, and values read before onDestroyView must not be
 * held past it.
 */
val Fragment.create_event_content: NestedScrollView
    get() = view?.findViewById<NestedScrollView>(R.id.create_event_content) as NestedScrollView

val Fragment.create_event_title: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_title) as EditText

val Fragment.create_event_des: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_des) as EditText

/**
 * create_event_coordinate, create_event_start and create_event_end use the app's EditTextClickable
 * class, so the layout must inflate that class under these ids or the cast throws.
 */
val Fragment.create_event_coordinate: EditTextClickable
    get() = view?.findViewById<EditTextClickable>(R.id.create_event_coordinate) as EditTextClickable

/**
 * Start and end are separate lookups. These getters do not check any ordering between the two
 * values.
 */
val Fragment.create_event_start: EditTextClickable
    get() = view?.findViewById<EditTextClickable>(R.id.create_event_start) as EditTextClickable

val Fragment.create_event_end: EditTextClickable
    get() = view?.findViewById<EditTextClickable>(R.id.create_event_end) as EditTextClickable

val Fragment.create_event_location: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_location) as EditText

/**
 * The address, city, zip code and state fields are independent EditText lookups, and each one
 * throws on its own if its id is absent.
 */
val Fragment.create_event_address_1: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_address_1) as EditText

val Fragment.create_event_address_2: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_address_2) as EditText

val Fragment.create_event_city: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_city) as EditText

val Fragment.create_event_zip_code: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_zip_code) as EditText

val Fragment.create_event_state: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_state) as EditText

val Fragment.create_event_phone: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_phone) as EditText

val Fragment.create_event_email: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_email) as EditText

val Fragment.create_event_web: EditText
    get() = view?.findViewById<EditText>(R.id.create_event_web) as EditText
