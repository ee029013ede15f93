/*
 * Moves the one required file argument of the shared-file detail screen into and out of a Bundle
 * under the key "file". toBundle stores the file as Parcelable or as Serializable, depending on
 * which interface the file type implements. fromBundle reads the value back and throws an
 * exception when the key is missing or holds null.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvobex.tennislocker.models.TennisLockerFile
import java.io.Serializable

data class SharedFileDetailFragmentArgs(val file: TennisLockerFile) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SharedFileDetailFragmentArgs {
      // Sets the class loader so the stored file object can be unmarshalled from the bundle.
      bundle.classLoader = SharedFileDetailFragmentArgs::class.java.classLoader
      val __file : TennisLockerFile?
      if (bundle.containsKey("file")) {
        if (Parcelable::class.java.isAssignableFrom(TennisLockerFile::class.java) || Serializable::class.java.isAssignableFrom(TennisLockerFile::class.java)) {
          __file = bundle.get("file") as TennisLockerFile?
        } else {
          throw UnsupportedOperationException(TennisLockerFile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is.
        if (__file == null) {
          throw IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue")
      }
      return SharedFileDetailFragmentArgs(__file)
    }
  }
}
