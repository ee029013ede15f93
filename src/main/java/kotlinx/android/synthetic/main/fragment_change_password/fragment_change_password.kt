// kotlinx.android.synthetic properties of R.layout.fragment_change_password, on the Fragment showing it (the Kotlin Android Extensions plugin wrote these; Kotlin 2 has none).
package kotlinx.android.synthetic.main.fragment_change_password

import androidx.fragment.app.Fragment
import com.velvobex.tennislocker.R

/**
 * Gives the fragment one getter per view of its password form, each found through
 * requireView().findViewById. Every read searches again. A read before the fragment has a view, or
 * after it is destroyed, throws IllegalStateException, and an id that is absent throws rather than
 * returning null. The et_* getters return the edit fields, and the ly_* getters return the
 * TextInputLayouts that wrap them, where errors are shown.
 */
val Fragment.et_confirm_new_password: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById(R.id.et_confirm_new_password)

val Fragment.et_new_password: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById(R.id.et_new_password)

val Fragment.et_old_password: com.google.android.material.textfield.TextInputEditText
    get() = requireView().findViewById(R.id.et_old_password)

val Fragment.ly_confirm_password: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById(R.id.ly_confirm_password)

val Fragment.ly_new_password: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById(R.id.ly_new_password)

val Fragment.ly_old_password: com.google.android.material.textfield.TextInputLayout
    get() = requireView().findViewById(R.id.ly_old_password)

val Fragment.root_scroll: android.widget.ScrollView
    get() = requireView().findViewById(R.id.root_scroll)

val Fragment.tv_required_pw: android.widget.TextView
    get() = requireView().findViewById(R.id.tv_required_pw)

/**
 * The declared type is the app's own PasswordValidateView, so the layout must inflate that class
 * under this id. Any other class fails the cast when the getter is read.
 */
val Fragment.view_validate_confirm: com.velvobex.tennislocker.ui.views.PasswordValidateView
    get() = requireView().findViewById(R.id.view_validate_confirm)

val Fragment.view_validate_new: com.velvobex.tennislocker.ui.views.PasswordValidateView
    get() = requireView().findViewById(R.id.view_validate_new)

