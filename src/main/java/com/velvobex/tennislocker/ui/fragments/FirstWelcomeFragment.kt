/*
 * Shows the first-login welcome screen. It greets the logged-in user by first name, and the start
 * button replaces this screen with the change-password screen. The previous password comes in
 * through the fragment arguments and is kept in passwordSaved in onViewCreated. The click handler
 * then puts it in the Bundle for the next screen.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel

class FirstWelcomeFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_first_welcome
    private val accountViewModel: AccountViewModel by viewModels { viewModelFactory }
    /**
     * Stays empty when the fragment has no arguments, so the next screen then receives an empty
     * old password.
     */
    private var passwordSaved = ""

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // fromBundle throws IllegalArgumentException if arguments exist but hold no non-null
            // oldPass.
            passwordSaved = FirstWelcomeFragmentArgs.fromBundle(it).oldPass
        }
        accountViewModel.loggedUser.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_welcome_user).text =
                            String.format(getString(R.string.welcome_user), it.firstName)
                    }
                }
                else -> {
                }
            }
        }
        requireView().findViewById<TextView>(R.id.bt_start).setOnClickListener {
            // Popping first removes this screen from the back stack, so pressing back on the
            // password screen does not return here.
            findNavController().popBackStack()
            findNavController().navigate(R.id.changePasswordFragmentFromTerms, Bundle().apply {
                // The key must match the oldPass key that the args classes read.
                putString("oldPass", passwordSaved)
            }, navOption())
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }


}
