/*
 * Turns incoming Firebase data messages into chat notifications, one per conversation, and stores
 * refreshed push tokens under "current_token". The id of the conversation the user has open is
 * read from the "conversationId" preference in onCreate and kept up to date by a listener; that
 * listener also cancels the opened conversation's notification, and onDestroy unregisters it.
 * sendNotification drops messages without a conversation id or for the open conversation, builds a
 * Person with an avatar from Notification.createIconCompat, and then either creates a new builder
 * or appends to the existing one. A new builder gets the channel, content intent and reply action,
 * while an existing one only gains a message in its MessagingStyle. The builder is shared through
 * GlobalNotificationBuilder and is cleared by cancelNotify.
 */
package com.velvobex.tennislocker.service.chat

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velvobex.tennislocker.R

class MessagingService : FirebaseMessagingService() {
    /**
     * Id of the conversation the user has open, mirrored from the "conversationId" preference;
     * while it is null, messages for every conversation are notified.
     */
    private var currentConversationId: String? = null
    private lateinit var firestore :FirebaseFirestore
    private lateinit var userCollection : CollectionReference
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener

    override fun onCreate() {
        super.onCreate()
        initComponent()
        // Same file and key that the listener below watches; a conversation id reaches this
        // service only when it is written to this preferences file.
        sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        currentConversationId = sharedPreferences.getString("conversationId", null)
        userCollection = firestore.collection("users")
        // Held in a field so onDestroy can pass the same instance to unregister.
        preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { pref, key ->
            when(key){
                "conversationId" -> {
                    currentConversationId = pref.getString(key, null)
                    // Opening a conversation removes its posted notification and clears the shared
                    // builder through cancelNotify; writing null to the key clears the id without
                    // cancelling anything.
                    currentConversationId?.let{conversationId ->
                        cancelNotify(this, conversationId)
                    }
                }
            }
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so the preferences file stops calling back into
        // a destroyed service.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Writes only on change: with "a" stored, a new token "a" writes nothing, while with
        // nothing stored, a new token "b" is saved.
        if (sharedPreferences.getString("current_token", null) != token) {
            val editor = sharedPreferences.edit()
            editor.putString("current_token", token)
            editor.apply()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only the data payload is used, so a message with no "conversationId" in its data posts
        // nothing.
        sendNotification(remoteMessage.data)
    }

    private fun sendNotification(dataMessage: MutableMap<String, String>){
        // With "c1" open, a message for "c1" returns here, while one for "c2" goes on to build a
        // notification.
        val conversationId = dataMessage["conversationId"] ?: return
        currentConversationId?.let { id -> // skip notifications for the conversation that is currently open
            if (id == conversationId) {
                return
            }
        }

        // A missing text or sender name falls back to the chat feature string, so the title and
        // text are never null.
        val message = dataMessage["chatMessage"] ?: getString(R.string.module_feature_chat)
        val senderName = dataMessage["senderName"] ?: getString(R.string.module_feature_chat)
        // The intents below put these values back under the same "chatId" and "senderId" keys they
        // were read from.
        val userId = dataMessage["chatId"]
        val receiverId = dataMessage["senderId"]
        val senderAvatar = dataMessage["senderAvatar"]

        val channelId = CHAT_MESSAGING_CHANNEL_ID
        val channelName = getString(R.string.module_feature_chat)
        // On API 24 and later the NotificationManager importance constant is used, otherwise the
        // NotificationCompat priority constant; the channel only uses it on API 26 and later.
        val channelImportance = when(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            true -> NotificationManager.IMPORTANCE_DEFAULT
            else -> NotificationCompat.PRIORITY_DEFAULT
        }
        val channelDescription = getString(R.string.module_feature_chat_notification_channel_description)
        val notificationData = NotificationData(
            channelId, channelName, channelDescription, channelImportance, conversationId, userId, senderName, message,
            receiverId, senderName
        )

        // The avatar is loaded on this thread by Notification.createIconCompat, which returns the
        // default drawable when the URL is missing or fails to load.
        val person = Person.Builder()
            .setName(senderName)
            .setKey(receiverId)
            .setImportant(false)
            .setIcon(IconCompat.createWithBitmap(Notification.createIconCompat(this, senderAvatar)))
            .build()

        // Builder shared across notifications
        var compatBuilder = GlobalNotificationBuilder.notificationCompatBuilderInstance
        if (compatBuilder?.extras?.getString("conversationId") != conversationId) {
            compatBuilder = null
        }
        // While the builder is set, title, text, intents and reply action keep the values of the
        // first message; later messages only append to its messaging style. cancelNotify, or a
        // message for another conversation, clears it.
        if (compatBuilder == null){
            // Runs for each new builder; registering a channel id that already exists does not add
            // a second channel.
            Notification.createNotificationChannel(this, notificationData)
            compatBuilder = NotificationCompat.Builder(this, notificationData.channelId)
            compatBuilder.extras.putString("conversationId", conversationId)
            // Cached so the next message for this conversation takes the else branch and is
            // appended instead of rebuilt.
            GlobalNotificationBuilder.notificationCompatBuilderInstance = compatBuilder
            // The type argument picks Kotlin's apply: Style has a member apply(builder) that the
            // lambda would otherwise be converted to.
            val style = NotificationCompat.MessagingStyle(person)
                .apply<NotificationCompat.MessagingStyle> {
                    isGroupConversation = true
                    addMessage(message, System.currentTimeMillis(), person)
                }
            val replyAction: NotificationCompat.Action
            val replyLabel = getString(R.string.reply_message)
            val pendingIntent: PendingIntent
            val remoteInput = RemoteInput.Builder(EXTRA_REPLY)
                .setLabel(replyLabel)
                .build()
            var replyPendingIntent: PendingIntent
            // The activity is looked up by its full class name at runtime instead of being
            // referenced as a type.
            val mainActivityClazz = Class.forName("com.velvobex.androidchat.MainActivity")
            val activityIntent: Intent
            val goToMainActivityPendingIntent = if (mainActivityClazz != null) {
                activityIntent = Intent(this, mainActivityClazz).apply {
                    action = NEW_MESSAGE_ACTION
                    putExtra("conversationId", conversationId)
                    putExtra("chatId", userId)
                    putExtra("senderId", receiverId)
                }
                // The conversation id's hash is the request code, so each conversation keeps its
                // own PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras when the same
                // conversation is notified again.
                PendingIntent.getActivity(
                    this, conversationId.hashCode(), activityIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                return
            }
            // Below API 24 the reply button only opens the activity; from API 24 it is replaced by
            // a broadcast that receives the typed reply.
            replyPendingIntent = goToMainActivityPendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val notificationBroadcastReceiverClazz = Class.forName(
                    "com.velvobex.androidchat.service.NotificationBroadcastReceiver")
                val replyIntent: Intent
                replyPendingIntent = if (notificationBroadcastReceiverClazz != null){
                    replyIntent = Intent(this, notificationBroadcastReceiverClazz)
                        .apply {
                            action = REPLY_ACTION
                            putExtra("conversationId", conversationId)
                            putExtra("chatId", userId)
                            putExtra("senderId", receiverId)
                            putExtra("senderName", senderName)
                            putExtra("chatMessage", message)
                        }
                    // FLAG_MUTABLE lets the system add the RemoteInput text to this intent when
                    // the user replies inline.
                    PendingIntent.getBroadcast(
                        this, conversationId.hashCode(), replyIntent,
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } else {
                    return
                }
            }
            // The typed text is delivered under EXTRA_REPLY, and setShowsUserInterface(false)
            // handles the reply without opening an activity.
            replyAction = NotificationCompat.Action.Builder(
                R.drawable.ic_baseline_reply_24,
                getString(R.string.reply), replyPendingIntent)
                    .addRemoteInput(remoteInput)
                    .setShowsUserInterface(false)
                    .setAllowGeneratedReplies(true)
                    .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
                    .build()
            pendingIntent = goToMainActivityPendingIntent
            compatBuilder
                .setStyle(style)
                .setContentTitle(notificationData.contentTitle)
                .setContentText(notificationData.contentMessage)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setSubText(channelName)
                .addAction(replyAction)
        }
        else {
            // Building the notification is how its current MessagingStyle is read back; the new
            // message is appended and the style is set again.
            val existingNotification = compatBuilder.build()
            val messagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(existingNotification)
            messagingStyle?.addMessage(notificationData.contentMessage, System.currentTimeMillis(), person)
            compatBuilder.setStyle(messagingStyle)
        }

        // Conversation id as tag keeps notifications of different conversations apart
        NotificationManagerCompat.from(this).notify(notificationData.conversationId, DEFAULT_NOTIFICATION_ID, compatBuilder.build())
    }

    private fun initComponent() {
        // Settings must be applied before the Firestore instance is used for anything else, so
        // this runs at the start of onCreate.
        FirebaseFirestore.setLoggingEnabled(false)
        val firestoreSettings = FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(true)
            .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
            .build()
        val db = FirebaseFirestore.getInstance()
        db.firestoreSettings = firestoreSettings
        firestore = db
    }

    companion object {
        const val CHAT_MESSAGING_CHANNEL_ID = "com.velvobex.androidchat.service.CHAT_MESSAGING"
        /**
         * Every conversation uses this same id; the conversation-id tag is what keeps them apart
         * in notify and cancel.
         */
        const val DEFAULT_NOTIFICATION_ID = 1988
        const val REPLY_ACTION = "com.velvobex.androidchat.service.ACTION_REPLY"
        const val NEW_MESSAGE_ACTION = "com.velvobex.androidchat.service.NEW_MESSAGE_ACTION"
        const val EXTRA_REPLY = "com.velvobex.androidchat.service.EXTRA_REPLY"

        fun cancelNotify(context: Context, tag: String){
            // Clears the shared builder even when it belongs to another conversation, so that
            // conversation's next message starts a fresh notification with new title, intents and
            // reply action.
            GlobalNotificationBuilder.notificationCompatBuilderInstance = null
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(tag, DEFAULT_NOTIFICATION_ID)
        }
    }
}
