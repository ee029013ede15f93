/*
 * Builds the navigation action from the shared-files screen to the file-content screen. The outer
 * constructor and the action class are private, so callers can only get the action through the
 * companion factory. The action's getArguments packs contentType, files and fromDialog under those
 * same names, with fromDialog defaulting to false.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.TennisLockerFile

class SharedFilesFragmentDirections private constructor() {
    private data class ActionSharedFilesFragmentToFileContentFragment(
        val contentType: Long,
        val files: Array<TennisLockerFile>,
        val fromDialog: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_sharedFilesFragment_to_fileContentFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("contentType", this.contentType)
            // The files array is stored as a Parcelable array, so the file-content screen reads it
            // back under "files" as Parcelable elements.
            result.putParcelableArray("files", this.files as Array<Parcelable>)
            result.putBoolean("fromDialog", this.fromDialog)
            return result
        }
    }

    companion object {
        fun actionSharedFilesFragmentToFileContentFragment(
            contentType: Long,
            files: Array<TennisLockerFile>,
            fromDialog: Boolean = false
        ): NavDirections = ActionSharedFilesFragmentToFileContentFragment(contentType, files, fromDialog)
    }
}
