/*
 * Builds the navigation action from the session-management screen to the add-session screen,
 * carrying an optional session as its single argument. Callers use the companion factory, which
 * wraps the session in a private NavDirections; the Navigation component then reads its action id
 * and argument Bundle.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R
import java.io.Serializable

class ManageSessionsFragmentDirections private constructor() {
  private data class ActionManageSessionsFragmentToAddSessionFragment(
    val currentSession: Parcelable? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_manageSessionsFragment_to_addSessionFragment

    /**
     * Builds a new Bundle on each call, so each navigation gets its own copy of the argument map.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if(Parcelable::class.java.isAssignableFrom(Parcelable::class.java)) {
        // The key must match the argument name the destination reads; a null session is written as
        // a null entry rather than left out.
        result.putParcelable("currentSession", this.currentSession)
      } else if(Serializable::class.java.isAssignableFrom(Parcelable::class.java)) {
        result.putSerializable("currentSession", this.currentSession as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionManageSessionsFragmentToAddSessionFragment(currentSession: Parcelable? = null):
        NavDirections = ActionManageSessionsFragmentToAddSessionFragment(currentSession)
  }
}
