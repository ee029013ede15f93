/*
 * Reads and writes chat conversations in the "conversations" Firestore collection. ChannelMapper
 * turns a Channel into a field map and back, PrefHelper supplies the current user, and
 * ResourceProvider supplies the not-found message. Each call wraps one Firestore task in an RxJava
 * Single or Completable. The task starts only when the result is subscribed to, and a failure
 * listener forwards the task's failure as the error.
 */
package com.velvobex.androidchat.data.repository

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.ChannelRepository
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.ChannelMapper
import com.velvobex.androidchat.model.ChannelProperties
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class ChannelRepositoryImpl @Inject constructor(
    @Named("conversations") private val channelReference: CollectionReference,
    private val channelMapper: ChannelMapper,
    private val prefHelper: PrefHelper,
    private val resourceProvider: ResourceProvider
) : ChannelRepository {

    /**
     * Stores a new conversation and emits its document id.
     */
    override fun addChannel(channel: Channel): Single<String> {
        // Runs the add on every subscription, so subscribing twice stores two documents.
        return Single.create { emitter ->
            channelReference.add(channelMapper.mapperToHash(channel))
                .addOnSuccessListener {
                    // it is the new document's reference; its id is the one Firestore assigned.
                    emitter.onSuccess(it.id)
                }.addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    /**
     * After a message is sent: every other member gets one more unread message, the conversation's
     * latest message time becomes now (the lists are ordered by it) and, for a message with an
     * attachment, the attachment count goes up by one.
     */
    override fun updateReadStatus(hasAttachment: Boolean, channel: Channel): Completable {
        return Completable.create { emitter ->
            val currentUserId = prefHelper.getUser()?.firebaseId
            // The time is set by the server when the write is applied, not from the device clock.
            val update = hashMapOf<String, Any>(
                ChannelProperties.LATEST_MESSAGE_TIME_STAMP to FieldValue.serverTimestamp()
            )
            // No settings leaves only the timestamp (and the attachment count). If no user is
            // stored, currentUserId is null and every member with a non-null userId is counted.
            // For example, with members A (the sender), B and C, only B's and C's counts go up.
            channel.chatParticipantSettingsNested
                ?.filter { it.userId != currentUserId }
                ?.forEach {
                    // The dotted path is keyed by the map entry's key, not by userId. It changes
                    // only that member's count field and leaves the rest of the nested map
                    // untouched. The increment is applied on the server, so concurrent senders do
                    // not overwrite each other.
                    update["${ChannelProperties.CHAT_PARTICIPANT_SETTINGS_NESTED}.${it.key}.${ChannelProperties.UNREAD_MESSAGE_COUNT}"] =
                        FieldValue.increment(1L)
                }
            if (hasAttachment) {
                // Counted once per message, whatever the number of files.
                update[ChannelProperties.ATTACHMENT_COUNT] = FieldValue.increment(1L)
            }
            // A Firestore update fails when the document does not exist, and that failure reaches
            // onError.
            channelReference.document(channel.firebaseId)
                .update(update)
                .addOnSuccessListener {
                    emitter.onComplete()
                }.addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    /**
     * Reads the conversation once; a conversation that does not exist is an error.
     */
    override fun getChannel(channelId: String): Single<Channel> {
        return Single.create { emitter ->
            channelReference.document(channelId).get()
                .addOnSuccessListener { snapshot ->
                    val data = snapshot.data
                    // Both checks are needed: a missing document and a document with no data are
                    // both reported as an error.
                    if (snapshot.exists() && data != null) {
                        emitter.onSuccess(channelMapper.mapFromHash(snapshot.id, data))
                    } else {
                        // The error carries only the localized message from
                        // R.string.channel_info_error, with no underlying cause.
                        emitter.onError(Throwable(resourceProvider.getString(R.string.channel_info_error)))
                    }
                }.addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }
}
