/*
 * Builds the navigation action from the session-creation screen to the practice-match screen. It
 * packs the session name and id under the same keys that
 * CreatePracticeMatchFragmentArgs.fromBundle reads. Because the constructor and the action class
 * are private, the companion factory is the only way to get one.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R

class CreateSessionFragmentDirections private constructor() {
    private data class ActionCreateSessionFragmentToCreatePracticeMatchFragment(
        val practiceSessionName: String,
        val practiceSessionId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_createSessionFragment_to_createPracticeMatchFragment

        /**
         * A new Bundle is built on each call.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("practiceSessionName", this.practiceSessionName)
            result.putLong("practiceSessionId", this.practiceSessionId)
            return result
        }
    }

    companion object {
        fun actionCreateSessionFragmentToCreatePracticeMatchFragment(
            practiceSessionName: String,
            practiceSessionId: Long
        ): NavDirections =
                ActionCreateSessionFragmentToCreatePracticeMatchFragment(practiceSessionName,
                    practiceSessionId)
    }
}
