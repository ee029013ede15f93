/*
 * Carries the one required playersGroup argument of the group details screen between a Bundle and
 * a typed object. toBundle stores it under the key "playersGroup" as a Parcelable or a
 * Serializable, chosen by checking PlayersGroup's class at run time, and fromBundle reads that
 * same key back. fromBundle throws when the key is absent, when it holds null, or when
 * PlayersGroup implements neither interface.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvobex.tennislocker.models.PlayersGroup
import java.io.Serializable

data class GroupDetailsFragmentArgs(
	val playersGroup: PlayersGroup
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PlayersGroup::class.java)) {
            result.putParcelable("playersGroup", this.playersGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayersGroup::class.java)) {
            result.putSerializable("playersGroup", this.playersGroup as Serializable)
        } else {
            throw UnsupportedOperationException(PlayersGroup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupDetailsFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the app's own PlayersGroup
            // class when it reads the value back.
            bundle.classLoader = GroupDetailsFragmentArgs::class.java.classLoader
            val __playersGroup : PlayersGroup?
            if (bundle.containsKey("playersGroup")) {
                if (Parcelable::class.java.isAssignableFrom(PlayersGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlayersGroup::class.java)) {
                    // bundle.get returns the stored value in whichever form toBundle wrote it, so
                    // one cast covers both the Parcelable and the Serializable case.
                    __playersGroup = bundle.get("playersGroup") as PlayersGroup?
                } else {
                    throw UnsupportedOperationException(PlayersGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__playersGroup == null) {
                    throw IllegalArgumentException("Argument \"playersGroup\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A bundle without the key, such as an empty one, always ends here.
                throw IllegalArgumentException("Required argument \"playersGroup\" is missing and does not have an android:defaultValue")
            }
            return GroupDetailsFragmentArgs(__playersGroup)
        }
    }
}
