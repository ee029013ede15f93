/*
 * Builds the navigation directions for the ranking-to-detail action and passes position as a Long
 * argument under the key "position"; instances come only from the companion factory.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class RankingFragmentDirections private constructor() {
  private data class ActionRankingToRankingDetail(val position: Long) : NavDirections {
    override fun getActionId(): Int = R.id.actionRankingToRankingDetail

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("position", this.position)
      return result
    }
  }

  companion object {
    fun actionRankingToRankingDetail(position: Long): NavDirections =
        ActionRankingToRankingDetail(position)
  }
}
