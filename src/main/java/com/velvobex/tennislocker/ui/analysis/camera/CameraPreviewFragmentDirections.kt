/*
 * Builds the navigation actions that lead out of the camera preview screen. Each private data
 * class pairs one navigation action id with a Bundle of its arguments. The companion factory
 * functions are the only way to create them, and they return the plain NavDirections interface. A
 * navigation controller then reads getActionId and getArguments, so the Bundle keys have to match
 * the argument names the destination reads.
 */
package com.velvobex.tennislocker.ui.analysis.camera

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.analysis.model.DelayItem

import java.io.Serializable

class CameraPreviewFragmentDirections private constructor() {
  private data class ActionCameraPreviewFragmentToDelayPickerDialogFragment(
    public val currentDelayItem: DelayItem? = null
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_cameraPreviewFragment_to_delayPickerDialogFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // Chooses the Bundle method by checking DelayItem's type at runtime. If DelayItem is
        // neither Parcelable nor Serializable, the Bundle comes back without this key.
        if (Parcelable::class.java.isAssignableFrom(DelayItem::class.java)) {
          // A null currentDelayItem is still written under the key, as a null value.
          result.putParcelable("currentDelayItem", this.currentDelayItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DelayItem::class.java)) {
          result.putSerializable("currentDelayItem", this.currentDelayItem as Serializable?)
        }
        return result
    }
  }

  private data class ActionCameraPreviewFragmentToSaveOptionsDialogFragment(
    public val recordAction: Int
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_cameraPreviewFragment_to_saveOptionsDialogFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // The key is always written, so the destination always receives an int.
        result.putInt("recordAction", this.recordAction)
        return result
    }
  }

  private data class ActionCameraPreviewFragmentToPreviewFragment(
    public val videoPath: String,
    public val videoEditable: Boolean = false
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_cameraPreviewFragment_to_previewFragment

    override public fun getArguments(): Bundle {
        // Both keys are always written, and videoEditable is false when the caller leaves it out.
        val result = Bundle()
        result.putString("videoPath", this.videoPath)
        result.putBoolean("videoEditable", this.videoEditable)
        return result
    }
  }

  public companion object {
    /**
     * Calling this with no argument gives a direction whose Bundle carries a null delay item.
     */
    public fun actionCameraPreviewFragmentToDelayPickerDialogFragment(currentDelayItem: DelayItem?
        = null): NavDirections =
        ActionCameraPreviewFragmentToDelayPickerDialogFragment(currentDelayItem)

    public
        fun actionCameraPreviewFragmentToSaveOptionsDialogFragment(recordAction: Int): NavDirections
        = ActionCameraPreviewFragmentToSaveOptionsDialogFragment(recordAction)

    public
        fun actionCameraPreviewFragmentToPreviewFragment(videoPath: String, videoEditable: Boolean =
        false): NavDirections = ActionCameraPreviewFragmentToPreviewFragment(videoPath,
        videoEditable)
  }
}
