/*
 * Converts the picker's navigation arguments to and from a Bundle under the keys currentQuality,
 * support4K and facing. toBundle writes currentQuality as a Parcelable or a Serializable,
 * depending on what QualityItem implements at runtime. If it implements neither, toBundle leaves
 * the key out. fromBundle falls back to null, false and 0 for keys that are missing, which match
 * the constructor defaults.
 */
package com.velvobex.tennislocker.ui.analysis.preview.quality

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvobex.tennislocker.ui.analysis.model.QualityItem
import java.io.Serializable

data class QualityPickerDialogFragmentArgs(
    val currentQuality: QualityItem? = null,
    val support4K: Boolean = false,
    val facing: Int = 0
) : NavArgs {
    /**
     * The casts are guarded by the runtime type checks below, so the warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. Serializable is used only if QualityItem is not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(QualityItem::class.java)) {
            result.putParcelable("currentQuality", currentQuality as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(QualityItem::class.java)) {
            result.putSerializable("currentQuality", currentQuality as Serializable?)
        }
        result.putBoolean("support4K", this.support4K)
        result.putInt("facing", this.facing)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QualityPickerDialogFragmentArgs {
            // The class loader is set so that a parcelled QualityItem can be rebuilt from this
            // module's classes.
            bundle.classLoader = QualityPickerDialogFragmentArgs::class.java.classLoader
            val __currentQuality : QualityItem?
            if (bundle.containsKey("currentQuality")) {
                if (Parcelable::class.java.isAssignableFrom(QualityItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(QualityItem::class.java)) {
                    __currentQuality = bundle.get("currentQuality") as QualityItem?
                } else {
                    // This is reached only when the key is present but QualityItem can be stored
                    // in neither form.
                    throw UnsupportedOperationException(QualityItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currentQuality = null
            }
            val __support4K : Boolean
            // Checking for the key keeps a missing value at false instead of depending on how
            // Bundle handles an absent key.
            if (bundle.containsKey("support4K")) {
                __support4K = bundle.getBoolean("support4K")
            } else {
                __support4K = false
            }
            val __facing : Int
            if (bundle.containsKey("facing")) {
                __facing = bundle.getInt("facing")
            } else {
                __facing = 0
            }
            return QualityPickerDialogFragmentArgs(__currentQuality, __support4K, __facing)
        }
    }
}
