/*
 * Builds the navigation action from the preview to the quality picker dialog. The companion
 * factory wraps the three values in a private NavDirections, and its getArguments packs them into
 * a Bundle paired with the action id.
 */
package com.velvobex.tennislocker.ui.analysis.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.analysis.model.QualityItem
import java.io.Serializable

class PreviewFragmentDirections private constructor() {
    private data class ActionPreviewFragmentToQualityPickerDialogFragment(
        val currentQuality: QualityItem? = null,
        val support4K: Boolean = false,
        val facing: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_previewFragment_to_qualityPickerDialogFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Picks putParcelable or putSerializable by checking QualityItem's class at runtime.
            // If QualityItem implements neither, currentQuality is left out of the Bundle while
            // support4K and facing are still written.
            if (Parcelable::class.java.isAssignableFrom(QualityItem::class.java)) {
                result.putParcelable("currentQuality", this.currentQuality as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(QualityItem::class.java)) {
                result.putSerializable("currentQuality", this.currentQuality as Serializable?)
            }
            result.putBoolean("support4K", this.support4K)
            result.putInt("facing", this.facing)
            return result
        }
    }

    companion object {
        /**
         * Called with no arguments, it yields a null quality, no 4K support and facing 0.
         */
        fun actionPreviewFragmentToQualityPickerDialogFragment(
            currentQuality: QualityItem? = null,
            support4K: Boolean = false,
            facing: Int = 0
        ): NavDirections = ActionPreviewFragmentToQualityPickerDialogFragment(currentQuality, support4K, facing)
    }
}
