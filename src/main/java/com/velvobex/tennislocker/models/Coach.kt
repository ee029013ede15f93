/*
 * Holds a coach's profile as mapped from JSON by Gson through the SerializedName keys, and
 * flattens it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep: each field is written and read in the same order, nullable values carry a
 * leading 0/1 presence int, and enums travel as their name strings. Identity rests on id alone, so
 * equals and hashCode treat two coaches with the same id as the same coach whatever their other
 * fields.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.models.enums.Gender
import java.util.Calendar

data class Coach(
    @SerializedName("coachId")
    var id: Long = 0

    ,@SerializedName("facilityId")
    var facilityId: Long = 0

    ,@SerializedName("isActive")
    var isActive: Boolean = true

    ,@SerializedName("firstName")
    var firstName: String

    ,@SerializedName("lastName")
    var lastName: String

    ,@SerializedName("title")
    var title: String?

    ,@SerializedName("phone")
    var phoneNumber: String?

    ,@SerializedName("email")
    var email: String?

    ,@SerializedName("gender")
    var gender: Gender?

    ,@SerializedName("coachTypeId")
    var coachType: CoachType

    ,@SerializedName("coachingSince")
    var coachingSince: Int? = null

    ,@SerializedName("dominantHand")
    var dominantHand: Side? = null

    ,@SerializedName("backhand")
    var backhand: Backhand? = null

    ,@SerializedName("racquetBrandName")
    var racquetBrandName: String?

    ,@SerializedName("clothingBrandName")
    var clothingBrandName: String?

    ,@SerializedName("shoeBrandName")
    var shoeBrandName: String?

    ,@SerializedName("pictureURL")
    var pictureUrl: String?

    ,@SerializedName("termsAndConditions")
    var termsAndConditions: Boolean? = true

    ,@SerializedName("privacyPolicy")
    var privacyPolicy: Boolean? = true

) : Parcelable {

    /**
     * Declared in the class body rather than the constructor, so this and the two properties below
     * are left out of the data class's copy and componentN functions. writeToParcel never writes
     * them, so a coach rebuilt from a parcel has them at their defaults.
     */
    @SerializedName("certifications")
    var certifications: List<Certification>? = emptyList()

    @SerializedName("players")
    var players: List<Player> = emptyList()

    @SerializedName("dob")
    var dateOfBirth: Calendar? = null


    /**
     * True only when both flags are exactly true; a null flag counts as not accepted.
     */
    val hasAcceptedTerms: Boolean
        get() = termsAndConditions == true && privacyPolicy == true


    override fun toString(): String {
        return "$firstName $lastName"
    }

    /**
     * Uses only id, matching equals, so sets and maps keyed by Coach merge entries that share an
     * id. Changing the mutable id while the coach sits in such a collection leaves it under its
     * old hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?) : Boolean {
        if(other == null) return false
        if(other !is Coach) return false

        // Two coaches both left at the default id 0 compare equal here.
        return this.id.equals(other.id)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeLong(id)
        parcel.writeLong(facilityId)
        parcel.writeInt((if (isActive) 1 else 0))
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(title)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeParcelable(this.gender, flags)
        // The coach type is stored by enum name and rebuilt with valueOf, which throws if the name
        // no longer matches a constant.
        parcel.writeString(this.coachType.name)

        // Presence flag: a lone 0 for null, else 1 followed by the value. createFromParcel reads
        // the flag first to decide whether a second value follows, so a coachingSince of 2010 is
        // written as 1, 2010.
        if(this.coachingSince == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(coachingSince!!)
        }

        if(this.dominantHand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.dominantHand!!.name)
        }

        if(this.backhand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.backhand!!.name)
        }

        parcel.writeString(racquetBrandName)
        parcel.writeString(clothingBrandName)
        parcel.writeString(shoeBrandName)
        parcel.writeString(pictureUrl)
        // Booleans get two ints here, a presence flag and then 1 or 0: true writes 1,1, false
        // writes 1,0 and null writes a single 0.
        if (this.termsAndConditions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (termsAndConditions == true) 1 else 0))
        }

        if (this.privacyPolicy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (privacyPolicy == true) 1 else 0))
        }
    }

    companion object CREATOR : Parcelable.Creator<Coach> {
        override fun createFromParcel(parcel: Parcel): Coach {

            // Arguments are positional and must follow the write order exactly. The !! on
            // firstName, lastName and the enum names throws if the parcel held null in that slot.
            return Coach(
                parcel.readLong(),  // coachId
                parcel.readLong(),  // facilityId
                parcel.readInt() != 0,  // isActive
                parcel.readString()!!,  // firstName
                parcel.readString()!!,  // lastName
                parcel.readString(),    // title
                parcel.readString(),    // phoneNumber
                parcel.readString(),    // email
                parcel.readParcelable(Coach::class.java.classLoader),    // gender
                CoachType.valueOf(parcel.readString()!!), // coachType

                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },                  // coachingSince

                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        Side.valueOf(parcel.readString()!!)
                    },

                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        Backhand.valueOf(parcel.readString()!!)
                    },

                    parcel.readString(),    // racquetBrandName
                    parcel.readString(),    // clothingBrandName
                    parcel.readString(),    // shoeBrandName
                    parcel.readString(),    // pictureUrl
                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },                      // termsAndConditions

                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }                       // privacyPolicy
            )



        }

        override fun newArray(size: Int): Array<Coach?> {
            return arrayOfNulls(size)
        }
    }

}
