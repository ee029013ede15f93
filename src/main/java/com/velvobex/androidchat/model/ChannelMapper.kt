/*
 * Converts a Channel to and from the field map stored for it in Firestore, keyed by the names in
 * ChannelProperties. mapperToHash builds the write map and hands the participant settings, type
 * and access settings to the injected mappers. mapFromHash reads each key only when it is present.
 * Numeric flags are coerced through their string form. It then works out per-user state (unread
 * count, muted, locked, blocked, archived) by looking up the logged-in user's id, read from
 * PrefHelper, in the already parsed settings and access lists, so the order of its steps matters.
 */
package com.velvobex.androidchat.model

import android.graphics.Color
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.extension.toHex
import java.util.Date
import javax.inject.Inject

class ChannelMapper @Inject constructor(
    private val prefHelper: PrefHelper,
    private val userSettingMapper: UserSettingMapper,
    private val chatMapper: ChatMapper,
    private val accessSettingMapper: AccessSettingMapper
) {

    fun mapperToHash(channel: Channel): HashMap<String, Any?> {
        // The latest-message field is always the Firestore server-timestamp sentinel, so the
        // server stamps the write time and channel.latestMessageTimestamp is never sent; missing
        // participant settings are written as an explicit null.
        val mapChannel = hashMapOf(
            ChannelProperties.ATTACHMENT_COUNT to channel.attachmentCount,
            ChannelProperties.CHAT_PARTICIPANT_SETTINGS_NESTED to
                    if (channel.chatParticipantSettingsNested != null)
                        userSettingMapper.mapperToHashes(channel.chatParticipantSettingsNested!!)
                    else null,
            ChannelProperties.IS_ARCHIVED to channel.isArchive,
            ChannelProperties.IS_LOCKED to channel.isLocked,
            ChannelProperties.IS_PRIVATE to channel.isPrivate,
            ChannelProperties.LATEST_MESSAGE_TIME_STAMP to FieldValue.serverTimestamp(),
            ChannelProperties.PARTICIPANTS to channel.participants,
            ChannelProperties.TYPE to chatMapper.mapperTypeToText(channel.channelType),
            ChannelProperties.TYPING_PARTICIPANTS_ID to channel.typingParticipantsId
        )
        // The nine keys above are always present, even when their values are null, while these
        // five are added only when set, so an unset owner, admin list, access settings, title or
        // color has no key at all.
        channel.listAdminId?.let {
            mapChannel[ChannelProperties.LIST_ADMIN_ID] = it
        }
        channel.ownerId?.let { mapChannel[ChannelProperties.OWNER_ID] = it }
        channel.accessSettings?.let {
            mapChannel[ChannelProperties.ACCESS_SETTINGS] = accessSettingMapper.mapperToHash(it)
        }
        channel.title?.let { mapChannel[ChannelProperties.TITLE] = it }
        channel.channelColor?.let {
            mapChannel[ChannelProperties.CHANNEL_COLOR] = it.toHex()
        }

        return mapChannel
    }

    fun mapFromHash(firebaseId: String, map: Map<String, Any?>): Channel {
        val loginFirebaseId = prefHelper.getUser()?.firebaseId
        // A missing type key gives type 0; otherwise chatMapper turns the stored text back into a
        // type.
        val channel = Channel(firebaseId, if (map.containsKey(ChannelProperties.TYPE)) chatMapper.mapperToType(map[ChannelProperties.TYPE].toString()) else 0)
        if (map.containsKey(ChannelProperties.CHANNEL_COLOR))
            // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB.
            channel.channelColor = Color.parseColor(map[ChannelProperties.CHANNEL_COLOR].toString())

        if (map.containsKey(ChannelProperties.IS_ARCHIVED))
            channel.isArchive = map[ChannelProperties.IS_ARCHIVED].toString().toDoubleOrNull()?.toInt() ?: 0

        if (map.containsKey(ChannelProperties.IS_LOCKED))
            channel.isLocked = map[ChannelProperties.IS_LOCKED].toString().toDoubleOrNull()?.toInt() ?: 0

        if (map.containsKey(ChannelProperties.IS_PRIVATE))
            channel.isPrivate = map[ChannelProperties.IS_PRIVATE].toString().toDoubleOrNull()?.toInt() ?: 0

        if (map.containsKey(ChannelProperties.TITLE))
            channel.title = map[ChannelProperties.TITLE].toString()

        if (map.containsKey(ChannelProperties.ATTACHMENT_COUNT))
            // Unlike the flags, a non-numeric count stays null instead of becoming 0.
            channel.attachmentCount = map[ChannelProperties.ATTACHMENT_COUNT].toString().toDoubleOrNull()?.toInt()

        if (map.containsKey(ChannelProperties.LATEST_MESSAGE_TIME_STAMP)) {
            map[ChannelProperties.LATEST_MESSAGE_TIME_STAMP]?.let {
                // Only a Timestamp keeps its value; a non-null value of any other type is replaced
                // by the current time.
                if (it.toString() != "null") {
                    channel.latestMessageTimestamp = try {
                        (it as? Timestamp)?.toDate() ?: Date()
                    } catch (ex: Exception) {
                        Date()
                    }
                }
            }
        }

        if (map.containsKey(ChannelProperties.PARTICIPANTS))
            // The cast checks only that the value is a List, not its element types; any other
            // value becomes an empty list.
            channel.participants = map[ChannelProperties.PARTICIPANTS] as? List<String> ?: emptyList()

        if (map.containsKey(ChannelProperties.OWNER_ID))
            channel.ownerId = map[ChannelProperties.OWNER_ID].toString()

        // isOwner is set only when the admin-list key exists, and it relies on ownerId having been
        // parsed at the step above, so these two steps must keep this order.
        if (map.containsKey(ChannelProperties.LIST_ADMIN_ID)) {
            channel.listAdminId = map[ChannelProperties.LIST_ADMIN_ID] as? List<String> ?: emptyList()
            channel.isOwner =
                if (channel.channelType == Type.DIRECT_MESSAGE)
                    true
                else
                    channel.ownerId.equals(loginFirebaseId, true)
        }

        if (map.containsKey(ChannelProperties.CHAT_PARTICIPANT_SETTINGS_NESTED)) {
            channel.chatParticipantSettingsNested = userSettingMapper.mapFromHashes(map[ChannelProperties.CHAT_PARTICIPANT_SETTINGS_NESTED] as? Map<String, Any>)
        }

        if (map.containsKey(ChannelProperties.TYPING_PARTICIPANTS_ID)) {
            channel.typingParticipantsId = map[ChannelProperties.TYPING_PARTICIPANTS_ID] as? List<String>
        }

        if (map.containsKey(ChannelProperties.ACCESS_SETTINGS)) {
            channel.accessSettings = accessSettingMapper.mapFromHash(map[ChannelProperties.ACCESS_SETTINGS] as? Map<String, Any>)
        }

        // This needs the participant settings parsed above; without an entry for the logged-in
        // user, the unread count keeps its default.
        channel.chatParticipantSettingsNested?.find { it.userId == loginFirebaseId }?.let {
            channel.unreadMessageCount = it.unreadMessageCount
        }

        // Muted means the user's mute ends in the future: a mutedTimestamp one hour ahead gives
        // muted = true, while a past or missing one (0L) gives false.
        val mutedTimestamp = channel.chatParticipantSettingsNested?.find { it.userId == loginFirebaseId }
            ?.mutedTimestamp?.time ?: 0L
        channel.muted = mutedTimestamp > Date().time

        // Other channel types leave locked, blocked and archived untouched.
        when (channel.channelType) {
            Type.CHANNELS -> {
                // A channel is locked for this user either by its own isLocked flag being 1 or by
                // the user's id appearing in the access settings' lock list.
                channel.locked = (channel.isLocked == 1 || channel.accessSettings?.lockList?.contains(loginFirebaseId) == true)
                channel.blocked = (channel.accessSettings?.blockList?.contains(loginFirebaseId) == true)
                channel.archived = (channel.isArchive == 1)
            }
            Type.DIRECT_MESSAGE -> {
                // Direct messages take the archived state from the user's own settings entry, not
                // from the channel's isArchived flag.
                channel.archived = channel.chatParticipantSettingsNested?.find { it.userId == loginFirebaseId }?.isArchived == 1
            }
        }
        return channel
    }
}
