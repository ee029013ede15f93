/*
 * A user's settings record (archive flag, unread count, mute time) as a Parcelable data class;
 * writeToParcel and the private Parcel constructor must handle the same five fields in the same
 * order.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties
import java.util.Date
import java.util.Locale
import java.util.UUID

@IgnoreExtraProperties
data class UserSetting(val key: String = UUID.randomUUID().toString().uppercase(Locale.getDefault()), val userId: String, var isArchived: Int = 0, var unreadMessageCount: Int = 0, var mutedTimestamp: Date? = null): Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(userId)
        parcel.writeInt(isArchived)
        parcel.writeInt(unreadMessageCount)
        // A null mutedTimestamp is written as a null serializable and reads back as null.
        parcel.writeSerializable(mutedTimestamp)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserSetting> {

            override fun createFromParcel(parcel: Parcel): UserSetting {
                return UserSetting(parcel)
            }

            override fun newArray(size: Int): Array<UserSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Each readString result is forced non-null with !!, so a parcel holding null for key or
     * userId throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()  ,
        parcel.readSerializable() as Date?

    )

}
