/*
 * Builds the navigation actions from the channel info screen to its members and media screens.
 * Each companion factory wraps the Channel in a private data class. Its getArguments puts the
 * Channel in a Bundle under the key "channel", as a Parcelable or else as a Serializable, with the
 * same key and order ChannelInfoFragmentArgs uses. Its getActionId names the graph action that
 * NavController follows.
 */
package com.velvobex.androidchat.ui.channel.channels.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.androidchat.R
import com.velvobex.androidchat.model.Channel
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class ChannelInfoFragmentDirections private constructor() {
    private data class ActionChannelInfoFragmentToMembersFragment(
            val channel: Channel
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Channel's type decides the branch at run time; if it is neither Parcelable nor
            // Serializable, building the arguments throws UnsupportedOperationException.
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

        override fun getActionId() : Int = R.id.action_channelInfoFragment_to_membersFragment
    }

    private data class ActionChannelInfoFragmentToMediaFragment(
            val channel: Channel
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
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

        override fun getActionId() : Int = R.id.action_channelInfoFragment_to_mediaFragment
    }

    /**
     * Both factories return the NavDirections interface, so callers see only the action id and the
     * arguments.
     */
    companion object {
        fun actionChannelInfoFragmentToMembersFragment(channel: Channel): NavDirections =
                ActionChannelInfoFragmentToMembersFragment(channel)

        fun actionChannelInfoFragmentToMediaFragment(channel: Channel): NavDirections =
                ActionChannelInfoFragmentToMediaFragment(channel)
    }
}
