/*
 * Holds the two navigation arguments, a Player and a TennisTournament, and converts them to and
 * from a Bundle under the keys "player" and "tournament". toBundle writes each value as Parcelable
 * or Serializable, depending on which interface its class implements at runtime. fromBundle reads
 * the same keys back and rebuilds the arguments. Both directions throw if a class implements
 * neither interface, and fromBundle also throws if a key is absent or holds null, so the two keys
 * must stay in step between the methods.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisTournament
import java.io.Serializable

data class TournamentMatchesListFragmentArgs(
    val player: Player,
    val tournament: TennisTournament
) : NavArgs {
    /**
     * The casts only run inside the branch whose isAssignableFrom check passed, so the warning
     * that the cast can never succeed is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is always
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
            result.putParcelable("player", this.player as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
            result.putSerializable("player", this.player as Serializable)
        } else {
            throw UnsupportedOperationException(Player::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The tournament is handled exactly like the player, with Parcelable checked first and an
        // exception if neither interface matches.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TournamentMatchesListFragmentArgs {
            // The bundle's class loader is set to this class's loader so that app model classes
            // such as Player can be rebuilt when bundle.get unparcels them.
            bundle.classLoader = TournamentMatchesListFragmentArgs::class.java.classLoader
            val __player : Player?
            if (bundle.containsKey("player")) {
                if (Parcelable::class.java.isAssignableFrom(Player::class.java) ||
                        Serializable::class.java.isAssignableFrom(Player::class.java)) {
                    // bundle.get returns whichever Parcelable or Serializable was stored, and the
                    // cast restores the model type regardless of which put method toBundle used.
                    __player = bundle.get("player") as Player?
                    if (__player == null) {
                        throw IllegalArgumentException("Argument \"player\" is marked as " +
                                "non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Player::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Neither argument has a default, so a bundle without "player" fails here rather
                // than producing a partly filled object.
                throw IllegalArgumentException("Required argument \"player\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __tournament : TennisTournament?
            if (bundle.containsKey("tournament")) {
                if (Parcelable::class.java.isAssignableFrom(TennisTournament::class.java) ||
                        Serializable::class.java.isAssignableFrom(TennisTournament::class.java)) {
                    __tournament = bundle.get("tournament") as TennisTournament?
                    if (__tournament == null) {
                        throw IllegalArgumentException("Argument \"tournament\" is marked as " +
                                "non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TennisTournament::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tournament\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // This point is reached only when both values were present and non-null, which makes
            // the non-null constructor parameters hold.
            return TournamentMatchesListFragmentArgs(__player, __tournament)
        }
    }
}
