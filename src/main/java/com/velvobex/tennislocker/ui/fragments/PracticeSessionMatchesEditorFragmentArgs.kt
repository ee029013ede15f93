/*
 * Holds the two arguments of the practice session matches editor and converts them to and from a
 * Bundle under the keys "matchType" and "practiceMatch". matchType falls back to 1 both in the
 * constructor and when the key is absent from a Bundle. practiceMatch is required and must be
 * non-null. toBundle and fromBundle use the same keys, so a round trip returns equal values.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class PracticeSessionMatchesEditorFragmentArgs(
  public val matchType: Int = 1,
  public val practiceMatch: Parcelable
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("matchType", this.matchType)
    result.putParcelable("practiceMatch", this.practiceMatch)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PracticeSessionMatchesEditorFragmentArgs {
      // Sets the class loader before reading, so the Parcelable can be rebuilt with this app's
      // classes.
      bundle.setClassLoader(PracticeSessionMatchesEditorFragmentArgs::class.java.classLoader)
      val __matchType : Int
      if (bundle.containsKey("matchType")) {
        __matchType = bundle.getInt("matchType")
      } else {
        __matchType = 1
      }
      val __practiceMatch : Parcelable?
      if (bundle.containsKey("practiceMatch")) {
        // A key that is present but holds null is rejected the same way as a missing key, so the
        // result never carries a null match.
        __practiceMatch = bundle.get("practiceMatch") as Parcelable?
        if (__practiceMatch == null) {
          throw IllegalArgumentException("Argument \"practiceMatch\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"practiceMatch\" is missing and does not have an android:defaultValue")
      }
      return PracticeSessionMatchesEditorFragmentArgs(__matchType, __practiceMatch)
    }
  }
}
