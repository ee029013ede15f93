/*
 * Builds the navigation action from the create-channel screen to the chat screen. The companion
 * factory is the only way to get one, because the outer constructor is private. It wraps a channel
 * and a conversation id in a private NavDirections, and that object packs them into a Bundle each
 * time its arguments are requested.
 */
package com.velvobex.androidchat.ui.channel.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.androidchat.R
import com.velvobex.androidchat.model.Channel
import java.io.Serializable

class CreateChannelFragmentDirections private constructor() {
    private data class ActionCreateChannelFragmentToChatFragment(
            val channel: Channel?,
            val conversationId: String?
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check looks at Channel's class, not at the value, so every call takes the same
            // branch, and a null channel is stored as null. If Channel implements neither
            // interface, every getArguments call throws.
            if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
                result.putParcelable("channel", this.channel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                result.putSerializable("channel", this.channel as Serializable?)
            } else {
                throw UnsupportedOperationException(Channel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("conversationId", this.conversationId)
            return result
        }

        override fun getActionId() : Int = R.id.action_createChannelFragment_to_chatFragment
    }

    companion object {
        fun actionCreateChannelFragmentToChatFragment(channel: Channel?,
                conversationId: String?): NavDirections =
                ActionCreateChannelFragmentToChatFragment(channel, conversationId)
    }
}
