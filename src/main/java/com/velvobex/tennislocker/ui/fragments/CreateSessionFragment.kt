/*
 * Lets the user name a new practice session, saves it through PracticeMatchesViewModel and then
 * opens the practice-match screen for it. Typing toggles the create button, and a click hides the
 * keyboard and starts the save. The LiveData that the save returns moves the form through its
 * loading, error and success states. On success, the saved session's name and id become the
 * navigation arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.addOnTextChanged
import com.velvobex.tennislocker.extension.hideKeyboard
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.ui.viewmodels.PracticeMatchesViewModel

class CreateSessionFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_create_practice_session

    /**
     * This is looked up on each access, and the provider returns the instance kept for this
     * fragment, so repeated reads share one ViewModel.
     */
    private val practiceMatchesViewModel: PracticeMatchesViewModel
        get() = ViewModelProviders.of(this, viewModelFactory).get(PracticeMatchesViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button follows the text: an empty field disables it, and any character enables it.
        requireView().findViewById<TextInputEditText>(R.id.et_session_name).addOnTextChanged {
            requireView().findViewById<Button>(R.id.bt_create_session).isEnabled = it.isNotEmpty()
        }
        requireView().findViewById<Button>(R.id.bt_create_session).apply {
            setOnClickListener {
                hideKeyboard()
                createSession()
            }
        }
    }

    private fun createSession() {
        practiceMatchesViewModel.savePracticeMatchSession(
            requireView().findViewById<TextInputEditText>(R.id.et_session_name).text.toString()
        ).observe(this) {
            // A null result has no status, so it falls into the else branch and nothing happens.
            when (it?.status) {
                Status.LOADING -> loading(true)
                Status.ERROR -> {
                    loading(false)
                    Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                }
                Status.SUCCESS -> {
                    Toast.makeText(
                        requireContext(),
                        R.string.success_adding_practice_session,
                        Toast.LENGTH_LONG
                    )
                        .show()
                    loading(false)
                    // Navigation happens only when the success result carries a session; without
                    // data the form is only re-enabled.
                    it.data?.let { session ->
                        val action = CreateSessionFragmentDirections.actionCreateSessionFragmentToCreatePracticeMatchFragment(
                            session.name,
                            session.id
                        )
                        // Pops the back stack down to practiceSessionsFragment but keeps that
                        // screen, so Back from the match screen goes to the sessions list instead
                        // of this form.
                        findNavController().navigate(
                            action,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.practiceSessionsFragment, false)
                                .build()
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Passing true disables the name field and the button and shows the progress bar; passing
     * false reverses all three.
     */
    private fun loading(isLoading: Boolean) {
        requireView().findViewById<TextInputEditText>(R.id.et_session_name).isEnabled = !isLoading
        requireView().findViewById<Button>(R.id.bt_create_session).isEnabled = !isLoading
        requireView().findViewById<ProgressBar>(R.id.progress).setVisible(isLoading)
    }
}
