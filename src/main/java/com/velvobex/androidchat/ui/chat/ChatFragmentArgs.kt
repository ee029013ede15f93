/*
 * Carries the chat screen's navigation arguments, a Channel and a conversation id, to and from a
 * Bundle under the keys "channel" and "conversationId". toBundle writes what fromBundle reads, so
 * the keys must stay in step. Channel is stored as Parcelable or Serializable, whichever it
 * implements, checked at runtime.
 */
package com.velvobex.androidchat.ui.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvobex.androidchat.model.Channel
import java.io.Serializable

data class ChatFragmentArgs(
    val channel: Channel?,
    val conversationId: String?
) : NavArgs {
    @Suppress("NAME_SHADOWING")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
            __result.putParcelable("channel", this.channel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
            __result.putSerializable("channel", this.channel as Serializable?)
        } else {
            throw UnsupportedOperationException(Channel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putString("conversationId", this.conversationId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // Sets this class's loader on the bundle so a Parcelable Channel can be rebuilt from
            // it.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            // Both keys must be present even though their values may be null. A missing key throws
            // IllegalArgumentException, while a stored null comes back as null.
            val __channel : Channel?
            if (bundle.containsKey("channel")) {
                if (Parcelable::class.java.isAssignableFrom(Channel::class.java) ||
                        Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                    __channel = bundle.get("channel") as Channel?
                } else {
                    throw UnsupportedOperationException(Channel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
            }
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            return ChatFragmentArgs(__channel, __conversationId)
        }
    }
}
