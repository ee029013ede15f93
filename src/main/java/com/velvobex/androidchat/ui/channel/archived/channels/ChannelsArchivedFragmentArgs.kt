/*
 * Carries the required Int "type" argument for the archived-channels screen. toBundle writes it to
 * a Bundle and fromBundle reads it back, both using the "type" key.
 */
package com.velvobex.androidchat.ui.channel.archived.channels

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChannelsArchivedFragmentArgs(
        val type: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelsArchivedFragmentArgs {
            bundle.classLoader = ChannelsArchivedFragmentArgs::class.java.classLoader
            // There is no default value, so a missing key throws instead of yielding a value.
            if (bundle.containsKey("type")) {
                val type: Int = bundle.getInt("type")
                return ChannelsArchivedFragmentArgs(type)
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
