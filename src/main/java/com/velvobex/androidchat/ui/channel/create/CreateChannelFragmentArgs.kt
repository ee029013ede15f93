/*
 * Carries the create-channel screen's navigation arguments, a channel type and an optional member
 * id array, and converts them to and from a Bundle under the keys "channelType" and "memberIds".
 */
package com.velvobex.androidchat.ui.channel.create

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateChannelFragmentArgs(
        val channelType: Int = 1,
        val memberIds: Array<String>? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("channelType", this.channelType)
        result.putStringArray("memberIds", this.memberIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateChannelFragmentArgs {
            bundle.classLoader = CreateChannelFragmentArgs::class.java.classLoader
            val __channelType : Int
            // A missing key falls back to the constructor defaults, so an empty Bundle gives
            // channelType 1 and null memberIds.
            if (bundle.containsKey("channelType")) {
                __channelType = bundle.getInt("channelType")
            } else {
                __channelType = 1
            }
            val __memberIds : Array<String>?
            if (bundle.containsKey("memberIds")) {
                __memberIds = bundle.getStringArray("memberIds")
            } else {
                __memberIds = null
            }
            return CreateChannelFragmentArgs(__channelType, __memberIds)
        }
    }
}
