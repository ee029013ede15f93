/*
 * Builds the action from the welcome screen to the change-password screen, carrying an oldPass
 * argument.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class FirstWelcomeFragmentDirections private constructor() {
    private data class ActionFirstWelcomeFragmentToChangePassword(
        val oldPass: String?
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Unlike FirstWelcomeFragmentArgs, oldPass is nullable here, and a null is written
            // into the Bundle as it is.
            result.putString("oldPass", this.oldPass)
            return result
        }

        override fun getActionId(): Int = R.id.action_firstWelcomeFragment_to_changePassword
    }

    companion object {
        fun actionFirstWelcomeFragmentToChangePassword(oldPass: String?): NavDirections =
                ActionFirstWelcomeFragmentToChangePassword(oldPass)
    }
}
