/*
 * Carries the practice-match screen's two arguments, a session name and a session id, and converts
 * them to and from a Bundle under the keys "practiceSessionName" and "practiceSessionId". toBundle
 * writes both keys. fromBundle reads them back and rejects an incomplete bundle, so both sides
 * must use the same key strings.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class CreatePracticeMatchFragmentArgs(
    val practiceSessionName: String,
    val practiceSessionId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("practiceSessionName", this.practiceSessionName)
        result.putLong("practiceSessionId", this.practiceSessionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePracticeMatchFragmentArgs {
            bundle.setClassLoader(CreatePracticeMatchFragmentArgs::class.java.classLoader)
            val __practiceSessionName : String?
            if (bundle.containsKey("practiceSessionName")) {
                __practiceSessionName = bundle.getString("practiceSessionName")
                if (__practiceSessionName == null) {
                    throw IllegalArgumentException("Argument \"practiceSessionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"practiceSessionName\" is missing and does not have an android:defaultValue")
            }
            val __practiceSessionId : Long
            // The id is checked only for presence, so any stored Long is accepted, including 0.
            if (bundle.containsKey("practiceSessionId")) {
                __practiceSessionId = bundle.getLong("practiceSessionId")
            } else {
                throw IllegalArgumentException("Required argument \"practiceSessionId\" is missing and does not have an android:defaultValue")
            }
            return CreatePracticeMatchFragmentArgs(__practiceSessionName, __practiceSessionId)
        }
    }
}
