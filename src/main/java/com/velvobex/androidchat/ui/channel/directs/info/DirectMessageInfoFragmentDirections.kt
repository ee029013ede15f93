/*
 * Builds the single navigation action from the direct-message info screen to the media screen. It
 * carries the Channel under the key "channel", trying Parcelable first and then Serializable, the
 * same way DirectMessageInfoFragmentArgs does.
 */
package com.velvobex.androidchat.ui.channel.directs.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.androidchat.R
import com.velvobex.androidchat.model.Channel
import java.io.Serializable

class DirectMessageInfoFragmentDirections private constructor() {
    private data class ActionDirectMessageInfoFragmentToMediaFragment(
            val channel: Channel
    ) : NavDirections {
        /**
         * Throws UnsupportedOperationException when Channel is neither Parcelable nor
         * Serializable, so navigation with this action cannot proceed.
         */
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

        override fun getActionId() : Int = R.id.action_directMessageInfoFragment_to_mediaFragment
    }

    companion object {
        /**
         * This factory is the only way to get the action, since the action class is private and
         * the outer class cannot be constructed.
         */
        fun actionDirectMessageInfoFragmentToMediaFragment(channel: Channel): NavDirections =
                ActionDirectMessageInfoFragmentToMediaFragment(channel)
    }
}
