/*
 * Holds one head-to-head match record that Gson fills from JSON, and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens the properties into a Parcel in
 * constructor order, and Creator.createFromParcel reads them back by position in that same order,
 * so the two must always be edited together. Nullable Int, Boolean and enum properties go in as a
 * 0/1 presence flag followed by the value only when present. Strings go straight through
 * writeString, which stores null itself.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.models.enums.ResultMatchType

/**
 * Gson binds each property to the JSON key in its SerializedName, so the key must match the
 * payload exactly, as with disctrict. The constructor parameter order is also the Parcel layout
 * that createFromParcel relies on.
 */
data class H2HMatch(
    @SerializedName("city")
    val city: String?,
    @SerializedName("consolation")
    val consolation: Boolean?,
    @SerializedName("disctrict")
    val disctrict: String?,
    @SerializedName("drawLine")
    val drawLine: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("endDateStr")
    val endDateStr: String?,
    @SerializedName("eventId")
    val eventId: Int?,
    @SerializedName("eventName")
    val eventName: String?,
    @SerializedName("eventType")
    val eventType: String?,
    @SerializedName("matchId")
    val matchId: Int?,
    @SerializedName("opponent")
    val opponent: String?,
    @SerializedName("opponentSeeding")
    val opponentSeeding: String?,
    @SerializedName("playerSeeding")
    val playerSeeding: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("round")
    val round: String?,
    @SerializedName("score")
    val score: String?,
    @SerializedName("section")
    val section: String?,
    @SerializedName("set1")
    val set1: String?,
    @SerializedName("set1GamesLost")
    val set1GamesLost: String?,
    @SerializedName("set1GamesWon")
    val set1GamesWon: String?,
    @SerializedName("set1Result")
    val set1Result: ResultMatchType?,
    @SerializedName("set1TieBreakPoints")
    val set1TieBreakPoints: String?,
    @SerializedName("set2")
    val set2: String?,
    @SerializedName("set2GamesLost")
    val set2GamesLost: String?,
    @SerializedName("set2GamesWon")
    val set2GamesWon: String?,
    @SerializedName("set2Result")
    val set2Result: ResultMatchType?,
    @SerializedName("set2TieBreakPoints")
    val set2TieBreakPoints: String?,
    @SerializedName("set3")
    val set3: String?,
    @SerializedName("set3GamesLost")
    val set3GamesLost: String?,
    @SerializedName("set3GamesWon")
    val set3GamesWon: String?,
    @SerializedName("set3Result")
    val set3Result: ResultMatchType?,
    @SerializedName("set3TieBreakPoints")
    val set3TieBreakPoints: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("startDateStr")
    val startDateStr: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("tournamentId")
    val tournamentId: Int?,
    @SerializedName("tournamentName")
    val tournamentName: String?,
    @SerializedName("wonOrLost")
    val wonOrLost: ResultMatchType?,
    @SerializedName("zipCode")
    val zipCode: String?
) : Parcelable {

    // A Parcel is a flat stream with no field names, so each flag tells the reader whether a value
    // follows. For example, consolation = true writes 1 then 1, and consolation = null writes only
    // 0, with no second int.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        // The flag goes before the value because createFromParcel reads the flag first to decide
        // whether to read anything more.
        parcel.writeInt(if (consolation == null) 0 else 1)
        if (consolation != null) {
            parcel.writeInt(if (consolation) 1 else 0)
        }
        parcel.writeString(disctrict)
        parcel.writeString(drawLine)
        parcel.writeString(endDate)
        parcel.writeString(endDateStr)
        parcel.writeInt(if (eventId == null) 0 else 1)
        if (eventId != null) {
            parcel.writeInt(eventId)
        }
        parcel.writeString(eventName)
        parcel.writeString(eventType)
        parcel.writeInt(if (matchId == null) 0 else 1)
        if (matchId != null) {
            parcel.writeInt(matchId)
        }
        parcel.writeString(opponent)
        parcel.writeString(opponentSeeding)
        parcel.writeString(playerSeeding)
        parcel.writeString(result)
        parcel.writeString(round)
        parcel.writeString(score)
        parcel.writeString(section)
        parcel.writeString(set1)
        parcel.writeString(set1GamesLost)
        parcel.writeString(set1GamesWon)
        // Enums are stored by their constant name and restored with ResultMatchType.valueOf. A
        // name with no matching constant at read time makes valueOf throw
        // IllegalArgumentException.
        parcel.writeInt(if (set1Result == null) 0 else 1)
        if (set1Result != null) {
            parcel.writeString(set1Result.name)
        }
        parcel.writeString(set1TieBreakPoints)
        parcel.writeString(set2)
        parcel.writeString(set2GamesLost)
        parcel.writeString(set2GamesWon)
        parcel.writeInt(if (set2Result == null) 0 else 1)
        if (set2Result != null) {
            parcel.writeString(set2Result.name)
        }
        parcel.writeString(set2TieBreakPoints)
        parcel.writeString(set3)
        parcel.writeString(set3GamesLost)
        parcel.writeString(set3GamesWon)
        parcel.writeInt(if (set3Result == null) 0 else 1)
        if (set3Result != null) {
            parcel.writeString(set3Result.name)
        }
        parcel.writeString(set3TieBreakPoints)
        parcel.writeString(startDate)
        parcel.writeString(startDateStr)
        parcel.writeString(state)
        // Like eventId and matchId, tournamentId uses the flag so that null can be told apart from
        // any real Int value, including 0.
        parcel.writeInt(if (tournamentId == null) 0 else 1)
        if (tournamentId != null) {
            parcel.writeInt(tournamentId)
        }
        parcel.writeString(tournamentName)
        parcel.writeInt(if (wonOrLost == null) 0 else 1)
        if (wonOrLost != null) {
            parcel.writeString(wonOrLost.name)
        }
        parcel.writeString(zipCode)
    }

    // Returns 0 because only primitives and strings are written here, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds an H2HMatch from a Parcel produced by writeToParcel, and is exposed to Android
    // through CREATOR below.
    class Creator : Parcelable.Creator<H2HMatch> {
        override fun createFromParcel(parcel: Parcel): H2HMatch {
            // Kotlin evaluates the arguments left to right, and each read consumes the next item
            // in the stream. This lets the reads line up one-to-one with the constructor
            // parameters. A flag of 0 yields null without reading further. Otherwise the next int
            // is read, and for the Boolean any nonzero value means true. The !! on an enum name
            // holds because the writer puts a name in only after writing flag 1.
            return H2HMatch(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ResultMatchType.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ResultMatchType.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ResultMatchType.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ResultMatchType.valueOf(parcel.readString()!!) },
                parcel.readString()
            )
        }

        /**
         * Used by Parcel when it unmarshals arrays of H2HMatch, so the slots start as null and are
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<H2HMatch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H2HMatch> = Creator()
    }
}
