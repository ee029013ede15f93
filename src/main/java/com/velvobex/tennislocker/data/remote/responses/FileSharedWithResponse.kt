/*
 * Describes who a file is shared with (players, groups and three sharing flags) as read from JSON,
 * and lets it travel in a Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order: players, groups, everyOne, withGroup, withPlayer. Each field starts with a presence
 * int of 1 or 0, so null values survive the round trip.
 */
package com.velvobex.tennislocker.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayersGroup
import java.util.ArrayList

data class FileSharedWithResponse(
 @SerializedName("players") val players : List<Player>?,
 @SerializedName("groups") val groups : List<PlayersGroup>?,
 @SerializedName("sharedWithEveryOne") val everyOne : Boolean?,
 @SerializedName("sharedWithGroups") val withGroup : Boolean?,
 @SerializedName("sharedWithPlayers") val withPlayer : Boolean?
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list is written as a presence flag, then its size, then each item through its own
        // writeToParcel. For example, two players give 1, 2, player, player.
        if (players == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(players.size)
            players.forEach { it.writeToParcel(parcel, flags) }
        }

        if (groups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groups.size)
            groups.forEach { it.writeToParcel(parcel, flags) }
        }

        // A nullable Boolean takes one int when null (0). Otherwise it takes two: 1, then 1 for
        // true or 0 for false, so false is written as 1, 0.
        if (everyOne == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (everyOne) 1 else 0)
        }

        if (withGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (withGroup) 1 else 0)
        }

        if (withPlayer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (withPlayer) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FileSharedWithResponse> {
        override fun createFromParcel(parcel: Parcel): FileSharedWithResponse {
            return with(parcel) {
                // get players
                var players: ArrayList<Player>? = null
                // These reads mirror the writes. Player.CREATOR must read exactly what
                // Player.writeToParcel wrote, or every later field shifts.
                if (readInt() != 0) {
                    val playersSize = readInt()
                    players = ArrayList(playersSize)
                    for (s in 0 until playersSize) {
                        players.add(Player.CREATOR.createFromParcel(this))
                    }
                }

                // get groups
                var groups: ArrayList<PlayersGroup>? = null
                if (readInt() != 0) {
                    val groupsSize = readInt()
                    groups = ArrayList(groupsSize)
                    for (s in 0 until groupsSize) {
                        groups.add(PlayersGroup.CREATOR.createFromParcel(this))
                    }
                }

                // get booleans
                val everyOne = if (readInt() == 0) null else readInt() != 0
                val withGroup = if (readInt() == 0) null else readInt() != 0
                val withPlayer = if (readInt() == 0) null else readInt() != 0

                FileSharedWithResponse(
                    players,
                    groups,
                    everyOne,
                    withGroup,
                    withPlayer
                )
            }
        }

        override fun newArray(size: Int): Array<FileSharedWithResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FileSharedWithResponse> = Creator()
    }
}
