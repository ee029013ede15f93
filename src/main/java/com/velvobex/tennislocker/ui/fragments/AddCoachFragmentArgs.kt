/*
 * Carries the isEdit navigation flag, writing it to and reading it from a Bundle under the key
 * "isEdit". The flag defaults to false.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddCoachFragmentArgs(val isEdit : Boolean = false) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEdit", this.isEdit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCoachFragmentArgs {
            bundle.classLoader = AddCoachFragmentArgs::class.java.classLoader
            val __isEdit : Boolean
            // A missing key yields false, the same as the constructor default.
            if (bundle.containsKey("isEdit")) {
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                __isEdit = false
            }
            return AddCoachFragmentArgs(__isEdit)
        }
    }
}
