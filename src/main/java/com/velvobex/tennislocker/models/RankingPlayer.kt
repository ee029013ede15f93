/*
 * Holds one ranking row from JSON, where every field may be null, and lets it pass between
 * components as a Parcelable. Strings go through writeString and readString, which carry null
 * themselves. The four nullable numbers are each written behind a presence flag. createFromParcel
 * reads in exactly the order writeToParcel writes, so the two must change together.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RankingPlayer(@SerializedName("city") val city: String?,
                    @SerializedName("district") val district: String?,
                    @SerializedName("playerName") val playerName: String?,
                    @SerializedName("points") val points: Int?,
                    @SerializedName("rank") val rank: Int?,
                    @SerializedName("scrapingPlayerId") val scrapingPlayerId: Long?,
                    @SerializedName("section") val section: String?,
                    @SerializedName("state") val state: String?,
                    @SerializedName("tennisLockerPlayerId") val tennisLockerPlayerId: Long?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with (parcel) {
            writeString(city)
            writeString(district)
            writeString(playerName)

            // Nullable numbers are preceded by a flag: 1 when a value follows, 0 for null
            if (points != null) {
                writeInt(1)
                writeInt(points)
            } else {
                writeInt(0)
            }

            if (rank != null) {
                writeInt(1)
                writeInt(rank)
            } else {
                writeInt(0)
            }

            // Ids are Long, so the value after the flag uses writeLong. The reader must use
            // readLong at the same position.
            if (scrapingPlayerId != null) {
                writeInt(1)
                writeLong(scrapingPlayerId)
            } else {
                writeInt(0)
            }

            writeString(section)
            writeString(state)

            if (tennisLockerPlayerId != null) {
                writeInt(1)
                writeLong(tennisLockerPlayerId)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RankingPlayer> {
        override fun createFromParcel(parcel: Parcel): RankingPlayer {
            parcel.run {
                // For each nullable number, readInt() == 0 is evaluated first, and the value is
                // read only when the flag is 1, so a null consumes one int. For example, points =
                // null and rank = 5 are written as 0, 1, 5. The reader gets 0, giving null, then
                // 1, then reads 5 for rank.
                return RankingPlayer(readString(), readString(), readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readLong(),
                        readString(), readString(),
                        if (readInt() == 0) null else readLong()
                )
            }
        }

        override fun newArray(size: Int): Array<RankingPlayer?> = arrayOfNulls(size)
    }
}
