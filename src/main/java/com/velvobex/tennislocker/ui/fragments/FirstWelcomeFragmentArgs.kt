/*
 * Holds the welcome screen's one required argument, the previous password, and moves it to and
 * from a Bundle under the oldPass key.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FirstWelcomeFragmentArgs(
    val oldPass: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("oldPass", this.oldPass)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstWelcomeFragmentArgs {
            bundle.classLoader = FirstWelcomeFragmentArgs::class.java.classLoader
            val __oldPass : String?
            if (bundle.containsKey("oldPass")) {
                __oldPass = bundle.getString("oldPass")
                // A key that is present but null is rejected just like a missing key, so a built
                // instance always has a non-null oldPass. An empty string is accepted.
                if (__oldPass == null) {
                    throw IllegalArgumentException("Argument \"oldPass\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"oldPass\" is missing and does not have an android:defaultValue")
            }
            return FirstWelcomeFragmentArgs(__oldPass)
        }
    }
}
