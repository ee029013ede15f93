/*
 * Builds the navigation action from the file contents screen to the shared file detail screen. It
 * pairs one TennisLockerFile with the action id that the NavController resolves. Callers get only
 * a NavDirections value from the companion factory.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.TennisLockerFile
import java.io.Serializable

class FileContentsFragmentDirections private constructor() {
    private data class ActionFileContentFragmentToSharedFileDetailFragment(
        val file: TennisLockerFile
    ) : NavDirections {
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a file type that implements both interfaces is
            // stored as Parcelable. If it implements neither, the exception is thrown when the
            // arguments are built during navigation, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(TennisLockerFile::class.java)) {
                result.putParcelable("file", this.file as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TennisLockerFile::class.java)) {
                result.putSerializable("file", this.file as Serializable)
            } else {
                throw UnsupportedOperationException(TennisLockerFile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * This id must name an action that leaves the current destination, or navigate rejects it.
         */
        override fun getActionId(): Int =
                R.id.action_fileContentFragment_to_sharedFileDetailFragment
    }

    companion object {
        fun actionFileContentFragmentToSharedFileDetailFragment(file: TennisLockerFile): NavDirections =
                ActionFileContentFragmentToSharedFileDetailFragment(file)
    }
}
