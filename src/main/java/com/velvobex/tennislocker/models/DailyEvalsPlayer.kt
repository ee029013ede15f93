/*
 * Holds one player's daily evaluation scores (attitude, effort, engagement, compete level) along
 * with identity and coach fields, filled from JSON by Gson through the SerializedName keys. The
 * scores can be turned into labeled chart entries. The whole object is flattened into an Android
 * Parcel and rebuilt by CREATOR, which must read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass

data class DailyEvalsPlayer(

    @SerializedName("attitude")
    var attitude: Int = 0,

    @SerializedName("avg")
    var avg: Double = 0.0,

    @SerializedName("avgString")
    var avgString: String? = "",

    @SerializedName("coachId")
    var coachId: Int? = 0,

    @SerializedName("competeLevel")
    var competeLevel: Int = 0,

    @SerializedName("dailyEvalDate")
    var dailyEvalDate: String? = null,

    @SerializedName("dailyEvalId")
    var dailyEvalId: Long = 0L,

    @SerializedName("effort")
    var effort: Int = 0,

    @SerializedName("engagement")
    var engagement: Int = 0,

    @SerializedName("firstName")
    var firstName: String? = "",

    @SerializedName("lastName")
    var lastName: String? = "",

    @SerializedName("pictureUrl")
    var pictureUrl: String? = "",

    @SerializedName("playerId")
    var playerId: Long = 0L,

    var groupId: Long = 0L,

    @SerializedName("facilityId")
    var facilityId: Long = 0L,

    @SerializedName("coachComments")
    var coachComments: String? = "",

    @SerializedName("isRetro")
    var isRetro: Boolean = false,

    var date : String = ""

) : Parcelable{

    /**
     * Builds four chart entries, each pairing a label with its score converted to Double, so an
     * effort of 4 becomes 4.0. The list order is effort, compete level, engagement, attitude,
     * which differs from the parameter order, so each label is matched to its score by parameter
     * and not by position.
     */
    fun doughnutChartData(effortLabel: String, engagementLabel: String, competeLevelLabel: String, attitudeLabel: String) :
            Iterable<DoubleDataClass>{

        val data = arrayListOf<DoubleDataClass>()

        data.add(DoubleDataClass(effortLabel, effort.toDouble()))
        data.add(DoubleDataClass(competeLevelLabel, competeLevel.toDouble()))
        data.add(DoubleDataClass(engagementLabel, engagement.toDouble()))
        data.add(DoubleDataClass(attitudeLabel, attitude.toDouble()))

        return data
    }

    /**
     * The field order here is the wire format, because createFromParcel reads positionally, so any
     * field added, removed or moved must change both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(attitude)
        parcel.writeDouble(avg)
        parcel.writeString(avgString)
        // Presence flag followed by the value when coachId is set
        if (coachId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coachId!!)
        }
        parcel.writeInt(competeLevel)
        parcel.writeString(dailyEvalDate)
        parcel.writeLong(dailyEvalId)
        parcel.writeInt(effort)
        parcel.writeInt(engagement)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(pictureUrl)
        parcel.writeLong(playerId)
        parcel.writeLong(groupId)
        parcel.writeLong(facilityId)
        parcel.writeString(coachComments)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isRetro) 1 else 0)
        // date is non-null here, which the reader's !! relies on.
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyEvalsPlayer> {
        override fun createFromParcel(parcel: Parcel): DailyEvalsPlayer {
            return DailyEvalsPlayer(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DailyEvalsPlayer?> {
            return arrayOfNulls(size)
        }

    }

}
