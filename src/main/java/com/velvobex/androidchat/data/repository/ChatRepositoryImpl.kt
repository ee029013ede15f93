/*
 * Stores chat messages of six kinds in a Firestore collection and sends a data notification about
 * a message to other users' devices through a Volley request to Firebase Cloud Messaging. addChat
 * uses the chat's message type to pick a mapper, casts the chat to the matching subtype, writes
 * the resulting hash as a new document and emits its generated id. sendNotification checks the
 * receivers and the stored sender, then builds a JSON payload whose preview text comes from
 * getMessage. The private overload posts that payload on one lazily created request queue that
 * every call shares.
 */
package com.velvobex.androidchat.data.repository

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.ChatRepository
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatAttachmentMapper
import com.velvobex.androidchat.model.ChatAudioMapper
import com.velvobex.androidchat.model.ChatLocationMapper
import com.velvobex.androidchat.model.ChatPhotoMapper
import com.velvobex.androidchat.model.ChatText
import com.velvobex.androidchat.model.ChatTextMapper
import com.velvobex.androidchat.model.ChatVideoMapper
import com.velvobex.androidchat.model.ChatAttachment
import com.velvobex.androidchat.model.ChatMessageType
import com.velvobex.androidchat.model.ChatAudio
import com.velvobex.androidchat.model.ChatLocation
import com.velvobex.androidchat.model.ChatPhoto
import com.velvobex.androidchat.model.ChatVideo
import com.velvobex.androidchat.model.User
import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Named

class ChatRepositoryImpl @Inject constructor(
    private val context: Context,
    @Named("chatMessages") private val chatReference: CollectionReference,
    private val firestore: FirebaseFirestore,
    private val chatTextMapper: ChatTextMapper,
    private val chatPhotoMapper: ChatPhotoMapper,
    private val chatVideoMapper: ChatVideoMapper,
    private val chatAudioMapper: ChatAudioMapper,
    private val chatAttachmentMapper: ChatAttachmentMapper,
    private val chatLocationMapper: ChatLocationMapper,
    val resourceProvider: ResourceProvider,
    private val prefHelper: PrefHelper
) : ChatRepository {

    /**
     * The queue is built on the first notification send and reused afterwards, so every request
     * goes through one queue tied to the injected context.
     */
    private val requestQueue: RequestQueue by lazy {
        Volley.newRequestQueue(context)
    }

    override fun addChat(chat: Chat, disableNetwork: Boolean): Single<String> {
        // Nothing is written until subscription, and each subscription adds a fresh document, so
        // subscribing twice stores the message twice. Exactly one of onSuccess or onError fires
        // per write.
        return Single.create { emitter ->
            when (chat.chatMessageType) {
                ChatMessageType.TEXT -> {
                    // The cast only works if chatMessageType matches the runtime class. A chat
                    // typed TEXT that is not a ChatText throws inside create, and Single.create
                    // reports that to the subscriber as onError.
                    chatReference.add(chatTextMapper.mapToHash(chat as ChatText))
                        .addOnSuccessListener {
                            // it is the DocumentReference of the newly added document, so the
                            // emitted value is the id Firestore generated for it.
                            emitter.onSuccess(it.id)
                        }.addOnFailureListener {
                            emitter.onError(it)
                        }
                }
                ChatMessageType.LOCATION -> {
                    chatReference.add(chatLocationMapper.mapToHash(chat as ChatLocation))
                        .addOnSuccessListener {
                            emitter.onSuccess(it.id)
                        }.addOnFailureListener {
                            emitter.onError(it)
                        }
                }
                ChatMessageType.AUDIO -> {
                    chatReference.add(chatAudioMapper.mapToHash(chat as ChatAudio))
                        .addOnSuccessListener {
                            emitter.onSuccess(it.id)
                        }.addOnFailureListener {
                            emitter.onError(it)
                        }
                }
                ChatMessageType.VIDEO -> {
                    chatReference.add(chatVideoMapper.mapToHash(chat as ChatVideo))
                        .addOnSuccessListener {
                            emitter.onSuccess(it.id)
                        }.addOnFailureListener {
                            emitter.onError(it)
                        }
                }
                ChatMessageType.PHOTO -> {
                    chatReference.add(chatPhotoMapper.mapToHash(chat as ChatPhoto))
                        .addOnSuccessListener {
                            emitter.onSuccess(it.id)
                        }.addOnFailureListener {
                            emitter.onError(it)
                        }
                }
                ChatMessageType.ATTACHMENT -> {
                    chatReference.add(chatAttachmentMapper.mapToHash(chat as ChatAttachment))
                        .addOnSuccessListener {
                            emitter.onSuccess(it.id)
                        }.addOnFailureListener {
                            emitter.onError(it)
                        }
                }
                else -> {
                    // Any other type, including a null type, writes nothing and still succeeds,
                    // emitting the value of String.empty() instead of a document id.
                    emitter.onSuccess(String.empty())
                }
            }
        }
    }

    override fun sendNotification(channelTitle: String, chat: Chat, users: List<User>): Completable {
        // The sender is read from preferences when this method is called, not when the returned
        // Completable is subscribed.
        val sender: User? = prefHelper.getUser()
        return when {
            // The empty check runs first, so an empty receiver list completes at once even when no
            // sender is stored.
            users.isEmpty() -> {
                Completable.complete()
            }
            sender == null -> {
                Completable.error(Throwable("Sender not exists"))
            }
            else -> {
                // The payload is built inside flatMapCompletable, so no JSON is assembled and no
                // request is sent until subscription.
                val notificationData = Single.just(users).flatMapCompletable { users ->
                    val notificationData = JSONObject()
                    notificationData.put("senderName", sender.name)
                    // For a ChatText this is the message text; every other type gets a localized
                    // label such as the share-photo string.
                    notificationData.put("chatMessage", getMessage(chat))
                    notificationData.put("conversationId", chat.conversationId)
                    notificationData.put("chatId", chat.firebaseId)
                    notificationData.put("senderId", sender.firebaseId)
                    notificationData.put("senderAvatar", sender.avatar)
                    notificationData.put("conversationTitle", channelTitle)

                    // Receiver tokens are added in list order and all go out in a single request.
                    val receivers = JSONArray()
                    for (receiver in users) {
                        receivers.put(receiver.fcmToken)
                    }

                    val notificationsListData = JSONObject()
                    // registration_ids sends the message to many devices at once. The custom
                    // fields go under "data", which FCM hands to the receiving app instead of
                    // showing as a notification itself.
                    notificationsListData.put("registration_ids", receivers)
                    notificationsListData.put("data", notificationData)

                    sendNotification(notificationsListData)
                }
                notificationData
            }
        }
    }

    /**
     * A null chat makes the safe call yield null, which falls through to the unknown label.
     */
    private fun getMessage(chat: Chat?): String? {
        return when (chat?.chatMessageType) {
            ChatMessageType.TEXT -> {
                (chat as ChatText).text
            }
            ChatMessageType.LOCATION -> {
                resourceProvider.getString(R.string.share_location)
            }
            ChatMessageType.AUDIO -> {
                resourceProvider.getString(R.string.share_audio)
            }
            ChatMessageType.VIDEO -> {
                resourceProvider.getString(R.string.share_video)
            }
            ChatMessageType.PHOTO -> {
                resourceProvider.getString(R.string.share_photo)
            }
            ChatMessageType.ATTACHMENT -> {
                resourceProvider.getString(R.string.share_a_file)
            }
            else -> {
                resourceProvider.getString(R.string.unknown)
            }
        }
    }

    private fun sendNotification(
        notification: JSONObject
    ): Completable {
        // The Completable completes as soon as any successful response arrives, and the response
        // body is ignored.
        return Completable.create {
            val listener = Response.Listener<JSONObject> { _ ->
                it.onComplete()
            }

            // Only the Volley error's message is kept; a null message becomes the value of
            // String.empty().
            val errorListener = Response.ErrorListener { error ->
                it.onError(Throwable(error.message ?: String.empty()))
            }

            val fcmSendMessageRequest = object : JsonObjectRequest(
                "https://fcm.googleapis.com/fcm/send", notification,
                listener, errorListener
            ) {
                // A new header map is built for each request. Authorization is "key=" followed by
                // the server key read from string resources.
                override fun getHeaders(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["Authorization"] =
                        "key=" + resourceProvider.getString(R.string.fcmServerKey)
                    params["Content-Type"] = "application/json"
                    return params
                }
            }
            // Volley runs the request on its own threads and calls the listeners back on the main
            // thread. Disposing the Completable does not remove the request from the queue.
            requestQueue.add(fcmSendMessageRequest)
        }
    }
}
