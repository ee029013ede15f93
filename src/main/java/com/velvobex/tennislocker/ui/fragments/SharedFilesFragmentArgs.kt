/*
 * Carries the shared-files screen's two navigation arguments, a boolean flag and an optional
 * Parcelable player, to and from a Bundle under the keys "fromPlayer" and "player". toBundle
 * writes both keys and fromBundle reads them back. When a key is absent, fromBundle falls back to
 * the constructor defaults, false and null.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SharedFilesFragmentArgs(
    val fromPlayer: Boolean = false,
    val player: Parcelable? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromPlayer", this.fromPlayer)
        if (Parcelable::class.java.isAssignableFrom(Parcelable::class.java)) {
            result.putParcelable("player", this.player as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
            result.putSerializable("player", this.player as java.io.Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharedFilesFragmentArgs {
            // Sets the bundle's class loader to this app's loader so the stored Parcelable can be
            // unmarshalled into app classes when it is read below.
            bundle.classLoader = SharedFilesFragmentArgs::class.java.classLoader

            val __fromPlayer : Boolean
            if (bundle.containsKey("fromPlayer")) {
                __fromPlayer = bundle.getBoolean("fromPlayer")
            } else {
                __fromPlayer = false
            }
            val __player : Parcelable?
            if (bundle.containsKey("player")) {
                if (Parcelable::class.java.isAssignableFrom(Parcelable::class.java) || Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
                    // Reads the value with an untyped get and casts it, so a value under "player"
                    // that is not a Parcelable fails here with a ClassCastException.
                    __player = bundle.get("player") as Parcelable?
                } else {
                    throw UnsupportedOperationException(Parcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __player = null
            }
            return SharedFilesFragmentArgs(__fromPlayer, __player)
        }
    }
}
