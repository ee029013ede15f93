/*
 * Builds the navigation requests for the three actions that leave the player world screen, for the
 * Navigation library to act on. Each companion function returns a NavDirections object that pairs
 * an action id with an argument Bundle. The argument-free action returns an
 * ActionOnlyNavDirections. The other two keep their values in a private data class and build the
 * Bundle only when getArguments is called. The Bundle keys must match the argument names the
 * destination reads.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.TennisTournament
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class PlayerWorldFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so the destination receives an empty argument Bundle.
     */
    fun actionPlayerWorldToPlayerEventDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playerWorld_to_playerEventDetails)

    fun actionPlayerWorldToTournamentMatchsList(player: Player,
        tournament: TennisTournament): NavDirections =
        ActionPlayerWorldToTournamentMatchsList(player, tournament)

    fun actionPlayerWorldToParentProfile(parentId: Long, playerParent: PlayerParent?): NavDirections
        = ActionPlayerWorldToParentProfile(parentId, playerParent)
  }

  /**
   * As a data class, two requests with equal player and tournament compare equal.
   */
  private data class ActionPlayerWorldToTournamentMatchsList(
    val player: Player,
    val tournament: TennisTournament
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_playerWorld_to_tournamentMatchsList

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the declared class, not on the runtime object, so it gives the same
      // branch on every call; Parcelable wins when a type implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
        result.putParcelable("player", this.player as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
        result.putSerializable("player", this.player as Serializable)
      } else {
        // Reached only if Player implements neither interface, so the error surfaces at navigation
        // time rather than at construction.
        throw UnsupportedOperationException(Player::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TennisTournament::class.java)) {
        result.putParcelable("tournament", this.tournament as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TennisTournament::class.java)) {
        result.putSerializable("tournament", this.tournament as Serializable)
      } else {
        throw UnsupportedOperationException(TennisTournament::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionPlayerWorldToParentProfile(
    val parentId: Long,
    val playerParent: PlayerParent?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_playerWorld_to_parentProfile

    override fun getArguments(): Bundle {
      val result = Bundle()
      // parentId is always written, including zero or negative ids.
      result.putLong("parentId", parentId)
      if (Parcelable::class.java.isAssignableFrom(PlayerParent::class.java)) {
        // playerParent may be null; the cast keeps it nullable, so a null value is stored under
        // the key instead of failing the cast.
        result.putParcelable("playerParent", this.playerParent as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PlayerParent::class.java)) {
        result.putSerializable("playerParent", this.playerParent as Serializable?)
      } else {
        throw UnsupportedOperationException(PlayerParent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
