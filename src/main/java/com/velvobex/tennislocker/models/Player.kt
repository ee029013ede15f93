/*
 * Player is a profile model whose constructor parameters carry Gson SerializedName keys for JSON
 * mapping, and it implements Parcelable by hand so it can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel must list the fields in exactly the same order,
 * because the parcel holds only raw values and no field names. Each nullable Boolean, number or
 * enum is preceded by an int presence marker, while a non-null primitive is written bare. Equality
 * and hashing use only playerId. age, weekAvg and hasProfileCompleted derive values from the
 * stored fields and return -1 sentinels or false when data is missing.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.models.enums.Gender
import com.velvobex.tennislocker.util.toLocalDate
import java.util.Calendar
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

/**
 * Constructor parameters are positional in createFromParcel, so inserting, removing or reordering
 * a parameter here also requires the same change in writeToParcel and CREATOR. isSelected,
 * isCurrentUse, isActive and parentId have no SerializedName, so Gson maps them by their Kotlin
 * names. parentId defaults to -1L rather than null.
 */
data class Player (
        @SerializedName("playerId")         var playerId : Long = 0
        , @SerializedName("userId")         var userId  : String = ""
        , @SerializedName("termsAndConditions") var acceptedTerms: Boolean? = null
        , @SerializedName("privacyPolicy") var acceptedPrivacyPolicy: Boolean? = null
        , @SerializedName("firstName")      var firstName : String = ""
        , @SerializedName("lastName")       var lastName : String = ""
        , @SerializedName("pictureUrl")     var pictureUrl: String? = null
        , @SerializedName("coachId")        var coachId : Long = 0
        , @SerializedName("groupId")        var groupId : Long = 0
        , @SerializedName("gender")         var gender : Gender? = null
        , @SerializedName("ustaNumber")     var ustaNumber: String? = null
        , @SerializedName("utrRating")      var utrRating: Double = 0.0
        , @SerializedName("ustaSectionalRanking")           var ustaSectionalRanking: Int = 0
        , @SerializedName("ustaNationalRanking")            var nationalRanking: Int = 0
        , @SerializedName("phone")          var phone: String? = null
        , @SerializedName("email")          var email: String? = null
        , @SerializedName("height")          var height: String? = null
        , @SerializedName("weight")          var weight: String? = null
        , @SerializedName("shoeSize")        var shoeSize : Float? = null
        , @SerializedName("tShirtSize")     var tShirtSize: String? = null
        , @SerializedName("gameStyleId")    var gameStyleId: Int? = null
        , @SerializedName("gameStyleDescription") var gameStyleDescription: String? = null
        , @SerializedName("dominantHand")   var dominantHand: Side? = null
        , @SerializedName("backhand")       var backhand: Backhand? = null
        , @SerializedName("racquetBrandName") var racquetBrandName: String? = null
        , @SerializedName("racquetBrandId")    var racquetBrandId: Long? = null
        , @SerializedName("stringBrandId")     var stringBrandId: Long? = null
        , @SerializedName("stringBrandName") var stringBrandName: String? = null
        , @SerializedName("stringTension")  var stringTension: Int? = null
        , @SerializedName("racquetHeadSize") var racquetHeadSize: Int? = null
        , @SerializedName("racquetGripSizeId") var racquetGripSizeId : Long? = null
        , @SerializedName("usGripSizeDescription") var gripSizeDescription: String? = null
        , @SerializedName("shoeBrandName") var shoeBrandName: String? = null
        , @SerializedName("shoeBrandId") var shoeBrandId: Long? = null
        , @SerializedName("groupName") var groupName : String = ""
        , @SerializedName("dob") var dateOfBirth: Calendar? = null
        , @SerializedName("drinkTypeId")    var drinkTypeId: Long? = null
        , @SerializedName("drinkName")      var drinkName: String? = null
        , @SerializedName("snackTypeId")    var snackTypeId: Long? = null
        , @SerializedName("snackName")      var snackName: String? = null
        , @SerializedName("rankingsAndRatingsSaved") var rankingsSaved: Boolean? = null
        , @SerializedName("biosSaved") var biosSaved: Boolean? = null
        , @SerializedName("myGameSaved") var yGameSaved: Boolean? = null
        , @SerializedName("bagCheckSaved") var bagCheckSaved: Boolean? = null
        , @SerializedName("hydrationSaved") var hydrationSaved: Boolean? = null
        , @SerializedName("parentConsent")  var parentConsent: Boolean? = null
        , @SerializedName("facilityName") var facilityName: String = ""
        , @SerializedName("facilityId") var facilityId: Long = 0
        , @SerializedName("accessGrantedByParent") var accessGrantedByParent: Boolean? = null
        , @SerializedName("timeLineBackroundImageUrl") var timelineBackgroundImageUrl: String? = null
        , var isSelected: Boolean = false
        , var isCurrentUse: Boolean = false
        , var isActive: Boolean = true
        , var parentId: Long? = -1L
        , @SerializedName("dailyEvalTrend") var dailyEvalWeekAverageTrend: List<DailyEvalAverageTrendEntryForPlayerProfile> = listOf()
) : Parcelable {

    // Joins the two names with one space and does not trim, so firstName "Ana" with an empty
    // lastName gives "Ana " and a default Player gives a single space.
    fun fullName(): String {
        return "$firstName $lastName"
    }

    // Replaces the data class toString, so logs and any adapter that calls toString show only the
    // full name, not the field dump.
    override fun toString(): String {
        return fullName()
    }

    // Takes the years component of the Period between the birth date and today, so a player born
    // one day short of fourteen years ago is 13. A null dateOfBirth gives the sentinel -1, which
    // hasProfileCompleted relies on.
    fun age() : Int {
        dateOfBirth?.let {
            val period = Period.between(it.toLocalDate(), LocalDate.now())
            return period.years
        } ?: return  -1
    }

    // Arithmetic mean of the trend scores, for example scores 3, 4 and 5 give 12 / 3 = 4.0. An
    // empty list returns -1.0 before the division, so the method never divides by zero.
    fun weekAvg() : Double {
        if (dailyEvalWeekAverageTrend.isEmpty()) return -1.0
        return dailyEvalWeekAverageTrend.sumOf { it.score.toDouble() } / dailyEvalWeekAverageTrend.size.toDouble()
    }

    // Replaces the data class equality: two Players are equal whenever their playerId matches,
    // even if every other field differs. Every default-constructed Player therefore equals NONE,
    // because each has playerId 0.
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is Player) {
            return false
        }

        return other.playerId == playerId
    }

    // Hashes only playerId to stay consistent with equals, so a Player can be used in sets and as
    // a map key even after its other var fields change.
    override fun hashCode(): Int {
        return playerId.hashCode()
    }

    // Writes the fields in the exact order that CREATOR reads them. A nullable value is written as
    // 0 when it is null, or as 1 followed by the value. For a Boolean, the value is then 0 or 1,
    // so false becomes 1, 0, true becomes 1, 1 and null becomes a single 0.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(playerId)
        writeString(userId)
        when(acceptedTerms) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(
                    when (acceptedTerms) {
                        false -> 0
                        else -> 1
                    },
                )
            }
        }
        when(acceptedPrivacyPolicy) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(
                    when (acceptedPrivacyPolicy) {
                        false -> 0
                        else -> 1
                    },
                )
            }
        }
        writeString(firstName)
        writeString(lastName)
        writeString(pictureUrl)
        writeLong(coachId)
        writeLong(groupId)
        // Gender is written as a Parcelable. The reader restores it with Player's class loader, so
        // Gender must be a Parcelable type.
        writeParcelable(gender, flags)
        writeString(ustaNumber)
        writeDouble(utrRating)
        writeInt(ustaSectionalRanking)
        writeInt(nationalRanking)
        writeString(phone)
        writeString(email)
        writeString(height)
        writeString(weight)
        when (shoeSize) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // A var property cannot be smart-cast after the null check, so the elvis fallback
                // only satisfies the compiler. The null case has already been handled by the
                // branch above.
                writeFloat(shoeSize ?: 0.0f)
            }
        }
        writeString(tShirtSize)
        when (gameStyleId) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(gameStyleId ?: 0)
            }
        }
        writeString(gameStyleDescription)
        when (dominantHand) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // Enums are stored by constant name and restored with valueOf, so the name read
                // back must match an existing Side constant or valueOf throws.
                writeString(dominantHand?.name)
            }
        }
        when (backhand) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // Uses the same name-based encoding as dominantHand, and Backhand.valueOf restores
                // it.
                writeString(backhand?.name)
            }
        }
        writeString(racquetBrandName)
        when(racquetBrandId) {
            null ->  writeInt(0)
            else -> {
                writeInt(1)
                writeLong(racquetBrandId ?: 0L)
            }
        }
        when(stringBrandId) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(stringBrandId ?: 0L)
            }
        }
        writeString(stringBrandName)
        when (stringTension) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(stringTension ?: 0)
            }
        }
        when(racquetHeadSize) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(racquetHeadSize ?: 0)
            }
        }
        when(racquetGripSizeId) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(racquetGripSizeId ?: 0L)
            }
        }
        writeString(gripSizeDescription)
        writeString(shoeBrandName)
        when (shoeBrandId) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(shoeBrandId ?: 0L)
            }
        }
        writeString(groupName)
        // Calendar is Serializable, so dateOfBirth goes through Java serialization. A null value
        // is allowed and is read back as null through the Calendar? cast.
        writeSerializable(dateOfBirth)
        when(drinkTypeId) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(drinkTypeId ?: 0L)
            }
        }
        writeString(drinkName)
        when(snackTypeId) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(snackTypeId ?: 0L)
            }
        }
        writeString(snackName)
        when(rankingsSaved) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(
                    when(rankingsSaved) {
                        false -> 0
                        else -> 1
                    },
                )
            }
        }
        when(biosSaved) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(
                    when(biosSaved) {
                        false -> 0
                        else -> 1
                    },
                )
            }
        }
        when(yGameSaved) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(
                    when(yGameSaved) {
                        false -> 0
                        else -> 1
                    },
                )
            }
        }
        when(bagCheckSaved) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(
                    when(bagCheckSaved) {
                        false -> 0
                        else -> 1
                    },
                )
            }
        }
        when(hydrationSaved) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(
                    when(hydrationSaved) {
                        false -> 0
                        else -> 1
                    },
                )
            }
        }
        when(parentConsent) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(
                    when(parentConsent) {
                        false -> 0
                        else -> 1
                    },
                )
            }
        }
        writeString(facilityName)
        writeLong(facilityId)
        when(accessGrantedByParent) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(
                    when(accessGrantedByParent) {
                        false -> 0
                        else -> 1
                    },
                )
            }
        }
        writeString(timelineBackgroundImageUrl)
        // isSelected, isCurrentUse and isActive are non-null, so each is a single 0 or 1 with no
        // presence marker. The reader likewise consumes one int for each of them.
        writeInt(
            when(isSelected) {
                false -> 0
                else -> 1
            },
        )
        writeInt(
            when(isCurrentUse) {
                false -> 0
                else -> 1
            },
        )
        writeInt(
            when(isActive) {
                false -> 0
                else -> 1
            },
        )
        // parentId is nullable even though its default is -1L, so -1L is written as 1 followed by
        // -1, and only an explicit null writes a lone 0.
        when(parentId) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(parentId ?: 0L)
            }
        }
        // Writes the entry count first, then calls each entry's own writeToParcel directly.
        // Because no class name is written, the reader must know the element type and call that
        // type's creator for exactly this many entries.
        writeInt(dailyEvalWeekAverageTrend.size)
        dailyEvalWeekAverageTrend.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    // Returns 0 because none of the written fields is a file descriptor.
    override fun describeContents() = 0

    companion object {

        /**
         * NONE is one shared instance with mutable var fields, so a change made to it through any
         * reference is seen by every caller that uses NONE.
         */
        val NONE = Player()

        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * mechanism looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = object : Parcelable.Creator<Player> {
            // Each argument consumes parcel data in the constructor's parameter order, which
            // mirrors writeToParcel. The `!!` on userId, firstName, lastName, groupName and
            // facilityName holds because those fields are non-null when written. A parcel whose
            // layout differs from writeToParcel would misalign every following read or throw.
            override fun createFromParcel(source: Parcel): Player = Player(
                    source.readLong(),
                    source.readString()!!,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readLong(),
                    source.readLong(),
                    source.readParcelable<Gender>(Player::class.java.classLoader),
                    source.readString(),
                    source.readDouble(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else Side.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else Backhand.valueOf(source.readString()!!),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString()!!,
                    source.readSerializable() as Calendar?,
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString()!!,
                    source.readLong(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readLong(),
                    // entry count followed by the entries themselves
                    source.readInt().let { size ->
                        ArrayList<DailyEvalAverageTrendEntryForPlayerProfile>(size).apply {
                            // Reads exactly the count that was written, and each iteration
                            // advances the parcel past one entry.
                            repeat(size) {
                                // parcelableCreator resolves the Parcelable.Creator of the entry
                                // class, which matches the direct writeToParcel call used when
                                // writing.
                                add(parcelableCreator<DailyEvalAverageTrendEntryForPlayerProfile>().createFromParcel(source))
                            }
                        }
                    }
            )

            // Returns an array of nulls that the caller fills, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<Player?> = arrayOfNulls(size)
        }
    }

    // coachId defaults to 0, so 0 is treated as no coach, and any other value, including a
    // negative one, counts as having a coach.
    fun hasCoach() : Boolean {
        return coachId != 0L
    }

    // A null flag counts as not saved. rankingsSaved is checked only at or above the minimum
    // ranking age. When
    // dateOfBirth is null, age() is -1, and the branch is chosen from that value.
    fun hasProfileCompleted() : Boolean {
        return if (age() < Constants.MIN_AGE_FOR_RANKINGS) {
            bagCheckSaved == true && biosSaved == true && yGameSaved == true && hydrationSaved == true
        } else {
            // Adults need all five flags set to true. For example, with rankingsSaved null and the
            // other four true, a player below the minimum age is complete, but the same player at
            // or above the minimum is not.
            rankingsSaved == true &&
            bagCheckSaved == true &&
            biosSaved == true &&
            yGameSaved == true &&
            hydrationSaved == true
        }
    }
}
