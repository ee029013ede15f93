/*
 * Models one player's result on a fitness test as read from JSON through Gson, and can pass it
 * between Android components as a Parcelable. The Plotable side turns the created date and
 * testTime into one chart point. The formatting helpers turn colon-separated time strings or
 * millisecond counts into short minute:second.hundredths text. writeToParcel and CREATOR must
 * handle the fields in the same order, because the parcel holds no field names.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.Plotable
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.util.toTimeStringUTC
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Some JSON keys differ from the property names: "isSlacking" fills slacking, "fitnessTestName"
 * fills testName and "createDate" fills createdDate.
 */
data class FitnessTest(
    @SerializedName("isSlacking")
    var slacking: Boolean = false,

    @SerializedName("deltaBetweenBest")
    var deltaBetweenBest: Long?,

    @SerializedName("deltaBetweenPreviousString")
    var deltaBetweenPreviousString: String?,

    @SerializedName("playerFitnessTestId")
    var playerFitnessTestId: Long,

    @SerializedName("fitnessTestId")
    var fitnessTestId: Long?,

    @SerializedName("playerId")
    var playerId: Long,

    @SerializedName("testTime")
    var testTime: Long?,

    @SerializedName("testTimeString")
    var testTimeString: String?,

    @SerializedName("bestTime")
    var bestTime: Long?,

    @SerializedName("bestTimeString")
    var bestTimeString: String?,

    @SerializedName("fitnessTestName")
    var testName: String?,

    @SerializedName("deltaBetweenPrevious")
    var deltaBetweenPrevious: Long?,

    @SerializedName("deltaBetweenBestString")
    var deltaBetweenBestString: String?,

    @SerializedName("createDate")
    var createdDate: String? = null

) : Parcelable, Plotable {
    /**
     * Builds a chart point whose label is the UTC month/day plus "*" and key, and whose value is
     * testTime, or 0 when it is null. For example, "Jan 30th, 2019" with key 3 gives a label like
     * "1/30*3".
     */
    override fun toSeriesData(key: Int): DoubleDataClass {
        // Dates arrive like "Jan 30th, 2019"; ordinal suffixes are stripped before parsing
        if (createdDate.isNullOrEmpty()) return DoubleDataClass("N/A", 0.toDouble())
        val dateStr = createdDate!!
        // The UTC zone keeps the parsed midnight from moving to a neighbouring day when it is
        // formatted again in UTC.
        val sourceFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).apply {
            this.isLenient = true
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val determineDate: Date = sourceFormat.parse(dateStr.replace("(st|nd|rd|th)".toRegex(), "").trim())
                ?: Date(System.currentTimeMillis())
        val calendar = Calendar.getInstance().apply {
            timeInMillis = determineDate.time
        }
        return DoubleDataClass("${calendar.toTimeStringUTC("M/dd")}*$key", testTime?.toDouble() ?: 0.toDouble())
    }


    /**
     * Uses testTimeString. It takes the first two colon-separated parts and drops the last
     * character of the third, so "1:02:345" becomes "1:02.34". A null string gives "".
     */
    fun convertTimeTestStandardShort(): String {
        val stringArray = (this.testTimeString ?: return "").split(":")
        return "${stringArray[0]}:${stringArray[1]}.${stringArray[2].subSequence(0, stringArray[2].length - 1)}"
    }

    /**
     * Does the same as the overload above, but on the given string.
     */
    fun convertTimeTestStandardShort(time: String?, removeZeroMinute: Boolean = false): String {
        if (time == null) return ""
        val stringArray = time.split(":")
        // With removeZeroMinute, the first part is omitted only when it is zero. For example,
        // "0:02:345" becomes "02.34".
        return if (removeZeroMinute && stringArray[0].trim().toIntOrNull() == 0) {
            "${stringArray[1]}.${stringArray[2].subSequence(0, stringArray[2].length - 1)}"


        } else {
            "${stringArray[0]}:${stringArray[1]}.${stringArray[2].subSequence(0, stringArray[2].length - 1)}"
        }
    }

    /**
     * Splits the milliseconds into whole minutes, leftover seconds and leftover milliseconds. For
     * example, 62345 gives 1, 2 and 345, so "01:02.345" trims to "01:02.34". With
     * removeZeroMinute, 2345 gives "02.34".
     */
    fun formatTimeminisecond(time: Long, removeZeroMinute:Boolean = false): String{
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit
            .MINUTES.toSeconds(minutes)
        val ms = time - TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds)
        return if(removeZeroMinute && minutes == 0L){
            String.format("%02d.%03d", seconds,ms ).dropLast(1) // drop last for 00ms format


        }else{
            String.format("%02d:%02d.%03d", minutes,seconds,ms ).dropLast(1) // drop last for 00ms format

        }

    }

    /**
     * True only when a best-time delta exists and is exactly zero, meaning this result equals the
     * best time.
     */
    fun wasFirstPlaceOnTest()  = (deltaBetweenBest != null && deltaBetweenBest!! == 0L)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Long is written as an int flag (0 for null, 1 for present), followed by the
     * value only when it is present. Strings go through writeString, which carries null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (slacking) 1 else 0)
        if (deltaBetweenBest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(deltaBetweenBest!!)
        }
        dest.writeString(deltaBetweenPreviousString)
        dest.writeLong(playerFitnessTestId)
        if (fitnessTestId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(fitnessTestId!!)
        }
        dest.writeLong(playerId)
        if (testTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(testTime!!)
        }
        dest.writeString(testTimeString)
        if (bestTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(bestTime!!)
        }
        dest.writeString(bestTimeString)
        dest.writeString(testName)
        if (deltaBetweenPrevious == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(deltaBetweenPrevious!!)
        }
        dest.writeString(deltaBetweenBestString)
        dest.writeString(createdDate)
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them and passes them to the
     * constructor by position. Any change to the field order must be made in both places.
     */
    companion object CREATOR : Parcelable.Creator<FitnessTest> {
        override fun createFromParcel(parcel: Parcel): FitnessTest {
            return FitnessTest(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FitnessTest?> {
            return arrayOfNulls(size)
        }
    }
}
