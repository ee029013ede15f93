/*
 * Holds one optional Parcelable, currentSession, as navigation arguments. toBundle and fromBundle
 * convert it to and from a Bundle under the key "currentSession", and a missing key reads back as
 * null.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddSessionFragmentArgs(
    val currentSession: Parcelable? = null
) : NavArgs {
    /**
     * Always writes the key, even when currentSession is null, so fromBundle on the result takes
     * the present-key branch and yields null. Parcelable is assignable from itself, so
     * putParcelable is the branch taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Parcelable::class.java)) {
            result.putParcelable("currentSession", this.currentSession as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
            result.putSerializable("currentSession", this.currentSession as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSessionFragmentArgs {
            // The class loader is set before reading so that app-defined Parcelable classes can be
            // unmarshalled from the bundle.
            bundle.classLoader = AddSessionFragmentArgs::class.java.classLoader
            val __currentSession : Parcelable?
            if (bundle.containsKey("currentSession")) {
                if (Parcelable::class.java.isAssignableFrom(Parcelable::class.java) ||
                    Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
                    __currentSession = bundle.get("currentSession") as Parcelable?
                } else {
                    throw UnsupportedOperationException(Parcelable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currentSession  = null
            }
            return AddSessionFragmentArgs(__currentSession)
        }
    }
}
