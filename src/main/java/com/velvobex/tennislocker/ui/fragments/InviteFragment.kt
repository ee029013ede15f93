/*
 * Lets a player enter an email address and send an invite to it through PlayerViewModel. The
 * TextWatcher callbacks re-run validation on each edit to enable or disable the next button, and a
 * click validates once more before sending with the id taken from the injected current player.
 * init must run after onViewCreated has created the view model, since it attaches the text watcher
 * and the sendInviteResult observer. That observer switches the progress bar by status; on success
 * it stores a flag in shared preferences and moves to the final onboarding step.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import butterknife.BindView

import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.isValidEmail
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.activities.ShowDocumentActivity
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel

import javax.inject.Inject

class InviteFragment : BaseFragment(), TextWatcher {

    @BindView(R.id.et_email)
    lateinit var mEmailEt: AppCompatEditText
    @BindView(R.id.pb)
    lateinit var mProgressBar: ProgressBar
    @Inject
    lateinit var currentPlayer: LiveData<Player>
    @Inject
    lateinit var mSharedPreferences: SharedPreferences

    /**
     * Id sent with the invite; it stays 0 until currentPlayer first emits, and each later emission
     * overwrites it.
     */
    var playerId: Long = 0

    override val layoutId: Int = R.layout.fragment_invite

    lateinit var mPlayerViewModel: PlayerViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mPlayerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        // Each emission of the current player updates playerId and runs init again, so init has to
        // tolerate repeated calls.
        currentPlayer.observe(this, Observer {
            playerId = it.playerId
            init(it)
        })

        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            // Validation runs again on click, so the request goes out only when the text passes
            // every check in validateEmail.
            if (validateEmail())
                mPlayerViewModel.sendInviteToPlayer(playerId, mEmailEt.text.toString())
        }

        // The button starts disabled and is enabled only through afterTextChanged and updateUi
        // once the text validates.
        requireView().findViewById<Button>(R.id.btn_next).isEnabled = false

        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            findNavController().popBackStack()
        }

    }

    fun init(player: Player) {
        val firstName = player.firstName
        val header = getString(R.string.invite_header)
        val message = getString(R.string.invite_message)

        val termsAndConditionsString = getString(R.string.terms_and_conditions)
        val spanTermsAndConditions = SpannableString(termsAndConditionsString)
        val termsAndConditionsClick = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(requireContext(), ShowDocumentActivity::class.java)
                intent.putExtra(Constants.EXTRA_DOCUMENT, R.string.under_13_terms_and_conditions)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().resources.getColor(R.color.white)
            }
        }

        // Removing before adding leaves a single registration of this watcher when init runs again
        // for a later player emission.
        mEmailEt.removeTextChangedListener(this)
        mEmailEt.addTextChangedListener(this)
        // The hasObservers check stops repeated init calls from stacking observers, each of which
        // would repeat the toast or navigation for one result.
        if (!mPlayerViewModel.sendInviteResult.hasObservers()) mPlayerViewModel.sendInviteResult.observe(this, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    showProgress(false)
                    mSharedPreferences.edit().putBoolean(Constants.KEY_SENT_INVITE, true).apply()
                    moveToMainActivity()
                }
                Status.ERROR -> {
                    showProgress(false)
                    val message = resource.message
                    when {
                        // A null message changes nothing beyond hiding the progress bar.
                        message == null -> {
                        }
                        // A message equal to email_taken, ignoring case, is shown as the field
                        // error; any other message goes to a long toast.
                        message.equals(getString(R.string.email_taken), true) -> mEmailEt.error = message
                        else -> Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                }
                Status.LOADING -> {
                    showProgress(true)
                }
                Status.IDLE -> {
                    showProgress(false)
                }
                else -> {}
            }
        })
    }

    /**
     * Checks run in order: empty, then malformed, then equal to the logged-in user's email
     * ignoring case. The first failure sets its error on the field and returns false, so an empty
     * field gets error_email_empty and never reaches the format check.
     */
    private fun validateEmail(): Boolean {
        val email = mEmailEt.text.toString()
        when {
            email.isEmpty() -> {
                mEmailEt.error = getString(R.string.error_email_empty)
                return false
            }
            !email.isValidEmail() -> {
                mEmailEt.error = getString(R.string.error_email_invalid)
                return false
            }
            //  the invited email must differ from the logged-in user's own email
            email.equals(loggedInUser.email!!, true) -> {
                mEmailEt.error = getString(R.string.error_cannot_use_same_email)
                return false
            }
            else -> return true
        }
    }

    private fun showProgress(show: Boolean) {
        mProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Because this calls validateEmail, an invalid entry also shows its error on the field while
     * typing, not only on click.
     */
    private fun updateUi() {
        requireView().findViewById<Button>(R.id.btn_next).isEnabled = validateEmail()
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        updateUi()
    }

    private fun moveToMainActivity() {
        // Popping first takes this screen off the back stack before the final onboarding step is
        // pushed.
        findNavController().popBackStack()
        findNavController().navigate(R.id.onboardingFinalStepFragment,
                Bundle().apply {
                    // Passed as a boolean argument under the literal key extra-top-level.
                    putBoolean("extra-top-level", true)
                },
                navOption()
        )

    }

}
