/*
 * Backs a chat screen: it holds the current channel and the signed-in account in LiveData, derives
 * from the channel a Firestore query for that channel's messages, newest first, and sends text,
 * location and upload requests. A channel is set directly or read once from a conversation
 * document. In both cases updateChannelInfo posts it, loads the other members once to set the
 * title and member list, resets the account's unread count and stores the conversation id in
 * preferences. Sending writes a chat through ChatRepository, then notifies the loaded members and
 * updates read status. Rx subscriptions are tied to the view model through add(this).
 */
package com.velvobex.androidchat.ui.chat

import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.firebase.ui.firestore.SnapshotParser
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.ChannelRepository
import com.velvobex.androidchat.data.ChatRepository
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.add
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.extension.filterUserToPushNotification
import com.velvobex.androidchat.extension.getDirectMessageTitle
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatLocation
import com.velvobex.androidchat.model.ChatMessageType
import com.velvobex.androidchat.model.ChatTextMapper
import com.velvobex.androidchat.model.Type
import com.velvobex.androidchat.model.Upload
import com.velvobex.androidchat.model.User
import com.velvobex.coachapp.lib.utils.RxUtils
import com.velvobex.androidchat.util.SingleLiveData
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named

class ChatViewModel @Inject constructor(
    private val prefHelper: PrefHelper,
    @Named("users") private val userCollection: CollectionReference,
    @Named("chatMessages") private val chatCollection: CollectionReference,
    @Named("conversations") private val channelCollection: CollectionReference,
    private val resourceProvider: ResourceProvider,
    private val chatRepository: ChatRepository,
    private val channelRepository: ChannelRepository,
    @Named("snapshot_parser_chat")
    private val chatSnapshotParser: SnapshotParser<Chat>,
    @Named("snapshot_parser_user")
    private val userSnapshotParser: SnapshotParser<User>,
    @Named("snapshot_parser_channels")
    private val channelSnapshotParser: SnapshotParser<Channel>,
    private val chatTextMapper: ChatTextMapper
) : BaseViewModel() {
    /**
     * Listener on the conversation document opened by setConversation. It is removed after the
     * first result, and again in onCleared.
     */
    private var registration: ListenerRegistration? = null
    val fragmentTitle: MutableLiveData<String?> = MutableLiveData()

    val channel: MutableLiveData<Channel> = MutableLiveData()
    /**
     * Starts from the user stored in preferences. While it is null, sending text, locations and
     * uploads does nothing.
     */
    val account: MutableLiveData<User?> = MutableLiveData(prefHelper.getUser())
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val uploading: MutableLiveData<Boolean> = MutableLiveData(false)
    val message: MutableLiveData<String> = MutableLiveData()
    val uploadError: SingleLiveData<String> = SingleLiveData()
    /**
     * Recomputed each time message is set, so input of only spaces gives false.
     */
    val sendEnable: LiveData<Boolean> = Transformations.map(message) { it.isNotBlank() }
    val sendMessageError: SingleLiveData<String> = SingleLiveData()
    val uploadModel: SingleLiveData<Upload> = SingleLiveData()
    val channelLocked: LiveData<Boolean> = Transformations.map(channel){it.locked}
    val channelMembers: MutableLiveData<List<User>> = MutableLiveData()

    /**
     * Each new channel value rebuilds the query: messages whose conversationId equals the
     * channel's firebaseId, ordered by sentDate descending.
     */
    private val chatQuery: LiveData<Query> = Transformations
        .map(channel) {
            chatCollection
                .whereEqualTo("conversationId", it.firebaseId)
                .orderBy("sentDate", Query.Direction.DESCENDING)
        }

    /**
     * Observers get a fresh options builder for each channel, with the parser turning each
     * snapshot into a Chat. The observer finishes and builds it.
     */
    val builder: LiveData<FirestoreRecyclerOptions.Builder<Chat>> = Transformations.map(chatQuery) {
        FirestoreRecyclerOptions.Builder<Chat>()
            .setQuery(it, chatSnapshotParser)
    }

    fun setChannel(channel: Channel) {
        updateChannelInfo(channel)
    }

    /**
     * Reads the channel once by id. The Single ends on the first snapshot, so later changes to the
     * document are not followed. Errors are dropped, and channel keeps its previous value.
     */
    fun setConversation(conversationId: String) {
        Single
            .create<Channel> { emitter ->
                registration = channelCollection
                    .document(conversationId)
                    .addSnapshotListener { snapshot, e ->
                        when {
                            e != null -> {
                                emitter.onError(e)
                                return@addSnapshotListener
                            }
                            // Firestore gives a non-null snapshot even for a document that does
                            // not exist, so such a snapshot also goes to the parser.
                            snapshot != null -> emitter.onSuccess(channelSnapshotParser.parseSnapshot(snapshot))
                            else -> emitter.onError(Throwable())
                        }
                    }
            }
            .doFinally { registration?.remove() }
            .compose(RxUtils.applySingleScheduler())
            .subscribe(
                { updateChannelInfo(it) },
                { }
            )
            .add(this)
    }

    private fun updateChannelInfo(channel: Channel) {
        // postValue is applied later on the main thread, so myselfUpdateReadStatus below is given
        // the new channel instead of reading channel.value.
        this.channel.postValue(channel)
        getMemberInfo(channel)

        myselfUpdateReadStatus(channel)
        // Records this conversation id through PrefHelper every time a channel is applied.
        sendConversationState(channel.firebaseId)
    }

    /**
     * Public entry that resets the unread count for the channel currently held. It returns null
     * when no channel is set.
     */
    fun myselfUpdateReadStatus(): Task<Void>? = myselfUpdateReadStatus(this.channel.value)

    private fun myselfUpdateReadStatus(channel: Channel?): Task<Void>? =
        channel?.let { ch ->
            val updateMap = HashMap<String, Any>()
            // Finds the account's entry and builds a dotted field path, so only that participant's
            // count is set to 0. For example, key abc gives
            // chatParticipantSettingsNested.abc.unreadMessageCount. With no match the map stays
            // empty and update is still called.
            ch.chatParticipantSettingsNested?.firstOrNull { u ->
                u.userId == account.value?.firebaseId
            }?.let { s ->
                updateMap["chatParticipantSettingsNested.${s.key}.unreadMessageCount"] = 0
            }

            // The returned Task lets callers wait for the write; the listeners attached here do
            // nothing.
            channelCollection
                .document(ch.firebaseId)
                .update(updateMap)
                .addOnSuccessListener { }
                .addOnFailureListener { }
        }

    /**
     * Builds a text chat from the trimmed input through ChatTextMapper. This method checks only
     * for null values; the send button is gated by sendEnable.
     */
    fun sendTextMessage() {
        val firebaseId = channel.value?.firebaseId
        val user = account.value
        val massage = message.value?.trim()
        // The input is cleared only when the message is sent, so the text stays when no
        // channel or account is set.
        if (firebaseId != null && user != null && massage != null) {
            message.value = String.empty()
            sendNewChat(chatTextMapper.createChatText(firebaseId, user, massage))
        }
    }

    /**
     * Asks ChannelRepository to update read status for the current channel, passing whether the
     * sent message had an attachment. Results and errors are ignored, and nothing happens without
     * a channel.
     */
    private fun memberUpdateReadStatus(hasAttachment: Boolean = false) {
        channel.value?.let { channelRepository.updateReadStatus(hasAttachment, it) }
            ?.compose(RxUtils.applyCompletableScheduler())
            ?.subscribe({}, {})
            ?.add(this)
    }

    /**
     * Loads the channel's participants other than the account with one whereIn query on uid, then
     * sets the channel title and posts the title and the members.
     */
    private fun getMemberInfo(channel: Channel) {
        var memberRegistration: ListenerRegistration? = null
        Single
            .create<List<User>> { emitter ->
                val memberList: ArrayList<User> = ArrayList()
                // A channel with null participants, or whose only participant is the account,
                // yields an empty list without a query.
                val memberId = channel.participants?.filter { k -> k != account.value?.firebaseId } ?: emptyList()
                if (memberId.isEmpty()) {
                    emitter.onSuccess(memberList)
                    return@create
                }
                memberRegistration = userCollection.whereIn("uid", memberId)
                    .addSnapshotListener { snapshot, e ->
                        if (e != null) {
                            // An error ends the Single, so no title or member list is
                            // posted.
                            emitter.onError(e)
                            return@addSnapshotListener
                        }

                        snapshot?.documents?.map { userSnapshotParser.parseSnapshot(it) }?.let { t ->
                            memberList.addAll(t)
                        }
                        // Only this first emission reaches the subscriber; doFinally then
                        // removes the listener.
                        emitter.onSuccess(memberList)
                        // Also stored on the passed channel object, after the Single has already
                        // emitted.
                        channel.listUsers = memberList
                    }
            }
            .doFinally { memberRegistration?.remove() }
            .map {
                // Channel type 2 takes its title from the other members
                val title = if (channel.channelType == Type.DIRECT_MESSAGE) {
                    // The title is derived from the loaded member list.
                    getDirectMessageTitle(it)
                } else {
                    // Other types keep their own title and fall back to the chat_title string when
                    // it is null.
                    channel.title ?: resourceProvider.getString(R.string.chat_title)
                }
                // Written back onto the channel object that was posted, so pushNotification later
                // uses this title for notifications.
                channel.title = title
                fragmentTitle.postValue(title)
                channelMembers.postValue(it)
            }
            .compose(RxUtils.applySingleScheduler())
            .subscribe(
                {
                },
                {
                }
            )
            .add(this)
    }

    /**
     * Does not upload itself. It sets uploading and publishes an Upload with the current channel,
     * type, uri string and file name for uploadModel observers. It does nothing without a channel
     * or an account id.
     */
    fun uploadFirebaseStorage(uri: Uri, fileName: String?, @ChatMessageType type: Int) {
        val c = channel.value

        if (c == null){
            return
        }
        account.value?.firebaseId?.let { id ->
            channel.value?.let { ch ->
                ch.filterUserToPushNotification(id).let { recipientIds ->
                    uploading.postValue(true)
                    // Recipients are the loaded members whose firebaseId is among the returned
                    // ids. Before members load, this list is null.
                    uploadModel.value = Upload(c, type, uri.toString(), fileName, channelMembers.value?.filter { u -> recipientIds.contains(u.firebaseId) })
                }
            }
        }
    }

    /**
     * Sends a location chat stamped with the current time and the account's name and id. Without
     * an account or a channel it does nothing.
     */
    fun shareLocation(location: Location, label: String?, address: String?) {
        account.value?.let { account ->
            channel.value?.firebaseId
                ?.let { firebaseId ->
                    sendNewChat(
                        ChatLocation(
                            sendDate = Calendar.getInstance().time,
                            senderName = account.name,
                            senderId = account.firebaseId,
                            conversationId = firebaseId,
                            latitude = location.latitude,
                            longitude = location.longitude,
                            locationAddress = address,
                            locationName = label
                        )
                    )
                    // Set right after the send starts, not when the write finishes.
                    uploading.postValue(false)
                }
        }
    }

    /**
     * Writes the chat, stores the returned id on it, then sends notifications and updates read
     * status. A failed write only posts its message to sendMessageError.
     */
    private fun sendNewChat(chat: Chat) {
        chatRepository.addChat(chat)
            .map {
                chat.apply {
                    // The value from addChat becomes the chat's firebaseId before notifications
                    // are sent.
                    firebaseId = it
                }
            }
            .compose(RxUtils.applySingleScheduler())
            .subscribe(
                {
                    // Runs only after the write succeeds, so a failed send notifies no one.
                    pushNotifications(chat)

                    // These message types carry an attachment
                    memberUpdateReadStatus(chat.chatMessageType == ChatMessageType.ATTACHMENT ||
                            chat.chatMessageType == ChatMessageType.VIDEO ||
                            chat.chatMessageType == ChatMessageType.PHOTO ||
                            chat.chatMessageType == ChatMessageType.AUDIO)

                },
                {
                    sendMessageError.value = it.message
                }
            )
            .add(this)
    }

    private fun pushNotifications(chat: Chat) {
        // Notifies the loaded members whose ids filterUserToPushNotification returns for the
        // account. If members have not loaded yet, the elvis return exits without sending.
        account.value?.firebaseId?.let { id ->
            channel.value?.let { ch ->
                ch.filterUserToPushNotification(id).let { recipientIds ->
                    pushNotification(chat, channelMembers.value?.filter { u -> recipientIds.contains(u.firebaseId) } ?: return)
                }
            }
        }
    }

    private fun pushNotification(chat: Chat, user: List<User>) {
        // Uses the channel title, which getMemberInfo may have replaced, else the
        // module_feature_chat string. Results and errors of the send are ignored.
        val title = channel.value?.title ?: resourceProvider.getString(R.string.module_feature_chat)
        chatRepository.sendNotification(title, chat, user)
            .compose(RxUtils.applyCompletableScheduler())
            .subscribe(
                {
                },
                {
                }
            )
            .add(this)
    }

    fun sendConversationState(conversationId: String?) {
        prefHelper.updateConversationState(conversationId)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the conversation listener in case the Single from setConversation never
        // finished.
        registration?.remove()
    }

}
