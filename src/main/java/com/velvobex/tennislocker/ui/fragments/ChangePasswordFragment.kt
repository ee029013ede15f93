/*
 * A password-change screen that runs in two modes, chosen by which navigation destination is
 * current. In the normal mode the user types the old password. When reached as
 * changePasswordFragmentFromTerms, the old password comes from the navigation arguments and its
 * field is hidden. Text and focus listeners keep the submit button enabled only while both
 * new-password fields pass isValidPassword. A click runs validateInput and then observes the
 * LiveData returned by AccountViewModel.changePassword. On success the screen marks the logged
 * user as having changed the password, saves that user through prefHelper, clears the view model's
 * saved password and navigates away.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import butterknife.BindView

import com.velvobex.coachapp.lib.extension.isValidPassword
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.addOnTextChanged
import com.velvobex.tennislocker.extension.createAlertDialog
import com.velvobex.tennislocker.extension.hideKeyboard
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel

import kotlinx.android.synthetic.main.fragment_change_password.*

import javax.inject.Inject

class ChangePasswordFragment : BaseFragment(), Injectable {
    override val layoutId: Int
        get() = R.layout.fragment_change_password

    private lateinit var userViewModel: AccountViewModel
    /**
     * Starts true and is recomputed in onViewCreated. It decides whether the old-password field is
     * shown, validated and read on submit.
     */
    private var isRequiredOldPassword = true

    @Inject
    lateinit var loggedUser: LoggedUser

    @Inject
    lateinit var prefHelper: PrefHelper

    @BindView(R.id.bt_submit)
    lateinit var btChangePassword: TextView

    @BindView(R.id.et_old_password)
    lateinit var oldPasswordEt: EditText

    @BindView(R.id.et_new_password)
    lateinit var etNewPassword: EditText

    @BindView(R.id.et_confirm_new_password)
    lateinit var etConfirmPassword: EditText

    @BindView(R.id.progressBar)
    lateinit var mProgressBar: ProgressBar

    /**
     * Holds the oldPass navigation argument in terms mode. It stays empty if the argument is null,
     * and that empty value is then sent as the old password.
     */
    private var passwordSave = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userViewModel =
            ViewModelProviders.of(this, viewModelFactory)[AccountViewModel::class.java]

        // When reached from the terms flow the old password comes from the navigation arguments
        isRequiredOldPassword =
            navController().currentDestination?.id != R.id.changePasswordFragmentFromTerms
        if (!isRequiredOldPassword) {
            arguments?.let { args ->
                ChangePasswordFragmentArgs.fromBundle(args).oldPass?.let { passwordSave = it }
            }
            tv_required_pw.text = getString(R.string.enter_old_new_passwords_message_first)
            btChangePassword.text = getString(R.string.next)
            ly_old_password.visibility = View.GONE
        }
        // Sets the button's initial state by calling the indicator views' isValidPassword with the
        // current field text. Both fields must pass.
        btChangePassword.isEnabled =
            view_validate_new.isValidPassword(etNewPassword.text.toString()) && view_validate_confirm.isValidPassword(
                etConfirmPassword.text.toString()
            )
        etNewPassword.addOnTextChanged {
            // The Boolean returned here is discarded. The enabled state is recomputed separately
            // by checkEnableSubmit.
            view_validate_new.isValidPassword(it.toString())
            checkEnableSubmit()
        }
        etNewPassword.setOnFocusChangeListener { v, hasFocus ->
            view_validate_new.setVisible(hasFocus)
        }
        etConfirmPassword.addOnTextChanged {
            view_validate_confirm.isValidPassword(it.toString())
            checkEnableSubmit()
        }
        etConfirmPassword.setOnFocusChangeListener { v, hasFocus ->
            view_validate_confirm.setVisible(hasFocus)
        }
        // Touching the scroll area hides both indicators and clears focus from both fields.
        // Returning false leaves the touch unconsumed, so scrolling still works.
        root_scroll.setOnTouchListener { _, _ ->
            view_validate_new.setVisible(false)
            etNewPassword.clearFocus()
            view_validate_confirm.setVisible(false)
            etConfirmPassword.clearFocus()
            false
        }
        // In terms mode, a dialog greets the user by first name when the view is created. Its
        // button callback does nothing.
        if (navController().currentDestination?.id ==
            R.id.changePasswordFragmentFromTerms
        ) {
            val title = getString(R.string.tennis_locker)
            val message = getString(
                R.string.format_message_first_time_password_change,
                loggedUser.firstName
            )
            val btText = getString(R.string.ok)
            createAlertDialog(
                title,
                message,
                btText,
                R.color.light_green,
                R.color.black
            ) { }.show()
        }
        btChangePassword.setOnClickListener {
            if (validateInput()) {
                hideKeyboard()
                // Trimming with it <= ' ' strips spaces and control characters from both ends.
                val oldPass = if (isRequiredOldPassword) {
                    oldPasswordEt.text.toString().trim { it <= ' ' }
                } else {
                    passwordSave
                }
                val newPass = etNewPassword.text.toString().trim { it <= ' ' }
                val confirmPass = etConfirmPassword.text.toString().trim { it <= ' ' }

                // Every click that passes validation starts a new request and registers a new
                // observer tied to this fragment's lifecycle.
                userViewModel.changePassword(oldPass, newPass, confirmPass)
                    .observe(this, Observer {
                        when (it.status) {
                            Status.SUCCESS -> {
                                Toast.makeText(
                                    view.context,
                                    R.string.success_changing_password,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                // apply sets passwordChanged on the injected LoggedUser instance
                                // itself, and that instance is then passed to setLoggedUser.
                                prefHelper.setLoggedUser(loggedUser.apply {
                                    passwordChanged = true
                                })
                                userViewModel.savePassword(null)
                                // In terms mode this branch pops once here, and
                                // navigateToNextScreen pops again before opening the success
                                // screen. The normal mode pops only once.
                                if (navController().currentDestination?.id == R.id.changePasswordFragmentFromTerms) {
                                    navController().popBackStack()
                                    navigateToNextScreen()
                                } else {
                                    navController().popBackStack()
                                }
                            }
                            Status.LOADING -> {
                                showProgress(true)
                            }
                            else -> {
                                // Any status other than SUCCESS or LOADING hides the progress bar
                                // and shows a generic retry toast.
                                showProgress(false)
                                Toast.makeText(
                                    view.context,
                                    R.string.error_retry_later,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Uses the String extension isValidPassword on the raw text. The submit button is enabled only
     * when both the new and confirm fields pass.
     */
    fun checkEnableSubmit() {
        btChangePassword.isEnabled =
            etNewPassword.text.toString()
                .isValidPassword() && etConfirmPassword.text.toString()
                .isValidPassword()

    }

    /**
     * Pops one more entry from the back stack, then navigates to changePassSuccessFragment with
     * the shared navOption.
     */
    private fun navigateToNextScreen() {
        navController().popBackStack()
        navController().navigate(R.id.changePassSuccessFragment, null, navOption())
    }

    private fun showProgress(show: Boolean) {
        mProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }


    /**
     * Clears all three error labels and then runs every check in sequence. A later failing check
     * overwrites an earlier error on the same field and takes the focus. For example, suppose new
     * and confirm differ and confirm is shorter than PASSWORD_LEAST_CHARACTERS. The mismatch
     * message on the confirm field is then replaced by the length message. If the new password is
     * also too short, focus finishes on the new-password field, because that length check runs
     * last.
     */
    private fun validateInput(): Boolean {

        var result = true
        ly_old_password.error = null
        ly_new_password.error = null
        ly_confirm_password.error = null

        if (etConfirmPassword.text.toString().trim { it <= ' ' }.isEmpty()) {
            result = false
            ly_confirm_password.error = getString(R.string.error_required_field)
            et_confirm_new_password.requestFocus()
        }

        // The comparison uses untrimmed text, so a trailing space in only one field fails here.
        // The values sent on submit are trimmed, however.
        if (etNewPassword.text.toString() .compareTo(etConfirmPassword.text.toString())!=0){
            result = false
            ly_confirm_password.error = getString(R.string.passwords_must_match)
            et_confirm_new_password.requestFocus()
        }

        if (etNewPassword.text.toString().trim { it <= ' ' }.isEmpty()) {
            result = false
            ly_new_password.error = getString(R.string.error_required_field)
            et_new_password.requestFocus()
        }
        // The old password is checked only when isRequiredOldPassword is true, so in terms mode an
        // empty hidden field never blocks submission.
        if (oldPasswordEt.text.toString().trim { it <= ' ' }.isEmpty() && isRequiredOldPassword) {
            result = false
            ly_old_password.error = getString(R.string.error_required_field)
            et_old_password.requestFocus()
        }
        // Length is measured after trim(). Surrounding whitespace therefore does not count toward
        // the minimum.
        if (etConfirmPassword.text.toString().trim().length < Constants.PASSWORD_LEAST_CHARACTERS) {
            result = false
            ly_confirm_password.error = getString(R.string.error_password_at_least_8)
            et_confirm_new_password.requestFocus()
        }
        if (etNewPassword.text.toString().trim().length < Constants.PASSWORD_LEAST_CHARACTERS) {
            result = false
            ly_new_password.error = getString(R.string.error_password_at_least_8)
            et_new_password.requestFocus()
        }
        return result
    }


    /**
     * In terms mode this returns false without delegating to the base class.
     */
    override fun onBackPressed(): Boolean {
        return if (isRequiredOldPassword) super.onBackPressed() else false
    }

    /**
     * Looks up the NavController from this fragment on every call rather than caching it.
     */
    fun navController(): NavController {
        return NavHostFragment.findNavController(this@ChangePasswordFragment)
    }
}
