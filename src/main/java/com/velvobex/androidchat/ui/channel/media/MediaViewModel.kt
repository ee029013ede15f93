/*
 * Supplies Firestore paging options for a channel's media screen, with one LiveData per message
 * type. Setting channel feeds all four Transformations.map lambdas, which run while each result is
 * observed. Each lambda queries chatCollection for messages whose conversationId equals the
 * channel's firebaseId and whose chatMessageType equals the mapper's text for one ChatMessageType,
 * ordered newest first by sentDate. Every builder shares the same page config and snapshot parser.
 * No builder is emitted until channel holds a value.
 */
package com.velvobex.androidchat.ui.channel.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.firebase.ui.firestore.SnapshotParser
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatMapper
import com.velvobex.androidchat.model.ChatMessageType
import javax.inject.Inject
import javax.inject.Named

class MediaViewModel @Inject constructor(
    @Named("chatMessages") private val chatCollection: CollectionReference,
    @Named("snapshot_parser_chat") private val chatSnapshotParser: SnapshotParser<Chat>,
    @Named("media_page_config") private val mediaPagedConfig: PagedList.Config,
    private val chatMapper: ChatMapper,
) : BaseViewModel() {
    /**
     * This is the only input to the four builders; each new channel value produces a new builder
     * on every observed LiveData.
     */
    val channel = MutableLiveData<Channel>()

    /**
     * The four builders differ only in the ChatMessageType they filter on. Two equality filters
     * plus an orderBy on a third field need a matching composite index in Firestore.
     */
    val photoBuilder: LiveData<FirestorePagingOptions.Builder<Chat>> =
        Transformations.map(channel) { channel ->
            val query = chatCollection
                .whereEqualTo("conversationId", channel.firebaseId)
                .whereEqualTo("chatMessageType", chatMapper.mapperChatMessageTypeToText(ChatMessageType.PHOTO))
                .orderBy("sentDate", Query.Direction.DESCENDING)
            // A Builder is emitted rather than finished options, so the observer completes the
            // setup and calls build().
            FirestorePagingOptions.Builder<Chat>().setQuery(query, mediaPagedConfig, chatSnapshotParser)
        }

    val videoBuilder: LiveData<FirestorePagingOptions.Builder<Chat>> =
        Transformations.map(channel) { channel ->
            val query = chatCollection
                .whereEqualTo("conversationId", channel.firebaseId)
                .whereEqualTo("chatMessageType", chatMapper.mapperChatMessageTypeToText(ChatMessageType.VIDEO))
                .orderBy("sentDate", Query.Direction.DESCENDING)
            FirestorePagingOptions.Builder<Chat>().setQuery(query, mediaPagedConfig, chatSnapshotParser)
        }

    val audioBuilder: LiveData<FirestorePagingOptions.Builder<Chat>> =
        Transformations.map(channel) { channel ->
            val query = chatCollection
                .whereEqualTo("conversationId", channel.firebaseId)
                .whereEqualTo("chatMessageType", chatMapper.mapperChatMessageTypeToText(ChatMessageType.AUDIO))
                .orderBy("sentDate", Query.Direction.DESCENDING)
            FirestorePagingOptions.Builder<Chat>().setQuery(query, mediaPagedConfig, chatSnapshotParser)
        }

    /**
     * otherBuilder lists messages of type ATTACHMENT.
     */
    val otherBuilder: LiveData<FirestorePagingOptions.Builder<Chat>> =
        Transformations.map(channel) { channel ->
            val query = chatCollection
                .whereEqualTo("conversationId", channel.firebaseId)
                .whereEqualTo("chatMessageType", chatMapper.mapperChatMessageTypeToText(ChatMessageType.ATTACHMENT))
                .orderBy("sentDate", Query.Direction.DESCENDING)
            FirestorePagingOptions.Builder<Chat>().setQuery(query, mediaPagedConfig, chatSnapshotParser)
        }
}
