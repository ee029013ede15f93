/*
 * Carries the optional current DelayItem for DelayPickerDialogFragment through a Bundle under the
 * key currentDelayItem. toBundle stores it as Parcelable or Serializable, depending on which
 * interface DelayItem implements. fromBundle reads it back and returns null when the key is
 * absent.
 */
package com.velvobex.tennislocker.ui.analysis.camera.delay

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.velvobex.tennislocker.ui.analysis.model.DelayItem

import java.io.Serializable

data class DelayPickerDialogFragmentArgs(
  val currentDelayItem: DelayItem? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so it wins if DelayItem implements both. If it implements
    // neither, nothing is written, and fromBundle then yields null.
    if (Parcelable::class.java.isAssignableFrom(DelayItem::class.java)) {
      result.putParcelable("currentDelayItem", this.currentDelayItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DelayItem::class.java)) {
      result.putSerializable("currentDelayItem", this.currentDelayItem as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DelayPickerDialogFragmentArgs {
      // The class loader is set so that a Parcelable DelayItem can be unmarshalled from the
      // bundle.
      bundle.classLoader = DelayPickerDialogFragmentArgs::class.java.classLoader
      val __currentDelayItem : DelayItem?
      if (bundle.containsKey("currentDelayItem")) {
        if (Parcelable::class.java.isAssignableFrom(DelayItem::class.java) ||
            Serializable::class.java.isAssignableFrom(DelayItem::class.java)) {
          // A stored null value comes back as null rather than failing the cast.
          __currentDelayItem = bundle.get("currentDelayItem") as DelayItem?
        } else {
          // This is reached only when the key is present but DelayItem implements neither
          // interface.
          throw UnsupportedOperationException(DelayItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __currentDelayItem = null
      }
      return DelayPickerDialogFragmentArgs(__currentDelayItem)
    }
  }
}
