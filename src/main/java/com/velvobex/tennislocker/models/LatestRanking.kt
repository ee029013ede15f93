/*
 * Holds ranking data (division, national and sectional points, floors and ranks, UTR rating, and
 * lists of nested ranking records) filled by Gson from the JSON keys named in each
 * @SerializedName, and moves it through Android Parcels. writeToParcel writes every property in
 * one fixed order, and the Parcel constructor reads them back in exactly that order. CREATOR hands
 * Android that constructor. Nested list elements are written and read through their own types'
 * parcel code, so those types must consume exactly the bytes they produce.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * As a data class, equals, hashCode and copy cover all nineteen properties. The default of 0 for
 * scrapingSectionalListId applies only when a Kotlin caller omits that argument. The Parcel
 * constructor always passes a value, so a null flag there yields null, not 0.
 */
data class LatestRanking(
    @SerializedName("divisionId")
    val divisionId: String?,
    @SerializedName("divisionName")
    val divisionName: String?,
    @SerializedName("nationalLastUpdatedDate")
    val nationalLastUpdatedDate: Calendar?,
    @SerializedName("nationalPoints")
    val nationalPoints: Int?,
    @SerializedName("nationalRankingFloor")
    val nationalRankingFloor: Int?,
    @SerializedName("playerId")
    val playerId: Int?,
    @SerializedName("scrapingNationalListId")
    val scrapingNationalListId: Int?,
    @SerializedName("scrapingSectionalListId")
    val scrapingSectionalListId: Int? = 0,
    @SerializedName("sectionName")
    val sectionName: String?,
    @SerializedName("sectionalLastUpdatedDate")
    val sectionalLastUpdatedDate: Calendar?,
    @SerializedName("sectionalPoints")
    val sectionalPoints: Int?,
    @SerializedName("sectionalRankingFloor")
    val sectionalRankingFloor: Int?,
    @SerializedName("ustaNationalRanking")
    val ustaNationalRanking: Int?,
    @SerializedName("ustaNationalRankings")
    val ustaNationalRankings: List<UstaNationalRanking?>?,
    @SerializedName("ustaSectionalRanking")
    val ustaSectionalRanking: Int?,
    @SerializedName("ustaSectionalRankings")
    val ustaSectionalRankings: List<UstaSectionalRanking?>?,
    @SerializedName("utrLastUpdatedDate")
    val utrLastUpdatedDate: Calendar?,
    @SerializedName("utrRating")
    val utrRating: Double?,
    @SerializedName("utrRatings")
    var utrRatings: List<UtrRating?>?
) : Parcelable {
    // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value otherwise.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Calendar?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as Calendar?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<UstaNationalRanking?>(size).apply {
                // Reads exactly the element count written earlier, one presence flag per element,
                // so null entries are kept in their positions.
                repeat(size) {
                    add(
                        if (parcel.readInt() == 0) null else UstaNationalRanking.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<UstaSectionalRanking?>(size).apply {
                // Same per-element layout as the national list, but decoded with
                // UstaSectionalRanking's CREATOR.
                repeat(size) {
                    add(
                        if (parcel.readInt() == 0) null else UstaSectionalRanking.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
            }
        },
        parcel.readSerializable() as Calendar?,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<UtrRating?>(size).apply {
                // Last read in the Parcel. Any extra or missing read earlier shifts these values
                // and corrupts the list.
                repeat(size) {
                    add(
                        if (parcel.readInt() == 0) null else UtrRating.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
            }
        }
    ) {
    }

    // Parcel data is an untyped byte sequence. Adding, removing or reordering a write here needs
    // the same change in the Parcel constructor, or every later field is read from the wrong
    // offset.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(divisionId)
            writeString(divisionName)
            // writeSerializable and writeString encode null themselves, so Strings and Calendars
            // take no extra presence flag.
            writeSerializable(nationalLastUpdatedDate)
            // For example, nationalPoints = 1200 writes 1 then 1200, and null writes only 0.
            if (nationalPoints == null) writeInt(0) else { writeInt(1); writeInt(nationalPoints) }
            if (nationalRankingFloor == null) writeInt(0) else { writeInt(1); writeInt(nationalRankingFloor) }
            if (playerId == null) writeInt(0) else { writeInt(1); writeInt(playerId) }
            if (scrapingNationalListId == null) writeInt(0) else { writeInt(1); writeInt(scrapingNationalListId) }
            if (scrapingSectionalListId == null) writeInt(0) else { writeInt(1); writeInt(scrapingSectionalListId) }
            writeString(sectionName)
            writeSerializable(sectionalLastUpdatedDate)
            if (sectionalPoints == null) writeInt(0) else { writeInt(1); writeInt(sectionalPoints) }
            if (sectionalRankingFloor == null) writeInt(0) else { writeInt(1); writeInt(sectionalRankingFloor) }
            if (ustaNationalRanking == null) writeInt(0) else { writeInt(1); writeInt(ustaNationalRanking) }
            // A list is written as flag, size, then flag plus contents for each element. For
            // example, [a, null] becomes 1, 2, 1, a's fields, 0, while an empty list becomes 1, 0.
            if (ustaNationalRankings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ustaNationalRankings.size)
                ustaNationalRankings.forEach { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
            }
            if (ustaSectionalRanking == null) writeInt(0) else { writeInt(1); writeInt(ustaSectionalRanking) }
            if (ustaSectionalRankings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ustaSectionalRankings.size)
                ustaSectionalRankings.forEach { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
            }
            writeSerializable(utrLastUpdatedDate)
            // The value after the flag is a double, matching the reader's readDouble.
            if (utrRating == null) writeInt(0) else { writeInt(1); writeDouble(utrRating) }
            // utrRatings is a var, so Kotlin cannot smart-cast it after the null check. The local
            // copy allows the non-null access below.
            val ratings = utrRatings
            if (ratings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ratings.size)
                ratings.forEach { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
            }
        }
    }

    // Returns 0, declaring that no file descriptors are written.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<LatestRanking> {
        override fun createFromParcel(parcel: Parcel): LatestRanking = LatestRanking(parcel)
        /**
         * Builds an array of the requested size with every slot null, for Parcel code that reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<LatestRanking?> = arrayOfNulls(size)
    }
}
