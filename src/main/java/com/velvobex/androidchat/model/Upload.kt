/*
 * Bundles a Channel, a message type, a source URI, an optional file name and an optional member
 * list so an upload request can travel through Android parcels. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each of them hands the
 * channel and each member to that type's own parcel code.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable

data class Upload(
  val channel: Channel,
  @ChatMessageType val chatMessageType: Int,
  val uploadUri: String,
  val fileName: String?,
  val members: List<User>? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    channel.writeToParcel(parcel, flags)
    parcel.writeInt(chatMessageType)
    parcel.writeString(uploadUri)
    parcel.writeString(fileName)
    // A leading 0/1 flag tells the reader whether a list follows, so null comes back as null and
    // not as an empty list.
    if (members == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(members.size)
      for (user in members) {
        user.writeToParcel(parcel, flags)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<Upload> {
    override fun createFromParcel(parcel: Parcel): Upload {
      val channel = Channel.CREATOR.createFromParcel(parcel)
      val chatMessageType = parcel.readInt()
      val uploadUri = parcel.readString()!!
      val fileName = parcel.readString()
      var listUser: MutableList<User>? = null
      if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        listUser = ArrayList(size)
        for (i in 0 until size) {
          val user = User.CREATOR.createFromParcel(parcel)
          listUser.add(user)
        }
      }
      return Upload(channel, chatMessageType, uploadUri, fileName, listUser)
    }

    override fun newArray(size: Int): Array<Upload?> {
      return arrayOfNulls(size)
    }
  }

}
