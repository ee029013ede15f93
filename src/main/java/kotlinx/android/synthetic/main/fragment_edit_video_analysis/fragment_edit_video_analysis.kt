// kotlinx.android.synthetic properties of R.layout.fragment_edit_video_analysis on the Activity and Fragment showing it (the Kotlin Android Extensions plugin wrote these; Kotlin 2 has none).
package kotlinx.android.synthetic.main.fragment_edit_video_analysis

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvobex.tennislocker.R

/**
 * Declares two getters with the same name for every view id, one on Activity and one on Fragment,
 * and Kotlin picks one by the receiver's static type. The Activity getter searches the whole
 * window content, so with several layouts on screen it returns the first view carrying the id. The
 * Fragment getter searches only that fragment's view. Both return a non-null type, so a missing id
 * throws instead of yielding null.
 */
val Activity.image_thumnail: android.widget.ImageView
    get() = findViewById(R.id.image_thumnail)

/**
 * requireView() throws IllegalStateException if this is read before onCreateView returns or after
 * onDestroyView.
 */
val Fragment.image_thumnail: android.widget.ImageView
    get() = requireView().findViewById(R.id.image_thumnail)

val Activity.tv_date: android.widget.TextView
    get() = findViewById(R.id.tv_date)

val Fragment.tv_date: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_date)

val Activity.input_title: android.widget.EditText
    get() = findViewById(R.id.input_title)

val Fragment.input_title: android.widget.EditText
    get() = requireView().findViewById(R.id.input_title)

val Activity.input_description: android.widget.EditText
    get() = findViewById(R.id.input_description)

val Fragment.input_description: android.widget.EditText
    get() = requireView().findViewById(R.id.input_description)

/**
 * btn_pick_stroke and btn_pick_coach are LinearLayouts, not Buttons. tv_stroke and tv_coach_name
 * are found by their own ids, not through these containers.
 */
val Activity.btn_pick_stroke: android.widget.LinearLayout
    get() = findViewById(R.id.btn_pick_stroke)

val Fragment.btn_pick_stroke: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.btn_pick_stroke)

val Activity.tv_stroke: android.widget.TextView
    get() = findViewById(R.id.tv_stroke)

val Fragment.tv_stroke: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_stroke)

val Activity.btn_pick_coach: android.widget.LinearLayout
    get() = findViewById(R.id.btn_pick_coach)

val Fragment.btn_pick_coach: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.btn_pick_coach)

val Activity.tv_coach_name: android.widget.TextView
    get() = findViewById(R.id.tv_coach_name)

val Fragment.tv_coach_name: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_coach_name)

val Activity.btn_save: android.widget.Button
    get() = findViewById(R.id.btn_save)

val Fragment.btn_save: android.widget.Button
    get() = requireView().findViewById(R.id.btn_save)

/**
 * Other packages here also define progress for R.id.progress. The import decides which one a call
 * binds to, and the call resolves on the receiver type given here.
 */
val Activity.progress: android.widget.ProgressBar
    get() = findViewById(R.id.progress)

val Fragment.progress: android.widget.ProgressBar
    get() = requireView().findViewById(R.id.progress)
