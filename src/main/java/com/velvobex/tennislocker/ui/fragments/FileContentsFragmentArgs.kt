/*
 * Carries the file contents screen's arguments through a Bundle. toBundle writes a content type,
 * an array of files and a dialog flag under fixed keys, and fromBundle reads those same keys back.
 * The key names and value types in both methods must stay in step, or reading fails or loses data.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvobex.tennislocker.models.TennisLockerFile

data class FileContentsFragmentArgs(
    val contentType: Long,
    val files: Array<TennisLockerFile>,
    val fromDialog: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("contentType", this.contentType)
        // The files go in as a Parcelable array, so fromBundle must cast each element back to
        // TennisLockerFile.
        result.putParcelableArray("files", this.files as Array<Parcelable>)
        result.putBoolean("fromDialog", this.fromDialog)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FileContentsFragmentArgs {
            // Setting the class loader lets the Bundle rebuild TennisLockerFile objects when it
            // reads the parcelable array.
            bundle.classLoader = FileContentsFragmentArgs::class.java.classLoader
            val __contentType : Long
            if (bundle.containsKey("contentType")) {
                __contentType = bundle.getLong("contentType")
            } else {
                throw IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue")
            }
            val __files : Array<TennisLockerFile>
            if (bundle.containsKey("files")) {
                // A key that is present but holds null is rejected, not turned into an empty
                // array. An empty array passes through as an empty array.
                __files = bundle.getParcelableArray("files")?.map {
                    it as TennisLockerFile }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"files\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"files\" is missing and does not have an android:defaultValue")
            }
            var __fromDialog: Boolean?
            if (bundle.containsKey("fromDialog")) {
                __fromDialog = bundle.getBoolean("fromDialog")
            } else {
                __fromDialog = false
            }
            return FileContentsFragmentArgs(__contentType, __files, __fromDialog)
        }
    }
}
