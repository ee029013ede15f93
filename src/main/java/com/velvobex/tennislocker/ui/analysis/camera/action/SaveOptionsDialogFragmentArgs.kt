/*
 * Carries the required recordAction integer to SaveOptionsDialogFragment through a Bundle, with
 * toBundle and fromBundle converting in opposite directions under the same key.
 */
package com.velvobex.tennislocker.ui.analysis.camera.action

import android.os.Bundle

import androidx.navigation.NavArgs

data class SaveOptionsDialogFragmentArgs(
    val recordAction: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("recordAction", this.recordAction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveOptionsDialogFragmentArgs {
            bundle.classLoader = SaveOptionsDialogFragmentArgs::class.java.classLoader
            val __recordAction :Int
            // A bundle without the key throws IllegalArgumentException instead of falling back,
            // because no default value is defined.
            if (bundle.containsKey("recordAction")) {
                __recordAction = bundle.getInt("recordAction")
            } else {
                throw IllegalArgumentException("Required argument \"recordAction\" is missing and does not have an android:defaultValue")
            }
            return SaveOptionsDialogFragmentArgs(__recordAction)
        }
    }
}
