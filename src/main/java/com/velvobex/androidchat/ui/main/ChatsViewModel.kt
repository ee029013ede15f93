/*
 * Keeps live lists of the signed-in user's group channels and direct conversations from Firestore,
 * with a last-message preview for each row and, for direct conversations, a title built from the
 * other members. setType starts one query listener per type. Each added conversation also gets its
 * own last-message listener, kept in a registration list at the same index as its row, so every
 * add, move and remove must change both lists in step. The last-message and member listeners
 * change Channel objects in place and publish only a row index, not a new list. Mute, archive and
 * leave write field updates to the conversation document, and the lists change afterwards only
 * through the query listeners.
 */
package com.velvobex.androidchat.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.add
import com.velvobex.androidchat.extension.getDirectMessageTitle
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatMapper
import com.velvobex.androidchat.model.ChatMessageType
import com.velvobex.androidchat.model.ChatText
import com.velvobex.androidchat.model.Type
import com.velvobex.androidchat.model.User
import com.velvobex.coachapp.lib.utils.RxUtils
import com.velvobex.androidchat.util.SingleLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class ChatsViewModel @Inject constructor(
    private val prefHelper: PrefHelper,
    private val resourceProvider: ResourceProvider,
    @Named("conversations")
    private val conversationCollection: CollectionReference,
    @Named("chatMessages")
    private val chatCollections: CollectionReference,
    @Named("users")
    private val userCollections: CollectionReference,
    private val chatMapper: ChatMapper,
    @Named("snapshot_parser_channels")
    private val channelSnapshotParser: SnapshotParser<Channel>,
    @Named("snapshot_parser_chat")
    private val chatSnapshotParser: SnapshotParser<Chat>,
    @Named("snapshot_parser_user")
    private val userSnapshotParser: SnapshotParser<User>
) : BaseViewModel() {
    private val channelType = MutableLiveData<Int>()
    /**
     * Holds 0 or 1. It is the document-level filter for the group-channel query, and it picks
     * which direct view row indexes are taken from; it starts at 0.
     */
    private val isArchived = MutableLiveData(0)
    /**
     * Holds the running query listener for its type so that a later load or onCleared can remove
     * it.
     */
    private val channelRegistration = MutableLiveData<ListenerRegistration>()
    private val directRegistration = MutableLiveData<ListenerRegistration>()
    /**
     * Entry i is the last-message listener for row i of channels; the listener callbacks keep both
     * lists the same length and in the same order.
     */
    private var channelInfoRegistration = MutableLiveData<ArrayList<ListenerRegistration>>(arrayListOf())
    private var directInfoRegistration =
        MutableLiveData<ArrayList<ListenerRegistration>>(arrayListOf())

    /**
     * The query listener replaces this with a freshly built list on each snapshot and does not
     * mutate the posted list.
     */
    val channels = MutableLiveData<ArrayList<Channel>>()
    /**
     * Holds every direct conversation, archived or not; the two mapped views below split it per
     * user.
     */
    private val _directChannels = MutableLiveData<ArrayList<Channel>>()
    /**
     * Keeps the channels where the current user's entry has isArchived 0. A channel with no entry
     * for that user, or with null settings, compares null to 0 and so appears in neither view; for
     * example, settings [{userId = me, isArchived = 1}] place the channel only in the archived
     * view.
     */
    val directChannels: LiveData<List<Channel>> = Transformations.map(_directChannels) {
        val currentUser = prefHelper.getUser()
        val id = currentUser?.firebaseId ?: listOf<String>()
        it.filter { channel ->
            channel.chatParticipantSettingsNested?.find { nestedObjectSetting ->
                nestedObjectSetting.userId == id
            }?.isArchived == 0
        }
    }

    /**
     * The same match with isArchived 1. Both maps run again each time _directChannels is set, and
     * they read the user from prefHelper at that moment.
     */
    val directArchivedChannels: LiveData<List<Channel>> = Transformations.map(_directChannels) {
        val currentUser = prefHelper.getUser()
        val id = currentUser?.firebaseId ?: listOf<String>()
        it.filter { channel ->
            channel.chatParticipantSettingsNested?.find { nestedObjectSetting ->
                nestedObjectSetting.userId == id
            }?.isArchived == 1
        }
    }

    /**
     * Row index in channels whose preview was changed in place, so an observer can redraw one row
     * instead of the whole list.
     */
    val updateChannelIndex = MutableLiveData<Int>()
    /**
     * Row index in whichever direct view isArchived selects, not in _directChannels.
     */
    val updateDirectChannelIndex = MutableLiveData<Int>()
    /**
     * Emits a channel whose mute length the user still has to choose; only the one-argument
     * actionChannelMute sets it.
     */
    val actionMuteSelection = SingleLiveData<Channel>()

    /**
     * Both flags are stored before loading because loadChannels reads isArchived.value when it
     * builds the group-channel query.
     */
    fun setType(@Type type: Int, archive: Int = 0) {
        channelType.value = type
        isArchived.value = archive

        // Type 0 loads both channels (1) and direct channels (2)
        if (type == Type.ALL) {
            loadChannels(Type.CHANNELS)
            loadChannels(Type.DIRECT_MESSAGE)
        } else {
            loadChannels(type)
        }
    }

    /**
     * Each call goes through setType, so it always tears down and restarts the listeners for the
     * given type.
     */
    fun loadChannelIfNotReady(@Type type: Int, archive: Int = 0) {
        setType(type, archive)
    }

    /**
     * Returns without doing anything when no user is stored. Only group channels filter isArchived
     * in the query; direct conversations load archived and active together and are split per user
     * by the mapped views.
     */
    private fun loadChannels(currentType: Int) {
        val currentUser = prefHelper.getUser() ?: return
        val userId = currentUser.firebaseId

        // Both queries combine array-contains and equality filters with an order on another field,
        // which Firestore serves only with a matching composite index.
        val query =
            if (currentType == Type.CHANNELS) {
                conversationCollection
                    .whereArrayContains(
                        "participants",
                        userId
                    )
                    .whereEqualTo(
                        "type",
                        chatMapper.mapperTypeToText(currentType)
                    )
                    .whereEqualTo("isArchived", isArchived.value)
                    .orderBy(
                        "latestMessageTimestamp",
                        Query.Direction.DESCENDING
                    )
            } else {
                conversationCollection
                    .whereArrayContains("participants", userId)
                    .whereEqualTo(
                        "type",
                        chatMapper.mapperTypeToText(currentType)
                    )
                    .orderBy(
                        "latestMessageTimestamp",
                        Query.Direction.DESCENDING
                    )
            }

        // Works on a copy of the posted list, so observers keep the old list until the new one is
        // set. Changes are applied in delivery order because Firestore gives oldIndex and newIndex
        // as if every earlier change in the snapshot has already been applied. An error leaves the
        // list unchanged.
        val snapshotListener = EventListener<QuerySnapshot> { s, e ->
            if (e != null) {
                return@EventListener
            }
            val list =
                if (currentType == Type.DIRECT_MESSAGE) {
                    ArrayList(_directChannels.value ?: arrayListOf())
                } else {
                    ArrayList(channels.value ?: arrayListOf())
                }

            var channel: Channel
            s?.documentChanges?.forEach { change ->
                when (change.type) {
                    // The check uses Channel's equals; a duplicate gets neither a row nor a
                    // listener. Otherwise the row and its last-message listener are both inserted
                    // at newIndex.
                    DocumentChange.Type.ADDED -> {
                        channel = channelSnapshotParser.parseSnapshot(change.document)
                        if (!list.contains(channel)) {
                            list.add(change.newIndex, channel)
                            createLastMessageRegistration(channel, currentType, change.newIndex)
                        }
                    }
                    DocumentChange.Type.MODIFIED -> {
                        // The bounds check guards the index read. When the latest-message
                        // timestamp is unchanged, the preview text and sender name held by the old
                        // object are carried over to the newly parsed object.
                        if (change.oldIndex == change.newIndex) {
                            if (list.size > change.newIndex && change.newIndex >= 0) {
                                val currentChannelInfo = list[change.oldIndex]
                                channel = channelSnapshotParser.parseSnapshot(change.document)
                                if (channel.latestMessageTimestamp
                                    == currentChannelInfo.latestMessageTimestamp
                                ) {
                                    channel.lastMessage = currentChannelInfo.lastMessage
                                    channel.lastMessageOfUserName =
                                        currentChannelInfo.lastMessageOfUserName
                                } else {
                                    // When the timestamp differs, the old listener would keep
                                    // writing into the discarded object, so it is removed and a
                                    // listener bound to the new object takes its slot.
                                    val registration = when (currentType) {
                                        Type.CHANNELS -> channelInfoRegistration.value
                                        Type.DIRECT_MESSAGE -> directInfoRegistration.value
                                        else -> null
                                    }
                                    registration?.get(change.newIndex)?.remove()
                                    registration?.set(
                                        change.newIndex,
                                        getLastChatOfChannels(channel, currentType)
                                    )
                                }
                                // With the same participants the known title is reused; otherwise
                                // the members are fetched again to rebuild it.
                                if (currentType == Type.DIRECT_MESSAGE) {
                                    if (channel.participants == currentChannelInfo.participants) {
                                        channel.title = currentChannelInfo.title
                                    } else {
                                        getDirectMessageMemberInfo(channel)
                                    }
                                }
                                list[change.newIndex] = channel
                            }
                        } else {
                            // The channel moved to another position in the list.
                            val currentChannelInfo = list[change.oldIndex]
                            channel = channelSnapshotParser.parseSnapshot(change.document)
                            // Removing at oldIndex before inserting at newIndex (below) follows
                            // Firestore's index rule: with oldIndex 3 and newIndex 0, the row
                            // leaves slot 3 and goes to slot 0, and the rows that were at 0 to 2
                            // move down by one.
                            list.removeAt(change.oldIndex)
                            if (channel.latestMessageTimestamp
                                == currentChannelInfo.latestMessageTimestamp
                            ) {
                                channel.lastMessage = currentChannelInfo.lastMessage
                                channel.lastMessageOfUserName =
                                    currentChannelInfo.lastMessageOfUserName
                            } else {
                                // If the latest messages having different
                                // time stamp
                                if (currentType == Type.DIRECT_MESSAGE) {
                                    // The listener is moved the same way as the row: the old one
                                    // is stopped, its slot is dropped, and a new one bound to the
                                    // new object goes in at newIndex.
                                    val registration = directInfoRegistration.value
                                    registration?.get(change.oldIndex)?.remove()
                                    registration?.removeAt(change.oldIndex)
                                    registration?.add(
                                        change.newIndex,
                                        getLastChatOfChannels(channel, currentType)
                                    )
                                } else {
                                    if (currentType == Type.CHANNELS) {
                                        val registration = channelInfoRegistration.value
                                        registration?.get(change.oldIndex)?.remove()
                                        registration?.removeAt(change.oldIndex)
                                        registration?.add(
                                            change.newIndex,
                                            getLastChatOfChannels(channel, currentType)
                                        )
                                    }
                                }
                            }
                            if (currentType == Type.DIRECT_MESSAGE) {
                                if (channel.participants == currentChannelInfo.participants) {
                                    channel.title = currentChannelInfo.title
                                } else {
                                    getDirectMessageMemberInfo(channel)
                                }
                            }
                            list.add(change.newIndex, channel)
                        }
                    }
                    DocumentChange.Type.REMOVED -> {
                        // The listener in the same slot is stopped before its slot is dropped, so
                        // it cannot change a row that is gone.
                        list.removeAt(change.oldIndex)
                        if (currentType == Type.CHANNELS) {
                            channelInfoRegistration.value?.let {
                                it[change.oldIndex].remove()
                                it.removeAt(change.oldIndex)
                            }
                        } else if (currentType == Type.DIRECT_MESSAGE) {
                            directInfoRegistration.value?.let {
                                it[change.oldIndex].remove()
                                it.removeAt(change.oldIndex)
                            }
                        }
                    }
                }
            }

            // Setting _directChannels also reruns both direct-view maps.
            if (currentType == Type.CHANNELS) {
                channels.value = list
            } else if (currentType == Type.DIRECT_MESSAGE) {
                _directChannels.value = list
            }
        }
        // A repeated load replaces the earlier query listener and its last-message listeners,
        // and the list is rebuilt from the first snapshot.
        if (currentType == Type.CHANNELS) {
            channelRegistration.value?.remove()
            // The old last-message listeners are stopped before the list is cleared, so none keeps
            // changing channels from the old list.
            channelInfoRegistration.value?.forEach { it.remove() }
            channelInfoRegistration.value?.clear()
            channels.value = arrayListOf()
        } else if (currentType == Type.DIRECT_MESSAGE) {
            directRegistration.value?.remove()
            directInfoRegistration.value?.forEach { it.remove() }
            directInfoRegistration.value?.clear()
            _directChannels.value = arrayListOf()
        }
        // The first snapshot reports every matching document as ADDED in query order, which fills
        // the rows and the registration list together.
        val registration = query.addSnapshotListener(snapshotListener)
        if (currentType == Type.CHANNELS) {
            // Stores the registration so onCleared can remove the query listener.
            channelRegistration.value = registration
        } else if (currentType == Type.DIRECT_MESSAGE) {
            directRegistration.value = registration
        }
    }

    /**
     * The listener goes in at the index where the row was just inserted. For direct conversations
     * a member lookup also starts, to build the title.
     */
    private fun createLastMessageRegistration(
        currentChannel: Channel,
        currentType: Int,
        index: Int
    ) {
        val registration = getLastChatOfChannels(currentChannel, currentType)
        if (currentType == Type.CHANNELS) {
            channelInfoRegistration.value?.add(index, registration)
        } else if (currentType == Type.DIRECT_MESSAGE) {
            directInfoRegistration.value?.add(index, registration)
            getDirectMessageMemberInfo(currentChannel)
        }
    }

    /**
     * Listens for the latest message of the channel and updates its preview.
     */
    private fun getLastChatOfChannels(channel: Channel, type: Int): ListenerRegistration {
        // The listener runs until its registration is removed by a later load, by a change in the
        // query listener, or by onCleared.
        val query = chatCollections
            .whereEqualTo("conversationId", channel.firebaseId)
            .orderBy("sentDate", Query.Direction.DESCENDING)
            .limit(5)
        val listener = EventListener<QuerySnapshot> { s, e ->
            if (e != null) {
                return@EventListener
            }
            // Only a change that adds the newest message (index 0, as sentDate is descending) is
            // read; an older message moving into the window is not.
            val document = s?.documentChanges?.firstOrNull {
                it.type == DocumentChange.Type.ADDED && it.newIndex == 0
            } ?: return@EventListener
            when (document.type) {
                DocumentChange.Type.ADDED -> {
                    val chat: Chat = chatSnapshotParser.parseSnapshot(document.document)
                    // The row index is looked up with equals when a message arrives, not when the
                    // listener was made, because rows can move in between. It is null when the
                    // list has no value.
                    var lastIndex: Int? = -1
                    when (type) {
                        Type.CHANNELS -> {
                            lastIndex = channels.value?.indexOf(channel)
                        }
                        Type.DIRECT_MESSAGE -> {
                            // The row index is taken in the shown, filtered list.
                            lastIndex = (if (isArchived.value == 1) directArchivedChannels else directChannels)
                                .value?.indexOf(channel)
                        }
                    }

                    // The preview is written into the captured Channel object; observers learn of
                    // it only through the index posted below.
                    channel.lastMessage = getLastMessageOfChat(chat)

                    val currentUser = prefHelper.getUser()
                    // The current user's own messages show the "you" string; other messages show
                    // the sender's name.
                    channel.lastMessageOfUserName =
                        if (chat.senderId == currentUser?.firebaseId) {
                            resourceProvider.getString(R.string.you)
                        } else {
                            chat.senderName
                        }

                    // No index is posted when the channel is not in the list being shown, for
                    // example a direct conversation that belongs to the other view.
                    if (lastIndex != null && lastIndex >= 0) {
                        // Notify which channel row changed
                        if (type == Type.CHANNELS) {
                            updateChannelIndex.value = lastIndex
                        } else if (type == Type.DIRECT_MESSAGE) {
                            updateDirectChannelIndex.value = lastIndex
                        }
                    }
                }
                else -> {
                }
            }
        }
        return query.addSnapshotListener(listener)
    }

    /**
     * Text messages give their own text, each media type gives a fixed string, and a null chat or
     * an unlisted type gives the unknown string. The TEXT case assumes every chat of that type is
     * a ChatText.
     */
    private fun getLastMessageOfChat(chat: Chat?): String {
        return when (chat?.chatMessageType) {
            ChatMessageType.TEXT -> (chat as ChatText).text
            ChatMessageType.LOCATION -> resourceProvider.getString(R.string.share_location)
            ChatMessageType.AUDIO -> resourceProvider.getString(R.string.share_audio)
            ChatMessageType.VIDEO -> resourceProvider.getString(R.string.share_video)
            ChatMessageType.PHOTO -> resourceProvider.getString(R.string.share_photo)
            ChatMessageType.ATTACHMENT -> resourceProvider.getString(R.string.share_a_file)
            else -> resourceProvider.getString(R.string.unknown)
        }
    }

    /**
     * Loads the participants other than the current user, stores them and the title built from
     * them on the channel, then posts the channel's row index. The Single finishes on the first
     * snapshot.
     */
    private fun getDirectMessageMemberInfo(channel: Channel) {
        var task: ListenerRegistration? = null
        val single: Single<Int> = Single.create<Int> { emitter ->
            val listUsers = arrayListOf<User>()

            val currentUser = prefHelper.getUser()
            val currentUserId = currentUser?.firebaseId

            // Get participants of channel except current user id
            val listParticipants:List<String> = channel.participants?.filter {  userId ->
                userId != currentUserId
            } ?: emptyList()

            // task is set inside create so that both setCancellable and doAfterSuccess can reach
            // the listener.
            task = userCollections
                .whereIn("uid", listParticipants)
                .addSnapshotListener { value, error ->
                    if (error != null) {
                        emitter.onError(error)
                        return@addSnapshotListener
                    }
                    value?.documents?.forEach {
                        listUsers.add(userSnapshotParser.parseSnapshot(it))
                    }

                    channel.listUsers = listUsers
                    channel.title = getDirectMessageTitle(listUsers)

                    // indexOf gives -1 when the channel is not in the shown list, and no row is
                    // redrawn then.
                    val shownChannels =
                        if (isArchived.value == 1) directArchivedChannels else directChannels
                    val index: Int = shownChannels.value?.indexOf(channel) ?: -1

                    emitter.onSuccess(index)
                }
            // Disposing before the first snapshot arrives removes the listener.
            emitter.setCancellable { task?.remove() }
        }
        var disposable: Disposable
        disposable = single
            .doAfterSuccess {
                task?.let {
                    // Stop listening once the member info has been loaded
                    it.remove()
                }
            }
            .compose(RxUtils.applySingleScheduler())
            .subscribe({
                    // Only an index found in the shown view is posted; errors go to an empty
                    // handler.
                    if (it >= 0) updateDirectChannelIndex.value = it
            }, {
            })

        disposable.add(this@ChatsViewModel)
    }

    /**
     * Reads the current user's mutedTimestamp. A missing entry gives 0, which counts as not muted.
     * For example, if the mute ends at 5000 ms and now is 3000 ms, the channel is still muted and
     * is unmuted by setting the end to now minus 1 ms; otherwise the UI is asked to choose a
     * length.
     */
    fun actionChannelMute(channel: Channel) {
        val currentUser = prefHelper.getUser()
        val currentUserId = currentUser?.firebaseId
        val current = Timestamp.now().toDate().time
        val timestamp = channel.chatParticipantSettingsNested?.find { nestedObjectSetting ->
            nestedObjectSetting.userId == currentUserId
        }?.mutedTimestamp?.time ?: 0
        if (timestamp > current) {
            actionChannelMute(channel, -1)
        } else {
            actionMuteSelection.value = channel
        }
    }

    /**
     * Sets the muted timestamp of the current user in the [Channel].
     * @param [channel] The [Channel] will be muted.
     * @param [after] Milliseconds from now until the mute ends.
     */
    fun actionChannelMute(channel: Channel, after: Long) {
        val currentUser = prefHelper.getUser()
        val currentUserId = currentUser?.firebaseId
        val data = hashMapOf<String, Any>()
        channel.chatParticipantSettingsNested?.find {
            it.userId == currentUserId
        }?.let {
            val currentTime = Timestamp.now().toDate().time + after
            data["chatParticipantSettingsNested" + "." + it.key + "." + "mutedTimestamp"] =
                Timestamp(Date(currentTime))
        }
        conversationCollection
            .document(channel.firebaseId)
            .update(data)
            .addOnSuccessListener {}
            .addOnFailureListener {}
    }

    /**
     * Archive the [Channel] is active.
     * @param [channel] The [Channel] will be archived.
     */
    fun actionChannelArchive(channel: Channel) {
        val data = hashMapOf<String, Any>()
        val archived =
            if (!channel.archived) 1 else 0
        val currentUser = prefHelper.getUser()
        val currentUserId = currentUser?.firebaseId
        if (channel.channelType == Type.DIRECT_MESSAGE) {
            channel.chatParticipantSettingsNested?.find {
                it.userId == currentUserId
            }?.let {
                data["chatParticipantSettingsNested" + "." + it.key + "." + "isArchived"] =
                    archived
            }
        } else {
            data["isArchived"] = archived
        }
        conversationCollection
            .document(channel.firebaseId)
            .update(data)
            .addOnSuccessListener {}
            .addOnFailureListener {
            }
    }

    /**
     * Leave the [Channel] is active.
     * @param [channel] The [Channel] will be leaved.
     */
    fun actionLeaveChannel(channel: Channel) {
        val currentUser = prefHelper.getUser() ?: return
        val data = hashMapOf<String, Any>()
        channel.chatParticipantSettingsNested?.find {
            it.userId == currentUser.firebaseId
        }?.let {
            data["chatParticipantSettingsNested" + "." + it.key] =
                FieldValue.delete()
        }
        data["participants"] =
            FieldValue.arrayRemove(currentUser.firebaseId)
        channel.listAdminId?.find {
            it == currentUser.firebaseId
        }?.let {
            data["listAdminId"] =
                FieldValue.arrayRemove(currentUser.firebaseId)
        }
        conversationCollection
            .document(channel.firebaseId)
            .update(data)
            .addOnSuccessListener {}
            .addOnFailureListener {}
    }

    /**
     * Removes both query listeners and every last-message listener that is still stored.
     */
    override fun onCleared() {
        super.onCleared()
        channelRegistration.value?.remove()
        directRegistration.value?.remove()
        channelInfoRegistration.value?.forEach {
            it.remove()
        }
        directInfoRegistration.value?.forEach {
            it.remove()
        }
    }
}
