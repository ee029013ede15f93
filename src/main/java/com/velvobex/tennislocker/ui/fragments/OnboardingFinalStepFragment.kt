package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption

/**
 * Last screen of the first run, after player onboarding step 5 or the parent's invite: the
 * profile is complete and the button opens My Locker as a top-level screen.
 */
class OnboardingFinalStepFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_onboarding_final_step

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.bt_start).setOnClickListener {
            // The onboarding screens are cleared so Back from My Locker leaves the app.
            findNavController().navigate(
                R.id.playerWorldFragment,
                Bundle().apply { putBoolean("extra-top-level", true) },
                navOption(true)
            )
        }
    }

    /**
     * Back stays on this screen; the profile is saved and only My Locker comes next.
     */
    override fun onBackPressed(): Boolean = false
}
