/*
 * Carries the preview screen's navigation arguments: a required video path and an optional
 * editable flag that defaults to false. toBundle writes both values under fixed string keys, and
 * fromBundle reads the same keys back, so the key names in the two methods must stay identical.
 */
package com.velvobex.tennislocker.ui.analysis.preview

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreviewFragmentArgs(
    val videoPath: String,
    val videoEditable: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoPath", this.videoPath)
        result.putBoolean("videoEditable", this.videoEditable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
            bundle.classLoader = PreviewFragmentArgs::class.java.classLoader
            val __videoPath : String?
            if (bundle.containsKey("videoPath")) {
                __videoPath = bundle.getString("videoPath")
                // A key that is present but holds null is rejected just like a missing key, so
                // fromBundle never returns an instance without a path.
                if (__videoPath == null) {
                    throw IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoPath\" is missing and does not have an android:defaultValue")
            }
            // An absent flag falls back to false, matching the constructor default.
            val __videoEditable : Boolean = if (bundle.containsKey("videoEditable")) {
                bundle.getBoolean("videoEditable")
            } else {
                false
            }
            return PreviewFragmentArgs(__videoPath, __videoEditable)
        }
    }
}
