/*
 * Carries the one required navigation argument, position, to the ranking detail screen. toBundle
 * writes it as a Long, and fromBundle reads it back. fromBundle throws IllegalArgumentException
 * when the key is absent, because no default is declared.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RankingDetailFragmentArgs(
  val position: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("position", this.position)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RankingDetailFragmentArgs {
      bundle.setClassLoader(RankingDetailFragmentArgs::class.java.classLoader)
      val __position : Long
      if (bundle.containsKey("position")) {
        __position = bundle.getLong("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return RankingDetailFragmentArgs(__position)
    }
  }
}
