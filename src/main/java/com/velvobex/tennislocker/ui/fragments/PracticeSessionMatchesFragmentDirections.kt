/*
 * Builds the navigation actions that leave the practice-session matches screen, each as a
 * NavDirections that pairs an action id with a Bundle of arguments. Callers use the two companion
 * factories, and the private data classes behind them write their fields into a fresh Bundle on
 * every getArguments call, under keys the destination screens read back by name.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R
import java.io.Serializable

class PracticeSessionMatchesFragmentDirections private constructor() {
  private data class ActionPracticeSessionMatchesFragmentToCreatePracticeMatchFragment(
    val practiceSessionName: String,
    val practiceSessionId: Long
  ) : NavDirections {
    /**
     * The keys must match the argument names the create-match destination expects, with the name
     * stored as a String and the id as a Long.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("practiceSessionName", this.practiceSessionName)
      result.putLong("practiceSessionId", this.practiceSessionId)
      return result
    }

    override fun getActionId(): Int =
        R.id.action_practiceSessionMatchesFragment_to_createPracticeMatchFragment
  }

  private data class ActionPracticeSessionMatchesFragmentToPracticeSessionMatchesEditorFragment(
    val matchType: Int = 1,
    val practiceMatch: Parcelable
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // matchType defaults to 1 when the caller leaves it out, so the Bundle always carries an Int
      // under this key.
      result.putInt("matchType", this.matchType)
      if (Parcelable::class.java.isAssignableFrom(Parcelable::class.java)) {
        result.putParcelable("practiceMatch", this.practiceMatch)
      } else if (Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
        result.putSerializable("practiceMatch", this.practiceMatch as Serializable)
      } else {
        throw UnsupportedOperationException(Parcelable::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun getActionId(): Int =
        R.id.action_practiceSessionMatchesFragment_to_practiceSessionMatchesEditorFragment
  }

  companion object {
    fun actionPracticeSessionMatchesFragmentToCreatePracticeMatchFragment(
      practiceSessionName: String,
      practiceSessionId: Long
    ): NavDirections =
        ActionPracticeSessionMatchesFragmentToCreatePracticeMatchFragment(practiceSessionName,
        practiceSessionId)

    /**
     * matchType has a default and comes first, so a caller that leaves it out must pass
     * practiceMatch by name.
     */
    fun actionPracticeSessionMatchesFragmentToPracticeSessionMatchesEditorFragment(matchType: Int =
        1, practiceMatch: Parcelable): NavDirections =
        ActionPracticeSessionMatchesFragmentToPracticeSessionMatchesEditorFragment(matchType,
        practiceMatch)
  }
}
