// What the Kotlin Android Extensions plugin generated for layout fragment_add_update_coach_simple (the plugin is gone
// from Kotlin 2.x): a property per view id that AddOrUpdateCoachSimpleFragment uses, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_add_update_coach_simple

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvobex.tennislocker.R

/**
 * Gives a Fragment typed access to the views of its own layout. Each getter calls requireView()
 * and then findViewById with one R.id constant, and nothing is cached, so every read searches the
 * view tree again. Reads work only between onCreateView returning and onDestroyView, because
 * requireView() throws IllegalStateException outside that window. If the id is missing, Kotlin's
 * null check for the non-null declared type throws NullPointerException, and a view of another
 * class fails the cast.
 */
val Fragment.layoutRoot: View get() = requireView().findViewById(R.id.layoutRoot)
val Fragment.progress: ProgressBar get() = requireView().findViewById(R.id.progress)
val Fragment.bt_male: Button get() = requireView().findViewById(R.id.bt_male)
val Fragment.bt_female: Button get() = requireView().findViewById(R.id.bt_female)
val Fragment.bt_coach: Button get() = requireView().findViewById(R.id.bt_coach)
val Fragment.bt_lead_coach: Button get() = requireView().findViewById(R.id.bt_lead_coach)
/**
 * Each layout_* getter returns the TextInputLayout wrapper, where the Material library shows
 * errors and hints. The matching input_* getter returns the TextInputEditText that holds the typed
 * text.
 */
val Fragment.layout_first_name: TextInputLayout get() = requireView().findViewById(R.id.layout_first_name)
val Fragment.layout_last_name: TextInputLayout get() = requireView().findViewById(R.id.layout_last_name)
val Fragment.layout_title: TextInputLayout get() = requireView().findViewById(R.id.layout_title)
val Fragment.layout_email: TextInputLayout get() = requireView().findViewById(R.id.layout_email)
val Fragment.input_first_name: TextInputEditText get() = requireView().findViewById(R.id.input_first_name)
val Fragment.input_last_name: TextInputEditText get() = requireView().findViewById(R.id.input_last_name)
val Fragment.input_title: TextInputEditText get() = requireView().findViewById(R.id.input_title)
val Fragment.input_email: TextInputEditText get() = requireView().findViewById(R.id.input_email)
