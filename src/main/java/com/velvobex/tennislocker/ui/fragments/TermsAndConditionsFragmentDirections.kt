/*
 * Builds the navigation directions that lead out of the terms-and-conditions screen. Each
 * companion factory wraps oldPass in a private NavDirections object. That object supplies the
 * action id for its target and a fresh Bundle with oldPass under the key "oldPass", and callers
 * see only the NavDirections interface.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class TermsAndConditionsFragmentDirections private constructor() {
    /**
     * This route accepts a null oldPass, and putString keeps the key with a null value.
     */
    private data class ActionFragmentTermsAndConditionsToChangePassword(
            val oldPass: String?
    ) : NavDirections {
        override fun getActionId() = R.id.action_fragment_termsAndConditions_to_changePassword

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("oldPass", this.oldPass)
            return result
        }
    }

    /**
     * Unlike the change-password route, this one requires a non-null oldPass at the call site.
     */
    private data class ActionFragmentTermsAndConditionsToFirstWelcomeFragment(
            val oldPass: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_fragment_termsAndConditions_to_firstWelcomeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("oldPass", this.oldPass)
            return result
        }
    }

    companion object {
        fun actionFragmentTermsAndConditionsToChangePassword(oldPass: String?): NavDirections =
                ActionFragmentTermsAndConditionsToChangePassword(oldPass)

        fun actionFragmentTermsAndConditionsToFirstWelcomeFragment(oldPass: String): NavDirections =
                ActionFragmentTermsAndConditionsToFirstWelcomeFragment(oldPass)
    }
}
