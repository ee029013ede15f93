/*
 * Holds the signed-in user's profile, roles, tokens and consent answers; Gson fills it from JSON
 * through the SerializedName keys, and it travels between Android components as a Parcelable. The
 * role checks read the roles set. shouldShowTermAndPolicy reads the two nullable consent flags.
 * writeToParcel and CREATOR must write and read the same fields in the same order, with a presence
 * int before each nullable value.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.Constants

data class LoggedUser(
    @SerializedName("userId")
    var userId: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("level")
    var level: Int = 0,

    @SerializedName("roles")
    var roles: Set<String> = emptySet(),

    @SerializedName("firstTimeUser")
    var isFirstTimeUser: Boolean = false,

    @SerializedName("playerId")
    var playerId: Long = 0L,

    @SerializedName("coachId")
    var coachId: Long = 0L,

    @SerializedName("facilityId")
    var facilityId: Long = 0L,

    @SerializedName("parentId")
    var parentId: Long = 0L,

    @SerializedName("firstName")
    var firstName: String = "",

    @SerializedName("lastName")
    var lastName: String = "",

    var passwordChanged: Boolean = false,

    var accessToken: String = "",

    var refreshToken: String = "",

    var userAge: Int? = null,

    var acceptedTerms: Boolean? = null,
    var acceptedPrivacyPolicy: Boolean? = null,

    var hasMoreThanOneChild: Boolean = false,

    ) : Parcelable {

    /**
     * True when the set holds the exact string of one of the listed admin or lead-coach roles;
     * unlike isParent and isPlayer, this match is exact and case-sensitive.
     */
    fun canEditOtherCoachProfile(): Boolean {
        return roles.contains(Role.ADMIN.value) ||
                roles.contains(Role.SUPER_ADMIN.value) ||
                roles.contains(Role.ADMIN.value) ||
                roles.contains(Role.LEAD_COACH.value)
    }

    fun isParent(): Boolean {
        // Matches a substring and ignores case, so a role such as "parent" or "ParentAdmin"
        // counts.
        return roles.any { it.contains(PARENT_ROLE, true) }
    }

    fun isPlayer(): Boolean {
        return roles.any { it.contains(PLAYER_ROLE, true) }
    }

    // Parents always may accept; players only when older than the COPPA age limit
    val canAcceptTermsAndConditions: Boolean
        get() = isParent() ||
                (isPlayer() && (userAge ?: 0) > Constants.MIN_AGE_FOR_COPPA)


    /**
     * Returns false only when both flags are non-null and true; null means no answer is on record,
     * so acceptedTerms = true with acceptedPrivacyPolicy = null still returns true.
     */
    fun shouldShowTermAndPolicy(): Boolean {
        return !(acceptedTerms != null && acceptedPrivacyPolicy != null &&
                (acceptedPrivacyPolicy != false && acceptedTerms != false))
    }

    companion object {
        /**
         * A shared instance with every default value; its fields are var, so changing it affects
         * every reader of NONE.
         */
        @JvmStatic
        val NONE = LoggedUser()
        private const val PARENT_ROLE = "Parent"
        private const val PLAYER_ROLE = "Player"

        @JvmField
        val CREATOR = object : Parcelable.Creator<LoggedUser> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): LoggedUser {
                // Reads must follow the exact order and types used in writeToParcel; adding or
                // moving a field on only one side shifts every later read.
                val userId = parcel.readString()
                val email = parcel.readString()
                val level = parcel.readInt()
                // The count that writeToParcel wrote says how many role strings follow;
                // LinkedHashSet keeps them in the order they were written.
                val rolesSize = parcel.readInt()
                val roles = LinkedHashSet<String?>(rolesSize)
                repeat(rolesSize) {
                    roles.add(parcel.readString())
                }
                val isFirstTimeUser = parcel.readInt() != 0
                val playerId = parcel.readLong()
                val coachId = parcel.readLong()
                val facilityId = parcel.readLong()
                val parentId = parcel.readLong()
                val firstName = parcel.readString()
                val lastName = parcel.readString()
                val passwordChanged = parcel.readInt() != 0
                val accessToken = parcel.readString()
                val refreshToken = parcel.readString()

                // Each nullable field starts with a presence int, where 0 means null, and its
                // value follows only when present; an age of 12 reads as 1 then 12.
                val userAge = if (parcel.readInt() != 0) parcel.readInt() else null
                val acceptedTerms = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val acceptedPrivacy = if (parcel.readInt() != 0) parcel.readInt() != 0 else null

                val hasOneChild = parcel.readInt() != 0

                return LoggedUser(
                    userId = userId!!,
                    email = email!!,
                    level = level,
                    roles = roles as Set<String>,
                    isFirstTimeUser = isFirstTimeUser,
                    playerId = playerId,
                    coachId = coachId,
                    facilityId = facilityId,
                    parentId = parentId,
                    firstName = firstName!!,
                    lastName = lastName!!,
                    passwordChanged = passwordChanged,
                    accessToken = accessToken!!,
                    refreshToken = refreshToken!!,
                    userAge = userAge,
                    acceptedTerms = acceptedTerms,
                    acceptedPrivacyPolicy = acceptedPrivacy,
                    hasMoreThanOneChild = hasOneChild
                )
            }

            // Parcel uses this for typed arrays; every slot starts out null.
            override fun newArray(size: Int): Array<LoggedUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0 ints, and roles are written as a size followed by each
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(email)
        parcel.writeInt(level)
        parcel.writeInt(roles.size)
        roles.forEach { parcel.writeString(it) }
        parcel.writeInt(if (isFirstTimeUser) 1 else 0)
        parcel.writeLong(playerId)
        parcel.writeLong(coachId)
        parcel.writeLong(facilityId)
        parcel.writeLong(parentId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(if (passwordChanged) 1 else 0)
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)

        // Writes 1 and then the value when it is set, or a single 0 when it is null, so the reader
        // knows whether a second int follows.
        userAge?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        acceptedTerms?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        acceptedPrivacyPolicy?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // Must be the last value written, because CREATOR reads it last.
        parcel.writeInt(if (hasMoreThanOneChild) 1 else 0)
    }
}
