/*
 * Moves the required userId navigation argument for UserInfoFragment into and out of a Bundle
 * under the key "userId".
 */
package com.velvobex.androidchat.ui.user

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserInfoFragmentArgs(
        val userId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserInfoFragmentArgs {
            // The class loader is set before any value is read, so the bundle can unparcel its
            // contents with this class's loader.
            bundle.setClassLoader(UserInfoFragmentArgs::class.java.getClassLoader())
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return UserInfoFragmentArgs(__userId)
        }
    }
}
