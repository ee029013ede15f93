/*
 * Holds a parent account record that Gson fills from the annotated keys, with playerCount and
 * fullName derived from those properties. It also implements Parcelable, and writeToParcel and
 * CREATOR are kept as a matched pair.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PlayerParent : Parcelable {
    @SerializedName("emailAddress") var email: String? = null
    @SerializedName("facilityId") var facilityId: Long = 0
    @SerializedName("isActive") var isActive: Boolean = false
    @SerializedName("isPrimaryContact") var isPrimaryContact: Boolean = false
    @SerializedName("parentId") var parentId: Long = 0
    @SerializedName("phoneNumber") var phoneNumber: String? = null
    @SerializedName("pictureUrl") var pictureUrl: String? = null
    @SerializedName("players") var players: List<Player>? = null
    @SerializedName("privacyPolicy") var privacyPolicy: Boolean = false
    @SerializedName("relationship") var relationship: ParentRelationship? = null
    @SerializedName("termsAndConditions") var termsAndConditions: Boolean = false
    @SerializedName("userId") var userId: String? = null
    @SerializedName("firstName") var firstName: String = ""
    @SerializedName("lastName") var lastName: String = ""

    /**
     * Counts the linked players and returns 0 when the list is null, for example when the key was
     * absent from the JSON.
     */
    fun playerCount(): Int {
        return players?.size ?: 0
    }

    /**
     * Joins the two names with one space even when a part is empty, so a first name "Sam" with an
     * empty last name gives "Sam " with a trailing space.
     */
    fun fullName(): String = "$firstName $lastName"

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the properties are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PlayerParent> {
        override fun createFromParcel(parcel: Parcel): PlayerParent {
            // Reads the marker int so the parcel position moves past this object's single slot
            // before the caller reads what follows. The returned object holds only default values.
            parcel.readInt()
            return PlayerParent()
        }

        override fun newArray(size: Int): Array<PlayerParent?> {
            return arrayOfNulls(size)
        }
    }
}
