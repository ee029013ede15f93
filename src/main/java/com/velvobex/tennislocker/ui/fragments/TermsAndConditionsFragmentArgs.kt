/*
 * Converts the terms destination's single required oldPass string between a navigation Bundle and
 * a typed object.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class TermsAndConditionsFragmentArgs(
    val oldPass: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Writes under the same key that fromBundle reads, so a round trip gives back an equal
        // object.
        result.putString("oldPass", this.oldPass)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAndConditionsFragmentArgs {
            // Sets the class loader before reading. A missing key or a null value raises
            // IllegalArgumentException, so a returned instance always holds a non-null password.
            bundle.classLoader = TermsAndConditionsFragmentArgs::class.java.classLoader
            val __oldPass : String?
            if (bundle.containsKey("oldPass")) {
                __oldPass = bundle.getString("oldPass")
                if (__oldPass == null) {
                    throw IllegalArgumentException("Argument \"oldPass\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"oldPass\" is missing and does not have an android:defaultValue")
            }
            return TermsAndConditionsFragmentArgs(__oldPass)
        }
    }
}
