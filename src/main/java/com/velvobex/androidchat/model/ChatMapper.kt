/*
 * Translates between numeric codes and localized resource strings, both for Type values and for
 * ChatMessageType values. The strings are fetched from ResourceProvider on every call, and the
 * message-type text produced here is what ChatLocationMapper stores under chatMessageType.
 */
package com.velvobex.androidchat.model

import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.model.ChatMessageType.Companion.ATTACHMENT
import com.velvobex.androidchat.model.ChatMessageType.Companion.AUDIO
import com.velvobex.androidchat.model.ChatMessageType.Companion.LOCATION
import com.velvobex.androidchat.model.ChatMessageType.Companion.PHOTO
import com.velvobex.androidchat.model.ChatMessageType.Companion.TEXT
import com.velvobex.androidchat.model.ChatMessageType.Companion.VIDEO
import javax.inject.Inject

class ChatMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun mapperTypeToText(@Type type: Int): String {
        return when(type) {
            Type.CHANNELS -> resourceProvider.getString(R.string.channel_named)
            Type.DIRECT_MESSAGE -> resourceProvider.getString(R.string.direct_message_named)
            else -> String.empty()
        }
    }

    /**
     * The when compares the input with each resource string by equality, in order; text matching
     * neither returns 0.
     */
    fun mapperToType(type: String): Int {
        return when(type)   {
            resourceProvider.getString(R.string.channel_named)-> Type.CHANNELS
            resourceProvider.getString(R.string.direct_message_named)-> Type.DIRECT_MESSAGE
            else -> 0
        }
    }

    /**
     * ATTACHMENT and any code outside 0 to 4 all map to the attachment text.
     */
    fun mapperChatMessageTypeToText(@ChatMessageType type: Int): String {
        return when(type) {
            TEXT -> resourceProvider.getString(R.string.chat_message_type_text)
            LOCATION -> resourceProvider.getString(R.string.chat_message_type_location)
            AUDIO -> resourceProvider.getString(R.string.chat_message_type_audio)
            VIDEO -> resourceProvider.getString(R.string.chat_message_type_video)
            PHOTO -> resourceProvider.getString(R.string.chat_message_type_photo)
            else -> resourceProvider.getString(R.string.chat_message_type_attachment)
        }
    }

    /**
     * Reverses mapperChatMessageTypeToText: codes 0 to 5 round-trip, e.g. 1 gives the location
     * text and comes back as 1, while an unknown code such as 9 comes back as ATTACHMENT (5), as
     * does any unmatched text.
     */
    @ChatMessageType
    fun mapperChatMessageTextToType(type: String): Int {
        return when(type) {
            resourceProvider.getString(R.string.chat_message_type_text) -> TEXT
            resourceProvider.getString(R.string.chat_message_type_location) -> LOCATION
            resourceProvider.getString(R.string.chat_message_type_audio) -> AUDIO
            resourceProvider.getString(R.string.chat_message_type_video) -> VIDEO
            resourceProvider.getString(R.string.chat_message_type_photo) -> PHOTO
            else -> ATTACHMENT
        }
    }
}
