/*
 * Converts the members screen's one required Channel argument between a navigation Bundle and a
 * typed object. toBundle stores the channel under the "channel" key as Parcelable or Serializable,
 * whichever Channel implements. fromBundle reads it back and rejects a missing key or a null
 * value.
 */
package com.velvobex.androidchat.ui.channel.members

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvobex.androidchat.model.Channel
import java.io.Serializable

data class MembersFragmentArgs(
        val channel: Channel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Channel that implements both interfaces is stored as
        // Parcelable. fromBundle reads it with the untyped get, which returns either form.
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putParcelable("channel", this.channel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putSerializable("channel", this.channel as Serializable)
        } else {
            throw UnsupportedOperationException(
                    Channel::class.java
                            .name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembersFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild the app's own
            // Channel class.
            bundle.setClassLoader(MembersFragmentArgs::class.java.getClassLoader())
            val __channel : Channel?
            if (bundle.containsKey("channel")) {
                if (Parcelable::class.java.isAssignableFrom(Channel::class.java) ||
                        Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                    __channel = bundle.get("channel") as Channel?
                } else {
                    throw UnsupportedOperationException(Channel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__channel == null) {
                    throw IllegalArgumentException("Argument \"channel\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key fails here.
                throw IllegalArgumentException("Required argument \"channel\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return MembersFragmentArgs(__channel)
        }
    }
}
