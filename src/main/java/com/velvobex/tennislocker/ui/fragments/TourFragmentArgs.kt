/*
 * Holds the tour screen's required oldPass argument and converts it to and from a Bundle under the
 * key "oldPass".
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class TourFragmentArgs(
        val oldPass: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("oldPass", this.oldPass)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TourFragmentArgs {
            // The Bundle's class loader is set before any value is read.
            bundle.classLoader = TourFragmentArgs::class.java.classLoader
            val __oldPass : String
            // A missing key and a key holding null both throw IllegalArgumentException, because
            // oldPass has no default value.
            if (bundle.containsKey("oldPass")) {
                __oldPass = bundle.getString("oldPass") ?:
                        throw IllegalArgumentException("Argument \"oldPass\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"oldPass\" is missing and does not have an android:defaultValue")
            }
            return TourFragmentArgs(__oldPass)
        }
    }
}
