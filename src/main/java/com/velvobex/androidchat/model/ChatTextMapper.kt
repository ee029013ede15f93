/*
 * Converts ChatText to and from the key/value maps used for Firebase storage. mapFromHash reads
 * each field by key, maps nested reactions through ReactionMapper, and then derives the four
 * per-type reaction counts. mapToHash writes only the core fields, leaving out reactions and
 * firebaseId. createChatText builds a new outgoing message with the current time and a default
 * firebaseId.
 */
package com.velvobex.androidchat.model

import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.toDateISO8601
import com.velvobex.androidchat.extension.toISO8601String
import java.util.Calendar
import javax.inject.Inject

class ChatTextMapper
@Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val reactionMapper: ReactionMapper
) {

    fun mapFromHash(firebaseId: String, map: Map<String, Any>): ChatText {
        // A missing key yields the string "null", because toString on a null value returns that
        // text. So an absent senderName becomes "null", not null.
        val sentDate = map["sentDate"].toString().toDateISO8601()
        val senderName = map["senderName"].toString()
        val senderId = map["senderId"].toString()
        val conversationId = map["conversationId"].toString()
        // Reactions are mapped only when the key exists. A value that is not a Map is passed on as
        // null.
        val reactions = map["reactionsNested"]?.let {
            reactionMapper.mapFromHashes(it as? Map<*, *>)
        }
        val text = map["text"].toString()

        val chatText = ChatText(firebaseId, sendDate = sentDate, senderName = senderName, senderId = senderId, conversationId = conversationId, reaction = reactions,
                text = text)

        // Each count is the participant total of the first reaction of that type. For example, a
        // STAR entry with 3 participants gives 3. No STAR entry, or no reactions at all, gives 0.
        chatText.reactionStarNumber =
                chatText.reaction?.find { it.type == ReactionType.STAR }?.participants?.size
                        ?: 0
        chatText.reactionHeartNumber =
                chatText.reaction?.find { it.type == ReactionType.HEART }?.participants?.size
                        ?: 0
        chatText.reactionSmileNumber =
                chatText.reaction?.find { it.type == ReactionType.SMILE }?.participants?.size
                        ?: 0
        chatText.reactionLikeNumber =
                chatText.reaction?.find { it.type == ReactionType.LIKE }?.participants?.size
                        ?: 0

        return chatText
    }

    fun mapToHash(chatText: ChatText): HashMap<*, *> {
        // The type is stored as a string resource, while ChatText holds it as an Int.
        return hashMapOf(
                "chatMessageType" to resourceProvider.getString(R.string.chat_message_type_text),
                "conversationId" to chatText.conversationId,
                "senderId" to chatText.senderId,
                "senderName" to chatText.senderName,
                "sentDate" to chatText.sendDate.toISO8601String(),
                "text" to chatText.text
        )
    }

    fun createChatText(conversationId: String, user: User, text: String): ChatText {

        return ChatText(
                sendDate = Calendar.getInstance().time,
                senderName = user.name,
                senderId = user.firebaseId,
                conversationId = conversationId,
                text = text
        )
    }
}
