/*
 * Converts attachment messages between Firebase database maps and ChatAttachment objects. Reading
 * fills in the reaction counters from the nested reactions. Writing stores the date as an ISO 8601
 * string under "sentDate".
 */
package com.velvobex.androidchat.model

import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.toDateISO8601
import com.velvobex.androidchat.extension.toISO8601String
import javax.inject.Inject

class ChatAttachmentMapper @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val reactionMapper: ReactionMapper
) {

    /**
     * Missing keys read through toString() become the text "null" rather than null. Only fileName
     * falls back to a resource string, and only when its key is absent.
     */
    fun mapFromHash(firebaseId: String, map: Map<String, *>): ChatAttachment = with(ChatAttachment(
            sendDate = map["sentDate"].toString().toDateISO8601(),
            senderName = map["senderName"].toString(),
            senderId = map["senderId"].toString(),
            conversationId = map["conversationId"].toString(),
            reaction = map["reactionsNested"]?.let {
                // A value that is not a map is passed on as null.
                reactionMapper.mapFromHashes(it as? Map<*, *>)
            },
            attachmentUrl = map["attachmentUrl"].toString(),
            fileReference = map["fileReference"]?.toString(),
            fileName = if (map.containsKey("fileName")) map["fileName"].toString()
            else resourceProvider.getString(R.string.share_a_file),
            firebaseId = firebaseId
    )) {
        // Each count is the participant total of the first reaction of that type; STAR with 3
        // participants gives 3, and no STAR entry gives 0.
        reactionStarNumber = reaction?.find { it.type == ReactionType.STAR }?.participants?.size ?: 0
        reactionHeartNumber = reaction?.find { it.type == ReactionType.HEART }?.participants?.size ?: 0
        reactionSmileNumber = reaction?.find { it.type == ReactionType.SMILE }?.participants?.size ?: 0
        reactionLikeNumber = reaction?.find { it.type == ReactionType.LIKE }?.participants?.size ?: 0
        this
    }


    /**
     * Writes the message type as a resource string, not the int, and leaves out reactions and
     * firebaseId.
     */
    fun mapToHash(chatAttachment: ChatAttachment) = hashMapOf(
            "chatMessageType" to resourceProvider.getString(R.string.chat_message_type_attachment),
            "conversationId" to chatAttachment.conversationId,
            "senderId" to chatAttachment.senderId,
            "senderName" to chatAttachment.senderName,
            "sentDate" to chatAttachment.sendDate.toISO8601String(),
            "attachmentUrl" to chatAttachment.attachmentUrl,
            "fileName" to chatAttachment.fileName,
            "fileReference" to chatAttachment.fileReference)
}
