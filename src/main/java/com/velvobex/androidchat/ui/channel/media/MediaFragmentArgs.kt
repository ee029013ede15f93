/*
 * Wraps one required navigation argument, a Channel, and converts it to and from a Bundle under
 * the key "channel". toBundle checks at runtime whether Channel implements Parcelable or
 * Serializable and stores it that way. fromBundle reads the value back and throws
 * IllegalArgumentException when the key is missing or the value is null. Both methods throw
 * UnsupportedOperationException if Channel implements neither interface.
 */
package com.velvobex.androidchat.ui.channel.media

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvobex.androidchat.model.Channel
import java.io.Serializable

data class MediaFragmentArgs(
    val channel: Channel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Channel that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putParcelable("channel", this.channel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putSerializable("channel", this.channel as Serializable)
        } else {
            throw UnsupportedOperationException(Channel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaFragmentArgs {
            // The class loader is set so the bundle can unmarshal Channel from the app's own
            // classes.
            bundle.classLoader = MediaFragmentArgs::class.java.classLoader
            val __channel : Channel?
            if (bundle.containsKey("channel")) {
                if (Parcelable::class.java.isAssignableFrom(Channel::class.java) ||
                    Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                    // The same key is read whichever put method stored it, so this line handles
                    // both stored forms.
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
                throw IllegalArgumentException("Required argument \"channel\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // By this point __channel is known to be non-null, so it fits the non-null constructor
            // parameter.
            return MediaFragmentArgs(__channel)
        }
    }
}
