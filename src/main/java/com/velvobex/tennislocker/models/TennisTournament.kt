package com.velvobex.tennislocker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * A tournament the player entered (table TennisTournament), with the player's match counts.
 */
@Parcelize
data class TennisTournament(
        @SerializedName("id") var id: Long = 0,
        @SerializedName("playerId") var playerId: Long = 0,
        @SerializedName("ustaTournamentId") var ustaTournamentId: Long? = null,
        @SerializedName("ustaIntTournamentId") var ustaIntTournamentId: Long? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("startDate") var startDate: Calendar? = null,
        @SerializedName("endDate") var endDate: Calendar? = null,
        @SerializedName("location") var location: String? = null,
        @SerializedName("address") var address: String? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("state") var state: String? = null,
        @SerializedName("zipcode") var zipcode: String? = null,
        @SerializedName("website") var website: String? = null,
        @SerializedName("phone") var phone: String? = null,
        @SerializedName("fax") var fax: String? = null,
        @SerializedName("director") var director: String? = null,
        @SerializedName("referee") var referee: String? = null,
        @SerializedName("section") var section: String? = null,
        @SerializedName("district") var district: String? = null,
        @SerializedName("singlesCount") var singlesCount: Int? = null,
        @SerializedName("doublesCount") var doublesCount: Int? = null,
        @SerializedName("totalCount") var totalCount: Int? = null
) : Parcelable
