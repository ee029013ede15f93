/*
 * Holds a chat user's profile, ids and roles, and lets it cross Android parcels. writeToParcel
 * emits the constructor fields in declaration order, and CREATOR.createFromParcel reads them back
 * by position into the constructor, so both must change together. The nullable Int and Long fields
 * are each preceded by a presence flag.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties
import com.velvobex.androidchat.extension.empty
import java.util.Date

@IgnoreExtraProperties
data class User(
  val facilityId: Long,
  val fcmToken: String? = null,
  val isOnline: Int? = 1,
  val name: String,
  val coachId: Long = 0,
  val parentId: Long = 0,
  val playerId: Long = 0,
  var firebaseId: String = String.empty(),
  var avatar: String? = null,
  var userType: List<String> = listOf("Coach"),
  var uid: String = String.empty(),
  var dateOfBirth: Date? = null,
  var listParentId: List<String>? = null,
  var groupId: Long? = null

) : Parcelable {
  /**
   * These are declared in the body, so they are outside equals, hashCode and copy and are not
   * parceled; a User read from a parcel has all three set to false.
   */
  var checked = false
  var isAdmin = false
  var isOwner = false

  companion object CREATOR : Parcelable.Creator<User> {
    override fun createFromParcel(parcel: Parcel): User {
      return User(
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<User?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(facilityId)
    parcel.writeString(fcmToken)
    if (isOnline == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(isOnline)
    }
    parcel.writeString(name)
    parcel.writeLong(coachId)
    parcel.writeLong(parentId)
    parcel.writeLong(playerId)
    parcel.writeString(firebaseId)
    parcel.writeString(avatar)
    parcel.writeStringList(userType)
    parcel.writeString(uid)
    // The Date is written through Java serialization, which also accepts null; this matches the
    // Date? cast on read.
    parcel.writeSerializable(dateOfBirth)
    parcel.writeStringList(listParentId)
    if (groupId == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeLong(groupId!!)
    }
  }
}
