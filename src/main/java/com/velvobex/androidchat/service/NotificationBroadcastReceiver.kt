/*
 * Handles the inline reply action of a chat notification. It builds its own Firestore-backed
 * repositories, stores the typed text as a chat message, marks the conversation, loads the members
 * to notify and sends them a push. onReceive must call initComponent first, because the lateinit
 * repositories, mapper and prefs are only assigned there. It then hands the broadcast's
 * PendingResult into the Rx chain, which finishes it when the chain ends. On success the reply is
 * added to the shown messaging notification; on failure, or when the reply text or conversation id
 * is missing, the app's notifications are cancelled.
 */
package com.velvobex.androidchat.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.ChannelRepository
import com.velvobex.androidchat.data.ChatRepository
import com.velvobex.androidchat.data.UserRepository
import com.velvobex.androidchat.data.local.pref.AppPrefs
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.data.local.resource.ResourceProviderImpl
import com.velvobex.androidchat.data.repository.ChannelRepositoryImpl
import com.velvobex.androidchat.data.repository.ChatRepositoryImpl
import com.velvobex.androidchat.data.repository.UserRepositoryImpl
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.extension.filterUserToPushNotification
import com.velvobex.androidchat.model.AccessSettingMapper
import com.velvobex.androidchat.model.ChannelMapper
import com.velvobex.androidchat.model.ChatAttachmentMapper
import com.velvobex.androidchat.model.ChatAudioMapper
import com.velvobex.androidchat.model.ChatLocationMapper
import com.velvobex.androidchat.model.ChatMapper
import com.velvobex.androidchat.model.ChatPhotoMapper
import com.velvobex.androidchat.model.ChatTextMapper
import com.velvobex.androidchat.model.ChatVideoMapper
import com.velvobex.androidchat.model.ReactionMapper
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.model.UserMapper
import com.velvobex.androidchat.model.UserSettingMapper
import com.velvobex.coachapp.lib.utils.RxUtils
import com.velvobex.tennislocker.service.chat.GlobalNotificationBuilder
import com.velvobex.tennislocker.service.chat.MessagingService
import com.velvobex.tennislocker.service.chat.Notification
import com.velvobex.tennislocker.service.chat.NotificationData
import io.reactivex.disposables.CompositeDisposable

class NotificationBroadcastReceiver : BroadcastReceiver() {

    /**
     * These lateinit fields are assigned only by initComponent; reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var chatRepository: ChatRepository
    private lateinit var prefHelper: PrefHelper
    private lateinit var chatTextMapper: ChatTextMapper
    private lateinit var channelRepository: ChannelRepository
    private lateinit var userRepository: UserRepository

    /**
     * Holds the subscription created by sendTextMessage for a reply.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Builds the whole object graph anew on each call, so every received broadcast works with
     * fresh mappers and repositories that share one ResourceProviderImpl and one PrefHelper.
     */
    private fun initComponent(context: Context) {
        val resourceProviderImpl = ResourceProviderImpl(context)
        FirebaseFirestore.setLoggingEnabled(false)

        // Turns on local persistence with an unlimited cache. Firestore accepts new settings only
        // before the shared instance is first used in the process, so this assignment must come
        // before any other Firestore call.
        val settings = FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(true)
            .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED).build()
        val firestore = FirebaseFirestore.getInstance()
        firestore.firestoreSettings = settings

        // The three collections feed the chat, channel and user repositories respectively.
        val messageRef = firestore.collection("chatMessages")
        val channelRef = firestore.collection("conversations")
        val usersRef = firestore.collection("users")

        val reactionMapper = ReactionMapper(resourceProviderImpl)
        prefHelper = AppPrefs(context)
        chatTextMapper = ChatTextMapper(resourceProviderImpl, reactionMapper)
        val chatPhotoMapper = ChatPhotoMapper(resourceProviderImpl, reactionMapper)
        val chatVideoMapper = ChatVideoMapper(resourceProviderImpl, reactionMapper)
        val chatAudioMapper = ChatAudioMapper(resourceProviderImpl, reactionMapper)
        val chatAttachmentMapper = ChatAttachmentMapper(resourceProviderImpl, reactionMapper)
        val chatLocationMapper = ChatLocationMapper(resourceProviderImpl, reactionMapper)
        chatRepository = ChatRepositoryImpl(
            context,
            messageRef,
            firestore,
            chatTextMapper,
            chatPhotoMapper,
            chatVideoMapper,
            chatAudioMapper,
            chatAttachmentMapper,
            chatLocationMapper,
            resourceProviderImpl,
            prefHelper
        )

        val chatMapper = ChatMapper(resourceProviderImpl)
        val userSettingMapper = UserSettingMapper()
        val accessSettingMapper = AccessSettingMapper()
        val channelMapper = ChannelMapper(
            prefHelper,
            userSettingMapper,
            chatMapper,
            accessSettingMapper
        )
        val userMapper = UserMapper()
        channelRepository =
            ChannelRepositoryImpl(channelRef, channelMapper, prefHelper, resourceProviderImpl)
        val auth = FirebaseAuth.getInstance()
        userRepository = UserRepositoryImpl(
            usersRef,
            auth,
            resourceProviderImpl,
            userMapper,
            prefHelper,
            providerUsersSnapshotParser(userMapper)
        )
    }

    /**
     * Maps each user document to a User from its document id and field map; the !! throws if a
     * snapshot has no data.
     */
    private fun providerUsersSnapshotParser(userMapper: UserMapper): SnapshotParser<User> {
        return SnapshotParser { snapshot ->
            val id = snapshot.id
            userMapper.mapperFromAny(id, snapshot.data!!)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context nothing can be built or shown, so the broadcast is ignored.
        if (context == null) return

        initComponent(context)

        var message: CharSequence? = null

        // Only the reply action is handled; any other action, or a null intent, leaves the method
        // with nothing done.
        if (intent != null && "com.velvobex.androidchat.service.ACTION_REPLY" == intent.action) {
            val remoteInput = RemoteInput.getResultsFromIntent(intent)
            // message stays null when the intent carries no RemoteInput results or no text under
            // the reply key.
            message = remoteInput?.getCharSequence("com.velvobex.androidchat.service.EXTRA_REPLY")

            val conversationId = intent.getStringExtra("conversationId")

            val channelName = context.getString(R.string.module_feature_chat)
            val senderName = intent.getStringExtra("senderName")
            val chatMessage = intent.getStringExtra("chatMessage")

            // Missing extras become empty strings, so NotificationData always gets non-null ids
            // and titles.
            val notificationData = NotificationData(
                "com.velvobex.androidchat.service.CHAT_MESSAGING",
                channelName = channelName,
                conversationId = conversationId ?: String.empty(),
                contentTitle = senderName ?: String.empty(),
                contentMessage = chatMessage ?: String.empty(),
                senderName = senderName ?: String.empty()
            )

            // goAsync is requested only in this branch, and sendTextMessage takes over the duty to
            // finish it on every path.
            if (message != null && conversationId != null) {
                sendTextMessage(context, message, notificationData, goAsync())
            } else {
                cancelNotify(context)
            }
        }

    }

    private fun sendTextMessage(
        context: Context,
        message: CharSequence,
        notificationData: NotificationData,
        pendingResult: PendingResult?
    ) {
        // With no stored user the pending result is finished and nothing is sent; the notification
        // is left as it was.
        val currentUser = prefHelper.getUser() ?: run { pendingResult?.finish(); return }
        // The text is trimmed before sending, so "  hi  " is stored as "hi".
        val chatText = chatTextMapper.createChatText(
            notificationData.conversationId,
            currentUser,
            message.toString().trim()
        )

        // Store the reply, mark the channel, then push a notification to the other members
        compositeDisposable.add(
            chatRepository.addChat(chatText)
                .map {
                    // Stores the id that addChat returns on the chat text, so the later push
                    // refers to the saved message.
                    chatText.apply { this.firebaseId = it }

                }
                .flatMap {
                    channelRepository.getChannel(notificationData.conversationId)
                }
                .flatMap {
                    // updateReadStatus only signals completion, so toSingleDefault re-emits the
                    // same channel for the next step.
                    channelRepository.updateReadStatus(false, it).toSingleDefault(it)
                }
                .flatMap {
                    // Loads the users picked from the channel by filterUserToPushNotification,
                    // given the current user's id.
                    userRepository.getUsers(
                        it.filterUserToPushNotification(currentUser.firebaseId),
                        it
                    )
                }
                .map {
                    // The result of sendNotification becomes the chain's final value; the success
                    // handler ignores it.
                    chatRepository.sendNotification(
                        notificationData.channelName ?: String.empty(),
                        chatText,
                        it
                    )
                }
                .compose(RxUtils.applySingleScheduler())
                // The broadcast stays alive until the chain ends, so the reply is not lost.
                .doFinally { pendingResult?.finish() }
                .subscribe(
                    {
                        // Only after every step succeeded is the reply shown inside the existing
                        // notification.
                        addReply(context, message, notificationData)
                    }, {
                        // Any failure in the chain cancels the notifications instead of showing a
                        // reply that was not sent.
                        cancelNotify(context)
                    }
                )
        )
    }

    /**
     * cancelAll removes every notification this app has posted, not only the one for this
     * conversation.
     */
    private fun cancelNotify(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancelAll()
    }

    private fun addReply(
        context: Context,
        message: CharSequence,
        notificationData: NotificationData
    ) {
        // The shared builder is used only when its extras name the same conversation; otherwise
        // this is null.
        val mNotifyBuilder = GlobalNotificationBuilder.notificationCompatBuilderInstance
            ?.takeIf { it.extras.getString("conversationId") == notificationData.conversationId }
        val sender = prefHelper.getUser()
        // With no shared builder, or one of another conversation, the reply is still sent but is
        // not added to the shown notification.
        mNotifyBuilder?.let {
            // The reply is attributed to the local user: the name comes from R.string.you, and the
            // key and avatar come from the stored user, which may be null.
            val user = Person.Builder()
                .setName(context.getString(R.string.you))
                .setKey(sender?.firebaseId)
                .setIcon(
                    IconCompat.createWithBitmap(
                        Notification.createIconCompat(
                            context,
                            sender?.avatar
                        )
                    )
                )
                .build()

            // The builder is built once so its MessagingStyle can be read back;
            // extractMessagingStyleFromNotification returns null when the notification has no such
            // style, and then no message is added.
            val notification = it.build()
            val messagingStyle =
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)
            messagingStyle?.addMessage(message, System.currentTimeMillis(), user)

            val notificationManager = NotificationManagerCompat.from(context)
            val builder = it.setStyle(messagingStyle)
            // Posting with the conversation id as tag and the shared notification id replaces the
            // notification already shown under that same tag and id.
            notificationManager
                .notify(
                    notificationData.conversationId,
                    MessagingService.DEFAULT_NOTIFICATION_ID,
                    builder.build()
                )
        }
    }

}
