/*
 * Lets the user ask for a password-reset email. onCreate reads an optional preset address from the
 * arguments, and onCreateView binds the views with ButterKnife. onViewCreated then uses those
 * bound views and the injected viewModelFactory, so that order is required. Submitting sends the
 * trimmed address through AccountViewModel, and the LiveData it returns drives the progress bar, a
 * toast and the return to the login destination.
 */
package com.velvobex.tennislocker

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputEditText
import com.velvobex.coachapp.lib.extension.hideKeyboard
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.util.Util
import javax.inject.Inject

class ForgotPasswordFragment : Fragment(), Injectable {

    fun navController(): NavController {
        return findNavController()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.btn_login_back_forgot)
    lateinit var btReturnToLogin: ImageView

    @BindView(R.id.et_email)
    lateinit var etEmail: TextInputEditText

    @BindView(R.id.bt_submit)
    lateinit var btSubmit: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    private lateinit var accountViewModel: AccountViewModel

    /**
     * Read from the arguments in onCreate and written into the email field in onViewCreated.
     */
    private var presetEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presetEmail = arguments?.getString(EXTRA_PRESET_EMAIL)
        activity?.apply {
            window?.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_forgot_password, container, false)
        ButterKnife.bind(this, view)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)

        // The watcher re-runs validateInput after every edit, so the submit button is enabled only
        // while the text passes both checks.
        etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                btSubmit.isEnabled = validateInput()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        // The watcher is registered before this call, so a valid preset address enables submit at
        // once and an invalid one leaves it disabled.
        etEmail.setText(presetEmail)
        etEmail.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        btSubmit.setOnClickListener {
            etEmail.hideKeyboard()
            val email = etEmail.text.toString().trim()
            // Each click makes a new submitForgotPassword call and observes the LiveData it
            // returns, with the fragment as the lifecycle owner.
            accountViewModel.submitForgotPassword(email).observe(this@ForgotPasswordFragment, Observer {
                when (it.status) {
                    Status.LOADING -> progress.visibility = View.VISIBLE
                    // The progress bar is not hidden here, because the screen is popped back to
                    // login straight after the toast.
                    Status.SUCCESS -> {
                        Toast.makeText(view.context, R.string.success_check_your_email, Toast.LENGTH_LONG).show()
                        navController().popBackStack(R.id.fragment_login, false)
                    }
                    else -> {
                        progress.visibility = View.GONE
                        Toast.makeText(view.context, R.string.error_retry_later, Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
        btReturnToLogin.setOnClickListener {
            etEmail.hideKeyboard()
            // Passing false keeps the login destination itself and pops only what sits above it.
            navController().popBackStack(R.id.fragment_login, false)
        }

    }

    /**
     * Both checks must hold. For example, "   " fails the blank check, and a non-blank string that
     * Util.Misc.isValidEmail rejects also returns false.
     */
    private fun validateInput(): Boolean {
        // A null Editable counts as empty.
        val emailNotEmpty = etEmail.text?.isNotBlank() ?: false
        val emailValid = Util.Misc.isValidEmail(etEmail.text.toString())
        return emailNotEmpty && emailValid
    }

    companion object {
        /**
         * Argument key that onCreate reads to prefill the email field.
         */
        const val EXTRA_PRESET_EMAIL = "extra-preset-email"
    }
}
