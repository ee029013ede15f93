/*
 * Drives the action screen for one chat message. setChatId listens to that message's Firestore
 * document, and each snapshot is parsed into a Chat and spread by loadChatInfo into LiveData for
 * ownership, message type and the four reaction toggles. The toggle handlers write nested reaction
 * fields back to the same document, so the listener then refreshes the toggles from the stored
 * state. The copy, download and delete actions read chatId or the last loaded chat, so they do
 * nothing useful until setChatId has run and a snapshot has arrived.
 */
package com.velvobex.androidchat.ui.chat.func

import androidx.lifecycle.MutableLiveData
import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.storage.FirebaseStorage
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.extension.add
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatAttachment
import com.velvobex.androidchat.model.ChatAudio
import com.velvobex.androidchat.model.ChatLocation
import com.velvobex.androidchat.model.ChatPhoto
import com.velvobex.androidchat.model.ChatText
import com.velvobex.androidchat.model.ChatVideo
import com.velvobex.androidchat.model.Reaction
import com.velvobex.androidchat.model.ReactionMapper
import com.velvobex.androidchat.model.ReactionType
import com.velvobex.androidchat.model.User
import com.velvobex.coachapp.lib.utils.RxUtils
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class FuncViewModel @Inject constructor(
    prefHelper: PrefHelper,
    @Named("chatMessages") private val chatCollection: CollectionReference,
    @Named("conversations") private val channelReference: CollectionReference,
    @Named("snapshot_parser_chat") private val chatSnapshotParser: SnapshotParser<Chat>,
    private val reactionMapper: ReactionMapper,
    private val firebaseStorage: FirebaseStorage
) : BaseViewModel() {

    /**
     * Set by setChatId and removed in onCleared, so snapshots stop once the ViewModel is cleared.
     */
    private var registration: ListenerRegistration? = null

    /**
     * Read once from preferences at construction; its firebaseId decides ownership and whether
     * each reaction counts as checked.
     */
    private val account: MutableLiveData<User> = MutableLiveData(prefHelper.getUser())

    private val chatId: MutableLiveData<String> = MutableLiveData()

    val chat: MutableLiveData<Chat> = MutableLiveData()

    /**
     * True when the message's senderId equals the current user's firebaseId.
     */
    val owner: MutableLiveData<Boolean> = MutableLiveData()
    val type: MutableLiveData<Int> = MutableLiveData()

    /**
     * Each flag is true when the current user's id is in that reaction's participants, and is
     * recomputed on every snapshot.
     */
    val smileChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    val heartChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    val likeChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    val starChecked: MutableLiveData<Boolean> = MutableLiveData(false)

    fun setChatId(chatId: String) {
        this.chatId.value = chatId
        registration =
            chatCollection.document(chatId).addSnapshotListener { snapshot, e ->
                if (e != null) {
                    // Listener errors are dropped, so the screen keeps the last loaded chat.
                    return@addSnapshotListener
                }
                snapshot?.let {
                    // A snapshot with no data, as after the document is deleted, is skipped rather
                    // than parsed.
                    if (it.data != null) {
                        loadChatInfo(chatSnapshotParser.parseSnapshot(it))
                    }
                }
            }
    }

    /**
     * Text messages give their text and locations their address, while the file-backed types give
     * their file name. A null field, an unknown type or no loaded chat gives an empty string.
     */
    fun getContentToCopy(): String {
        return when (val chat = chat.value) {
            is ChatText -> chat.text
            is ChatLocation -> chat.locationAddress ?: String.empty()
            is ChatAttachment -> chat.fileName ?: String.empty()
            is ChatVideo -> chat.fileName ?: String.empty()
            is ChatPhoto -> chat.fileName ?: String.empty()
            is ChatAudio -> chat.fileName ?: String.empty()
            else -> String.empty()
        }
    }

    /**
     * Returns (url, file name) for the four file-backed types. Text, location or no chat returns
     * null, so the caller can tell there is nothing to download.
     */
    fun getFileDownload(): Pair<String?, String>? {
        return when (val chat = chat.value) {
            is ChatAttachment -> Pair(chat.attachmentUrl, chat.fileName ?: String.empty())
            is ChatVideo -> Pair(chat.videoUrl, chat.fileName ?: String.empty())
            is ChatPhoto -> Pair(chat.photoUrl, chat.fileName ?: String.empty())
            is ChatAudio -> Pair(chat.audioUrl, chat.fileName ?: String.empty())
            else -> null
        }
    }

    fun deleteCurrentChat() {
        chatId.value?.let { chatId ->
            chatCollection.document(chatId).delete()
        }

        // Storage cleanup depends only on the cached chat, not on whether the document delete
        // succeeds.
        chat.value?.let { chat ->
            when (chat) {
                is ChatPhoto -> chat.fileReference
                is ChatAttachment -> chat.fileReference
                is ChatVideo -> chat.fileReference
                is ChatAudio -> chat.fileReference
                else -> null
            }?.let { ref ->
                // Remove the stored file and decrement the conversation's attachment counter
                Completable.create { emitter ->
                    firebaseStorage.getReference(ref).delete()
                    // FieldValue.increment applies the decrement on the server, so concurrent
                    // deletes do not overwrite each other's count.
                    val update = hashMapOf<String, Any>("attachmentsCount" to FieldValue.increment(-1L))
                    channelReference.document(chat.conversationId)
                        .update(update)
                        .addOnSuccessListener {}
                        .addOnFailureListener {}
                    // Completes at once without waiting for the storage delete or the counter
                    // update, and their results are discarded.
                    emitter.onComplete()
                }.compose(RxUtils.applyCompletableScheduler())
                    .subscribe({}, {}).add(this)
            }
        }
    }

    fun likeCheckedChanged(checked: Boolean) {
        updateReaction(ReactionType.LIKE, checked)
    }

    fun smileCheckedChanged(checked: Boolean) {
        updateReaction(ReactionType.SMILE, checked)
    }

    fun starCheckedChanged(checked: Boolean) {
        updateReaction(ReactionType.STAR, checked)
    }

    fun heartCheckedChanged(checked: Boolean) {
        updateReaction(ReactionType.HEART, checked)
    }

    /**
     * Builds dotted field paths under reactionsNested so that one update touches only this
     * reaction's fields and leaves the others intact.
     */
    private fun updateReaction(reaction: Int, checked: Boolean) {
        account.value?.firebaseId?.let { userId ->
            chat.value?.let { chat ->
                val reactionField = when (reaction) {
                    // Any other value is star.
                    ReactionType.HEART -> "heartNested"
                    ReactionType.LIKE -> "likeNested"
                    ReactionType.SMILE -> "smileNested"
                    else -> "starNested"
                }
                val update = hashMapOf<String, Any>()
                val chatReactions = chat.getReactions()
                val reactionData = chatReactions?.find { it.type == reaction }
                when {
                    // No entry of this type exists yet, so it is created active with its type text
                    // and the user as first participant, whatever the value of checked.
                    reactionData == null -> {
                        update["reactionsNested.$reactionField.isActive"] = 1
                        update["reactionsNested.$reactionField.type"] =
                            reactionMapper.mapToText(reaction)
                        update["reactionsNested.$reactionField.arrayParticipants"] =
                            FieldValue.arrayUnion(userId)
                    }
                    !reactionData.participants.isNullOrEmpty() -> {
                        // Checking keeps it at 1. Unchecking stores whether others remain:
                        // participants [a, b] with a unchecking gives true, and [a] alone gives
                        // false.
                        update["reactionsNested.$reactionField.isActive"] =
                            if (checked) 1 else reactionData.participants!!.size > 1
                        update["reactionsNested.$reactionField.arrayParticipants"] =
                            if (checked) FieldValue.arrayUnion(userId)
                            else FieldValue.arrayRemove(userId)
                    }
                    else -> {
                        // The entry exists with no participants, so it is reactivated with the
                        // user added, whatever the value of checked.
                        update["reactionsNested.$reactionField.isActive"] = 1
                        update["reactionsNested.$reactionField.arrayParticipants"] =
                            FieldValue.arrayUnion(userId)
                    }
                }
                // Writes to the chat's own firebaseId, and the snapshot listener then pushes the
                // new state back into the toggles.
                chatCollection.document(chat.firebaseId).update(update)
            }
        }
    }

    /**
     * Runs from the snapshot callback, which Firestore delivers on the main thread by default, so
     * setting .value directly is allowed.
     */
    private fun loadChatInfo(chat: Chat) {
        this.chat.value = chat
        owner.value = chat.senderId == account.value?.firebaseId
        type.value = chat.chatMessageType
        starChecked.value = checkReactionStatus(chat, ReactionType.STAR)
        likeChecked.value = checkReactionStatus(chat, ReactionType.LIKE)
        smileChecked.value = checkReactionStatus(chat, ReactionType.SMILE)
        heartChecked.value = checkReactionStatus(chat, ReactionType.HEART)
    }

    /**
     * Only the six listed message types can report a reaction; any other Chat gives false. A
     * missing user id gives false for a non-null participant list.
     */
    private fun checkReactionStatus(chat: Chat, @ReactionType reaction: Int): Boolean {
        return when (chat) {
            is ChatText, is ChatPhoto,
            is ChatLocation, is ChatVideo,
            is ChatAttachment, is ChatAudio -> {
                chat.getReactions()?.find { it.type == reaction }?.participants?.contains(account.value?.firebaseId) ?: false
            }
            else -> false
        }
    }

    /**
     * Returns each subtype's own reaction list, or null for other types. updateReaction treats
     * null the same as having no entry.
     */
    private fun Chat.getReactions(): List<Reaction>? = when (this) {
        is ChatText -> reaction
        is ChatPhoto -> reaction
        is ChatLocation -> reaction
        is ChatVideo -> reaction
        is ChatAttachment -> reaction
        is ChatAudio -> reaction
        else -> null
    }

    override fun onCleared() {
        super.onCleared()
        // Without this call, the Firestore listener would keep updating a cleared ViewModel.
        registration?.remove()
    }

}
