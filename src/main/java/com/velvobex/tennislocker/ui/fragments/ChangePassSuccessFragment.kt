/*
 * Shows the password-change success screen and, on a tap anywhere in its root layout, routes the
 * user onward. Parents leave this screen and go to the parent picture profile; other users are
 * routed from the first currentPlayer value. Each branch pops this fragment off the back stack
 * before navigating, so going back does not return here. onBackPressed returns false for this
 * screen.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player

import javax.inject.Inject

class ChangePassSuccessFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_changepass_success
    override fun onBackPressed() = false
    @Inject lateinit var currentPlayer: LiveData<Player>
    /**
     * Its isParent result picks the branch taken on each tap.
     */
    @Inject lateinit var loggedUser: LoggedUser;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ll_root = requireView() .findViewById<LinearLayout>(R.id.layout_root)
        ll_root.setOnClickListener {
            if (loggedUser.isParent()) {
                findNavController().popBackStack()
                findNavController().navigate(R.id.parentPictureProfileFragment, null, navOption());
            }else{
                // Players with an incomplete profile go to onboarding step 1, and the rest go to
                // the player world. This runs once, on the first emission of currentPlayer.
                ll_root.setOnClickListener(null)
                // The fragment is the lifecycle owner, so the observer is dropped if the fragment
                // is destroyed before a value arrives.
                currentPlayer.observe(this, Observer<Player>{ playerData ->
                    currentPlayer.removeObservers(this)
                    findNavController().popBackStack()

                    if (!playerData.hasProfileCompleted())
                            findNavController().navigate(R.id.onboardingStep1Fragment, null, navOption());
                    else
                        movetoPlayerworld()
                })
            }
        }
    }
}
