/*
 * Converts photo messages between ChatPhoto objects and key/value maps keyed by ChatProperties.
 * mapFromHash builds a ChatPhoto from a stored map, hands the nested reactions to ReactionMapper
 * and then fills the four reaction counters from the result. mapToHash produces the map to store,
 * and takes the message-type value from a string resource.
 */
package com.velvobex.androidchat.model

import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.toDateISO8601
import com.velvobex.androidchat.extension.toISO8601String
import javax.inject.Inject

class ChatPhotoMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val reactionMapper: ReactionMapper
) {

    /**
     * Required values go through toString(), while fileName and fileReference use ?.toString(), so
     * those two stay null when their keys are missing. A reactions entry that is not a Map reaches
     * ReactionMapper as null.
     */
    fun mapFromHash(firebaseId: String, map: Map<String, Any>): ChatPhoto {
        val result = ChatPhoto(
            firebaseId = firebaseId,
            sendDate = map[ChatProperties.SENT_DATE].toString().toDateISO8601(),
            senderName = map[ChatProperties.SENDER_NAME].toString(),
            senderId = map[ChatProperties.SENDER_ID].toString(),
            conversationId = map[ChatProperties.CONVERSATION_ID].toString(),
            reaction = map[ChatProperties.REACTION_NESTED]?.let { reactionMapper.mapFromHashes(it as? Map<*, *>) },
            fileName = map[ChatProperties.FILE_NAME]?.toString(),
            fileReference = map[ChatProperties.FILE_REFERENCE]?.toString(),
            photoUrl = map[ChatProperties.PHOTO_URL].toString()
        )
        // Each count is the participant count of the first reaction of that type
        result.apply {
            // If two heart entries have 3 and 5 participants, the heart count is 3.
            reactionStarNumber = this.reaction?.firstOrNull { it.type == ReactionType.STAR }?.participants?.size ?: 0
            reactionHeartNumber = this.reaction?.firstOrNull { it.type == ReactionType.HEART }?.participants?.size ?: 0
            reactionSmileNumber = this.reaction?.firstOrNull { it.type == ReactionType.SMILE }?.participants?.size ?: 0
            reactionLikeNumber = this.reaction?.firstOrNull { it.type == ReactionType.LIKE }?.participants?.size ?: 0
        }
        return result
    }

    /**
     * Leaves out firebaseId and reactions, and mapFromHash takes the id as a separate argument.
     * The type is stored as the chat_message_type_photo string, not the chatMessageType int.
     */
    fun mapToHash(chatPhoto: ChatPhoto): HashMap<*, *> = hashMapOf(
        ChatProperties.CHAT_MESSAGE_TYPE to resourceProvider.getString(R.string.chat_message_type_photo),
        ChatProperties.CONVERSATION_ID to chatPhoto.conversationId,
        ChatProperties.SENDER_ID to chatPhoto.senderId,
        ChatProperties.SENDER_NAME to chatPhoto.senderName,
        ChatProperties.SENT_DATE to chatPhoto.sendDate.toISO8601String(),
        ChatProperties.PHOTO_URL to chatPhoto.photoUrl,
        ChatProperties.FILE_NAME to chatPhoto.fileName,
        ChatProperties.FILE_REFERENCE to chatPhoto.fileReference
    )
}
