/*
 * Holds a chat channel's attributes, converts them to and from an Android Parcel, and orders
 * channels by latest message time. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, because a Parcel carries no field names. Most nullable numbers and objects
 * are preceded by a 0/1 presence int, and booleans are stored as ints. The CREATOR companion
 * rebuilds a Channel through that constructor.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties
import com.velvobex.androidchat.extension.empty
import java.util.Date

/**
 * Chat channel attributes.
 */
@IgnoreExtraProperties
data class Channel(
    var firebaseId: String = String.empty(),
    val channelType: Int,
    var channelColor: Int? = null,
    var isArchive: Int = 0,
    var isLocked: Int = 0,
    var isPrivate: Int = 0,
    var title: String? = null,
    var attachmentCount: Int? = 0,
    var latestMessageTimestamp: Date? = null,
    var participants: List<String>? = null,
    var listAdminId: List<String>? = null,
    var ownerId: String? = null,
    var chatParticipantSettingsNested: List<UserSetting>? = null,
    var typingParticipantsId: List<String>? = null,
    var accessSettings: AccessSetting? = null,
    var isOwner: Boolean = false,
    var muted: Boolean = false,
    var locked: Boolean = false,
    var blocked: Boolean = false,
    var archived: Boolean = false
) : Parcelable, Comparable<Channel> {
    /**
     * These four fields are declared in the class body, so the data class's equals, hashCode, copy
     * and toString ignore them. writeToParcel does not write them either, so a Channel rebuilt
     * from a parcel has them at their defaults.
     */
    var listUsers: List<User>? = null
    var unreadMessageCount: Int = 0
    var lastMessageOfUserName: String? = null
    var lastMessage: String? = null

    /**
     * Reads values in exactly the order writeToParcel wrote them; any mismatch shifts every later
     * read. A 0 presence flag yields null and reads nothing more. For example, channelColor
     * written as 1 then 0xFF0000 reads back as 0xFF0000, while a lone 0 reads back as null.
     */
    constructor(parcel: Parcel) : this(
        firebaseId = parcel.readString()!!,
        channelType = parcel.readInt(),
        channelColor = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        isArchive = parcel.readInt(),
        isLocked = parcel.readInt(),
        isPrivate = parcel.readInt(),
        title = parcel.readString(),
        attachmentCount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        latestMessageTimestamp = parcel.readSerializable() as Date?,
        participants = parcel.createStringArrayList(),
        listAdminId = parcel.createStringArrayList(),
        ownerId = parcel.readString(),
        chatParticipantSettingsNested = parcel.readInt().takeIf { it != 0 }?.let {
            // presence flag is followed by the list size
            val size = parcel.readInt()
            val list = ArrayList<UserSetting>(size)
            for (i in 0 until size) {
                list.add(UserSetting.CREATOR.createFromParcel(parcel))
            }
            list
        },
        typingParticipantsId = parcel.createStringArrayList(),
        accessSettings = parcel.readInt().takeIf { it != 0 }?.let { AccessSetting.CREATOR.createFromParcel(parcel) },
        isOwner = parcel.readInt()!=0,
        muted = parcel.readInt()!=0,
        locked = parcel.readInt()!=0,
        blocked = parcel.readInt()!=0,
        archived = parcel.readInt()!=0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firebaseId)
        parcel.writeInt(channelType)
        // Writing a flag before the value keeps a stored color of 0 distinct from null: it is
        // written as 1 then 0, and it reads back as 0.
        if (channelColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(channelColor!!)
        }
        parcel.writeInt(isArchive)
        parcel.writeInt(isLocked)
        parcel.writeInt(isPrivate)
        parcel.writeString(title)
        if (attachmentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachmentCount!!)
        }
        parcel.writeSerializable(latestMessageTimestamp)
        parcel.writeStringList(participants)
        parcel.writeStringList(listAdminId)
        parcel.writeString(ownerId)

        // The layout is flag, then size, then each item. An empty list writes 1 then 0 and reads
        // back as an empty list, not null.
        if (chatParticipantSettingsNested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatParticipantSettingsNested!!.size)
            chatParticipantSettingsNested?.forEach { item -> item.writeToParcel(parcel, flags) }
        }
        parcel.writeStringList(typingParticipantsId)
        if (accessSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accessSettings!!.writeToParcel(parcel, flags)
        }
        // Each boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeInt(if (muted) 1 else 0)
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeInt(if (blocked) 1 else 0)
        parcel.writeInt(if (archived) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it reachable as Channel.CREATOR, the name Android's
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            return Channel(parcel)
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Newest first, with a missing timestamp counted as 0 so it sorts last. Equal timestamps give
     * 0.
     */
    override fun compareTo(other: Channel) =
        (other.latestMessageTimestamp?.time ?: 0L).compareTo(latestMessageTimestamp?.time ?: 0L)
}
