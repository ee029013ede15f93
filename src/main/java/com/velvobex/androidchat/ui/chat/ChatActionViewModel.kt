/*
 * Supports actions on chat messages; its one method deletes a message document by id from the
 * Firestore collection injected under the chatMessages name.
 */
package com.velvobex.androidchat.ui.chat

import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.firestore.CollectionReference
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.ChatRepository
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.model.ChannelMapper
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatTextMapper
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.model.UserMapper
import javax.inject.Inject
import javax.inject.Named

class ChatActionViewModel @Inject constructor(
    prefHelper: PrefHelper,
    @Named("users") private val userCollection: CollectionReference,
    @Named("chatMessages") private val chatCollection: CollectionReference,
    @Named("conversations") private val channelCollection: CollectionReference,
    private val resourceProvider: ResourceProvider,
    private val chatRepository: ChatRepository,
    private val userMapper: UserMapper,
    @Named("snapshot_parser_chat")
    private val chatSnapshotParser: SnapshotParser<Chat>,
    @Named("snapshot_parser_user")
    private val userSnapshotParser: SnapshotParser<User>,
    private val chatTextMapper: ChatTextMapper,
    private val channelMapper: ChannelMapper
) : BaseViewModel() {

    /**
     * Returns at once while Firestore performs the delete asynchronously; the attached listeners
     * do nothing on success or failure, so the caller learns nothing of the outcome. In Firestore,
     * deleting an id with no document still completes successfully.
     */
    fun deleteChat(chatId: String) {
        chatCollection.document(chatId)
            .delete()
            .addOnSuccessListener {

            }.addOnFailureListener {

            }
    }
}
