/*
 * Shows a screen where the signed-in user must tick a terms box and a privacy box before
 * accepting, and sends the choice to the server. On view creation the fragment reads the saved
 * password from its arguments and observes the view model's user LiveData. On success it calls
 * init, which builds the two document links and wires the controls. Accepting or declining goes
 * through updateTermsAndConditions, which stores the result locally and then either moves on or
 * logs out. Both observers share one loading dialog.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.extension.createAlertDialog
import com.velvobex.tennislocker.extension.createConfirmationDialog
import com.velvobex.tennislocker.extension.createLoadingDialog
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.activities.ShowDocumentActivity
import com.velvobex.tennislocker.ui.viewmodels.TermsAndConditionsViewModel
import javax.inject.Inject

class TermsAndConditionsFragment : BaseFragment(),
    CompoundButton.OnCheckedChangeListener {
    override val layoutId = R.layout.fragment_terms_and_privacy

    @Inject
    lateinit var loggedUser: LoggedUser

    @Inject
    lateinit var prefHelper: PrefHelper

    /**
     * Created lazily on the first LOADING status and reused, so repeated loading states show the
     * same dialog instead of stacking new ones.
     */
    private var loadingDialog: AlertDialog? = null

    private lateinit var termsAndConditionsViewModel: TermsAndConditionsViewModel

    /**
     * Forwarded unchanged to the first welcome destination by moveToFirstWelcome; stays empty when
     * the fragment has no arguments bundle.
     */
    private var passwordSaved = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A bundle that lacks the oldPass key makes fromBundle throw IllegalArgumentException, so
        // this destination must always be given one.
        arguments?.let { passwordSaved = TermsAndConditionsFragmentArgs.fromBundle(it).oldPass }

        termsAndConditionsViewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(TermsAndConditionsViewModel::class.java)

        // Tied to viewLifecycleOwner, so callbacks stop with the view. A SUCCESS state with null
        // data only closes the loader.
        termsAndConditionsViewModel.loggedUser.observe(viewLifecycleOwner, Observer { state ->
            when (state.status) {
                Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    state.data?.let { init(it) }
                }
                Status.LOADING -> {
                    if (loadingDialog == null) {
                        loadingDialog = createLoadingDialog()
                    }
                    loadingDialog?.show()
                }
                else -> {
                    // Any status other than SUCCESS or LOADING lands here and pops this
                    // destination off the back stack.
                    loadingDialog?.dismiss()
                    goToLoginWithFailure()
                }
            }
        })
        // Sets the accept button from the current checkbox states before user data arrives; init
        // later adds the listeners that keep it in sync.
        updateUi()
    }

    private fun goToLoginWithFailure() {
        navController().popBackStack()
    }

    /**
     * Runs on every SUCCESS emission that carries data; each run replaces the link text and the
     * listeners rather than adding more.
     */
    private fun init(loggedInUser: LoggedUser) {
        val tvText = requireView().findViewById<TextView>(R.id.tv_i_have_read_terms)
        val ss = SpannableString(getString(R.string.i_have_read_and_accept_terms))
        val clickTermsSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Picks the terms string resource by role: players who can accept get the over-13
                // version, players who cannot get the under-13 version, and parents get the parent
                // version. The id is passed to ShowDocumentActivity.
                val document = when {
                    // Player terms and conditions
                    loggedInUser.isPlayer() && loggedInUser.canAcceptTermsAndConditions ->
                        R.string.over_13_terms_and_conditions

                    // Under 13 terms and conditions
                    loggedInUser.isPlayer() && !loggedInUser.canAcceptTermsAndConditions ->
                        R.string.under_13_terms_and_conditions

                    // User is parent
                    loggedInUser.isParent() -> R.string.parent_terms_and_conditions

                    else -> 0
                }
                val intent = Intent(tvText.context, ShowDocumentActivity::class.java)
                intent.putExtra(
                    Constants.EXTRA_DOCUMENT,
                    document
                )
                intent.putExtra(
                    Constants.EXTRA_TITLE,
                    getString(R.string.terms_and_conditions)
                )
                startActivity(intent)
            }

            // Keeps the superclass link styling but forces the text white.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.WHITE
            }
        }
        // The clickable range runs from the first occurrence of the title to the end of the
        // sentence. For example, in a 40-character sentence whose title starts at index 26,
        // characters 26 to 39 respond to taps.
        val termsStart =
            ss.indexOf(getString(R.string.terms_and_conditions))
        ss.setSpan(clickTermsSpan, termsStart, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvText.text = ss
        // LinkMovementMethod sends taps on the text to the span's onClick; without it the span
        // would only be drawn.
        tvText.movementMethod = LinkMovementMethod.getInstance()
        tvText.setHighlightColor(ContextCompat.getColor(requireContext(), R.color.white))

        val tvPrivacy = requireView().findViewById<TextView>(R.id.tv_i_have_read_privacy_policy)
        val ssPrivacy = SpannableString(getString(R.string.i_have_read_and_accept_privacy_policy))
        val clickPrivacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Uses the same role rules as the terms link, but picks the matching privacy
                // resource.
                val document = when {
                    // Player privacy policy
                    loggedInUser.isPlayer() && loggedInUser.canAcceptTermsAndConditions ->
                        R.string.over_13_privacy

                    // Under 13 privacy policy
                    loggedInUser.isPlayer() && !loggedInUser.canAcceptTermsAndConditions ->
                        R.string.under_13_privacy

                    // User is parent
                    loggedInUser.isParent() -> R.string.parent_privacy

                    else -> 0
                }
                val intent = Intent(requireContext(), ShowDocumentActivity::class.java)
                intent.putExtra(Constants.EXTRA_DOCUMENT, document)
                intent.putExtra(
                    Constants.EXTRA_TITLE,
                    getString(R.string.privacy_policy)
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.WHITE
            }
        }
        val privacyStart =
            ssPrivacy.indexOf(getString(R.string.privacy_policy))
        ssPrivacy.setSpan(
            clickPrivacySpan,
            privacyStart,
            ssPrivacy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvPrivacy.text = ssPrivacy
        tvPrivacy.movementMethod = LinkMovementMethod.getInstance()

        val checkBoxTerms = requireView().findViewById<CheckBox>(R.id.check_accept_terms)
        // Both checkboxes use this fragment as their listener, so toggling either one reruns
        // updateUi.
        checkBoxTerms.setOnCheckedChangeListener(this)
        requireView().findViewById<CheckBox>(R.id.check_accept_privacy)
            .setOnCheckedChangeListener(this)
        // A decline is sent at once, with no confirmation step.
        requireView().findViewById<TextView>(R.id.bt_dont_accept).setOnClickListener {
            updateTermsAndConditions(false, loggedInUser.userId)
        }

        requireView().findViewById<Button>(R.id.bt_i_accept).setOnClickListener {
            createConfirmationDialog(
                titleRes = R.string.terms_and_conditions,
                subtitleRes = R.string.i_agree_to_terms_and_conditions,
                confirmButton = R.string.accept,
                cancelButton = R.string.cancel,
                confirmationCallback = {
                    updateTermsAndConditions(true, loggedInUser.userId)
                }
            ).show()
        }
    }

    /**
     * Returns the navigation controller of this fragment.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)

    /**
     * Observes, with the fragment as owner, the LiveData that the view model returns for this
     * request. If the request fails, the server message is shown, or a fallback string when that
     * message is null.
     */
    internal fun updateTermsAndConditions(didUserAccept: Boolean, userId: String) {
        termsAndConditionsViewModel.updateTermsAndConditions(didUserAccept, userId)
            .observe(this, Observer { state ->
                when (state.status) {
                    Status.SUCCESS -> {
                        loadingDialog?.dismiss()
                        // Both flags get the same value because terms and privacy are accepted or
                        // declined together. The injected user is updated and saved, not the one
                        // passed to init.
                        loggedUser.acceptedPrivacyPolicy = didUserAccept
                        loggedUser.acceptedTerms = didUserAccept
                        prefHelper.setLoggedUser(loggedUser)
                        // After a decline, the alert's OK logs out through MainActivity's static
                        // instance and finishes the hosting activity.
                        if (didUserAccept) {
                            moveToFirstWelcome()
                        } else {
                            createAlertDialog(
                                titleRes = R.string.terms_and_conditions,
                                subtitleRes = R.string.you_need_to_accept_terms_to_use,
                                confirmButton = R.string.ok,
                                confirmationCallback = {
                                    MainActivity.INSTANCE?.performLogout()
                                    activity?.finish()
                                }
                            ).show()
                        }
                    }
                    Status.LOADING -> {
                        if (loadingDialog == null) {
                            loadingDialog = createLoadingDialog()
                        }
                        loadingDialog?.show()
                    }
                    else -> {
                        loadingDialog?.dismiss()
                        context?.showCustomDialog(
                            message = state.message
                                ?: getString(
                                    R.string.update_terms_and_conditions_error_message
                                ),
                            buttonPositiveText = getString(R.string.ok)
                        )
                    }
                }
            })
    }

    /**
     * Instead of leaving the screen, asks for confirmation; confirming logs out and finishes the
     * activity.
     */
    override fun onBackPressed(): Boolean {
        createConfirmationDialog(
            titleRes = R.string.terms_and_conditions,
            subtitleRes = R.string.are_you_sure_cancel_terms,
            confirmButton = R.string.yes,
            cancelButton = R.string.no,
            confirmationCallback = {
                MainActivity.INSTANCE?.performLogout()
                activity?.finish()
            }
        ).show()
        return false
    }

    private fun moveToFirstWelcome() {
        val action = TermsAndConditionsFragmentDirections
            .actionFragmentTermsAndConditionsToFirstWelcomeFragment(passwordSaved)
        navController().navigate(action)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        updateUi()
    }

    /**
     * The button is enabled only when both boxes are checked, because the negated OR of two
     * negations equals an AND. For example, privacy checked and terms unchecked gives !(false ||
     * true), which is false.
     */
    private fun updateUi() {
        requireView().findViewById<Button>(R.id.bt_i_accept).isEnabled =
            !(!requireView().findViewById<CheckBox>(R.id.check_accept_privacy).isChecked
                    || !requireView().findViewById<CheckBox>(R.id.check_accept_terms).isChecked)
    }
}
