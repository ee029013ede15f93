/*
 * Supplies Firestore collection references, the messaging instance, paging configurations and
 * snapshot parsers for chat, each under a @Named qualifier where types clash. Collection
 * references come from the injected FirebaseFirestore by fixed collection name. The parsers turn
 * each DocumentSnapshot into a model object by passing its id and field map to a mapper. The chat
 * parser first picks the mapper from the message type.
 */
package com.velvobex.androidchat.di.builder

import androidx.paging.PagedList
import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.ChannelMapper
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatAttachmentMapper
import com.velvobex.androidchat.model.ChatAudioMapper
import com.velvobex.androidchat.model.ChatLocationMapper
import com.velvobex.androidchat.model.ChatMapper
import com.velvobex.androidchat.model.ChatMessageType
import com.velvobex.androidchat.model.ChatPhotoMapper
import com.velvobex.androidchat.model.ChatTextMapper
import com.velvobex.androidchat.model.ChatVideoMapper
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.model.UserMapper
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [(BaseFirestoreModule::class)])
class FirebaseModule {

    /**
     * Each collection provider switches Firestore logging off again, so whichever one resolves
     * first disables it. As singletons, each body runs at most once per component.
     */
    @Singleton
    @Provides
    @Named("users")
    fun providerUsers(firestore: FirebaseFirestore): CollectionReference {
        FirebaseFirestore.setLoggingEnabled(false)
        return firestore.collection("users")
    }

    @Singleton
    @Provides
    @Named("chatMessages")
    fun providerChatMessages(firestore: FirebaseFirestore): CollectionReference {
        FirebaseFirestore.setLoggingEnabled(false)
        return firestore.collection("chatMessages")
    }

    @Singleton
    @Provides
    @Named("conversations")
    fun providerConversations(firestore: FirebaseFirestore): CollectionReference {
        FirebaseFirestore.setLoggingEnabled(false)
        return firestore.collection("conversations")
    }

    @Singleton
    @Provides
    @Named("reports")
    fun providerReports(firestore: FirebaseFirestore): CollectionReference {
        FirebaseFirestore.setLoggingEnabled(false)
        return firestore.collection("reports")
    }

    /**
     * Exposes the default app's FirebaseMessaging instance for injection.
     */
    @Singleton
    @Provides
    fun providerFirebaseInstanceId(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }


    /**
     * With placeholders on, the list reports the full count and holds nulls for rows not loaded
     * yet. The first load asks for 150 items and later pages for 100. After those first 150,
     * touching item 100 already requests the next page.
     */
    @Singleton
    @Provides
    @Named("chat_page_config")
    fun providerChatPagedConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setPageSize(100)
                .setEnablePlaceholders(true)
                .setPrefetchDistance(50) // fetch next page when 50 items from bottom
                .setInitialLoadSizeHint(150)
                .build()
    }

    /**
     * User lists load 30 items first and 20 per page. Because the prefetch distance equals the
     * page size, touching item 10 of the first 30 already requests the next page.
     */
    @Singleton
    @Provides
    @Named("user_page_config")
    fun providerUserPagedConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(true)
                .setPrefetchDistance(20)
                .setInitialLoadSizeHint(30)
                .build()
    }

    /**
     * Same numbers as the user config but a separate binding, so media paging can change without
     * touching user lists.
     */
    @Singleton
    @Provides
    @Named("media_page_config")
    fun providerMediaPagedConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(true)
                .setPrefetchDistance(20)
                .setInitialLoadSizeHint(30)
                .build()
    }

    /**
     * Picks a mapper from the document's chatMessageType field, and each branch gets the document
     * id and the full field map.
     */
    @Singleton
    @Provides
    @Named("snapshot_parser_chat")
    fun providerChatSnapshotParser(chatMapper: ChatMapper,
                                   chatAttachmentMapper: ChatAttachmentMapper,
                                   chatLocationMapper: ChatLocationMapper,
                                   chatPhotoMapper: ChatPhotoMapper,
                                   chatTextMapper: ChatTextMapper,
                                   chatAudioMapper: ChatAudioMapper,
                                   chatVideoMapper: ChatVideoMapper): SnapshotParser<Chat> {

        return SnapshotParser<Chat> {

            // A missing field reads as null, and toString() turns it into the string "null" before
            // the type lookup. Any result other than the five listed types goes to the attachment
            // mapper.
            return@SnapshotParser  when(chatMapper.mapperChatMessageTextToType(it["chatMessageType"].toString())) {
                // data!! throws NullPointerException when the snapshot has no data, as for a
                // document that does not exist. The same holds in every branch and in the parsers
                // below.
                ChatMessageType.TEXT -> chatTextMapper.mapFromHash(it.id, it.data!!)
                ChatMessageType.LOCATION -> chatLocationMapper.mapFromHash(it.id, it.data!!)
                ChatMessageType.AUDIO -> chatAudioMapper.mapFromHash(it.id, it.data!!)
                ChatMessageType.VIDEO -> chatVideoMapper.mapFromHash(it.id, it.data!!)
                ChatMessageType.PHOTO -> chatPhotoMapper.mapFromHash(it.id, it.data!!)
                else -> chatAttachmentMapper.mapFromHash(it.id, it.data!!)
            }

        }
    }

    @Singleton
    @Provides
    @Named("snapshot_parser_channels")
    fun providerChannelsSnapshotParser(channelMapper: ChannelMapper): SnapshotParser<Channel> {

        return SnapshotParser<Channel> {

            // Channels use a single mapper with no type dispatch.
            return@SnapshotParser channelMapper.mapFromHash(it.id, it.data!!)
        }
    }

    @Singleton
    @Provides
    @Named("snapshot_parser_user")
    fun providerUsersSnapshotParser(userMapper: UserMapper): SnapshotParser<User> {

        return SnapshotParser<User> {

            // Users go through mapperFromAny instead of mapFromHash, with the same id and field
            // map.
            return@SnapshotParser userMapper.mapperFromAny(it.id, it.data!!)
        }
    }

}
