/*
 * Runs as a started Android service that uploads a file named in an incoming intent to Firebase
 * Storage, then records it as a chat message and reports the result. onStartCommand unpacks the
 * Upload extra and passes it to uploadFromUri. That method stores the file under a folder for each
 * sender, refreshes a progress notification, fetches the download URL, and saves a typed chat
 * object through chatRepository. After taskStarted, each outcome goes to uploadFinished, which
 * sends a local broadcast, replaces the progress notification, and on success marks the channel
 * read and sends member notifications before calling taskCompleted. Rx subscriptions live in
 * compositeDisposable, which onDestroy clears.
 */
package com.velvobex.androidchat.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.storage.FirebaseStorage
import com.velvobex.androidchat.MainActivity
import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.ChannelRepository
import com.velvobex.androidchat.data.ChatRepository
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.extension.getAudioDuration
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatAttachment
import com.velvobex.androidchat.model.ChatAudio
import com.velvobex.androidchat.model.ChatMessageType
import com.velvobex.androidchat.model.ChatPhoto
import com.velvobex.androidchat.model.ChatVideo
import com.velvobex.androidchat.model.Upload
import com.velvobex.coachapp.lib.utils.RxUtils
import dagger.android.AndroidInjection
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject

class FirestorageUploadService: FirestorageTaskService() {
    @Inject lateinit var chatRepository: ChatRepository

    @Inject lateinit var channelRepository: ChannelRepository

    @Inject lateinit var prefHelper: PrefHelper

    /**
     * Holds the repository subscriptions made by uploadFromUri and uploadFinished, so onDestroy
     * can clear them.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject lateinit var firebaseStorage: FirebaseStorage

    override fun onCreate() {
        // Injection runs before super.onCreate so the @Inject fields are set before the base
        // class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Binding is refused, so the service can only be started with an intent.
     */
    override fun onBind(intent: Intent): IBinder? = null

    /**
     * An intent with any other action does nothing, but START_REDELIVER_INTENT is still returned.
     * A missing Upload extra returns START_NOT_STICKY instead.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (ACTION_UPLOAD == intent.action) {
            val data = intent.getParcelableExtra<Upload>(EXTRA_UPLOAD_REQUEST_DATA) ?: return Service.START_NOT_STICKY
            val fileUri = Uri.parse(data.uploadUri)
            // Keeps read access to the content URI, so the same URI can still be read if the
            // intent is redelivered after the process restarts.
            contentResolver.takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uploadFromUri(data)
        }
        return START_REDELIVER_INTENT
    }

    private fun uploadFromUri(data: Upload) {
        // With no stored user the method returns before taskStarted. No notification, broadcast or
        // taskCompleted follows.
        val sender = prefHelper.getUser() ?: return
        // Paired with a later taskCompleted call in uploadFinished.
        taskStarted()

        showProgressNotification(
                String.format(getString(R.string.upload_notify_title), data.channel.title ?: getString(
                    R.string.module_feature_chat)),
                getString(R.string.progress_uploading), 0, 0)


        // Attachments and any other type are stored under "Files".
        val folder = when(data.chatMessageType)  {
            ChatMessageType.AUDIO -> "Audios"
            ChatMessageType.VIDEO -> "Videos"
            ChatMessageType.PHOTO -> "Images"
            else -> "Files"
        }

        // For a photo the path is Chat/<sender firebaseId>/Images/<random UUID>. The random name
        // avoids clashes, so data.fileName is kept only in the chat record.
        val filePath = firebaseStorage.getReference("Chat").child(sender.firebaseId).child(folder).child(UUID.randomUUID().toString())

        // Set from progress events. It stays null if no progress event carried metadata, and the
        // chat is then saved with a null fileReference.
        var fullPath: String? = null
        filePath.putFile(Uri.parse(data.uploadUri))
            .addOnProgressListener {task ->
                fullPath = task.metadata?.reference?.path

                // The first call passed 0 of 0 bytes. Here each event reports the bytes sent so
                // far against the total.
                showProgressNotification(
                        String.format(getString(R.string.upload_notify_title), data.channel.title ?: getString(
                            R.string.module_feature_chat)),
                        getString(R.string.progress_uploading), task.bytesTransferred, task.totalByteCount)
            }.continueWithTask {task ->
                if (!task.isSuccessful) {
                    // Rethrowing makes the continuation task fail, so the failure listener below
                    // runs instead of the download-URL step.
                    throw task.exception!!
                }

                // Continue with the task to get the download URL
                filePath.downloadUrl
            }.addOnSuccessListener {downloadUrl ->
                val newChat = when(data.chatMessageType) {
                    // Each supported type gets its own chat class with the same common fields. Any
                    // type not listed here yields null.
                    ChatMessageType.AUDIO -> ChatAudio(
                        sendDate = Calendar.getInstance().time,
                        senderName = sender.name,
                        senderId = sender.firebaseId,
                        conversationId = data.channel.firebaseId,
                        fileName = data.fileName,
                        fileReference = fullPath,
                        audioUrl = downloadUrl.toString(),
                        duration = Uri.parse(data.uploadUri).getAudioDuration(this)
                    )
                    ChatMessageType.VIDEO -> ChatVideo(
                        sendDate = Calendar.getInstance().time,
                        senderName = sender.name,
                        senderId = sender.firebaseId,
                        conversationId = data.channel.firebaseId,
                        fileName = data.fileName,
                        fileReference = fullPath,
                        videoUrl = downloadUrl.toString()
                    )
                    ChatMessageType.PHOTO -> ChatPhoto(
                        sendDate = Calendar.getInstance().time,
                        senderName = sender.name,
                        senderId = sender.firebaseId,
                        conversationId = data.channel.firebaseId,
                        fileName = data.fileName,
                        fileReference = fullPath,
                        photoUrl = downloadUrl.toString()
                    )
                    ChatMessageType.ATTACHMENT -> ChatAttachment(
                        sendDate = Calendar.getInstance().time,
                        senderName = sender.name,
                        senderId = sender.firebaseId,
                        conversationId = data.channel.firebaseId,
                        fileName = data.fileName,
                        fileReference = fullPath,
                        attachmentUrl = downloadUrl.toString()
                    )
                    else -> null
                }

                if (newChat != null) {
                    // addChat emits the new chat's id. That id is stored on newChat before
                    // uploadFinished runs, so the sent notification refers to the saved chat.
                    compositeDisposable.add(chatRepository.addChat(newChat)
                            .map {
                                newChat.firebaseId = it;
                                newChat
                            }
                            .compose(RxUtils.applySingleScheduler())
                            .subscribe({
                                uploadFinished(newChat, downloadUrl, data, true)
                            }, {
                                // A failed save is reported as failure and still carries the
                                // download URL.
                                uploadFinished(newChat, downloadUrl, data, false)
                            })
                    )
                } else {
                    // Only reached for message types with no chat class, which are reported as
                    // failure.
                    uploadFinished(newChat, downloadUrl, data, false)
                }

            }.addOnFailureListener {
                // Covers a failed upload or a failed download-URL request. There is no chat or URL
                // to report.
                uploadFinished(null, null, data, false)
            }
    }

    /**
     * success is true only when the upload succeeded and the chat was saved.
     */
    private fun uploadFinished(chat: Chat?, downloadUrl: Uri?, data: Upload, success: Boolean) {
        // Listeners and the notification are told the outcome before the follow-up work below
        // starts.
        broadcastUploadFinished(downloadUrl, Uri.parse(data.uploadUri), data.channel.firebaseId, success)
        showUploadFinishedNotification(data, success)

        if (success) {
            if (chat != null) {
                // The channel is marked read first. defer builds the sendNotification call only
                // after that completes, and if members is null the step just completes.
                compositeDisposable.add(channelRepository.updateReadStatus(true, data.channel)
                        .andThen(Completable.defer {
                            data.members?.let { members ->
                                chatRepository.sendNotification(
                                        data.channel.title ?: getString(
                                            R.string.module_feature_chat), chat, members)
                            } ?: Completable.complete()
                        })
                        .compose(RxUtils.applyCompletableScheduler())
                        .subscribe({
                            // Success and error both end the task, so a failed follow-up does not
                            // change the success already reported.
                            taskCompleted()
                        }, {
                            taskCompleted()
                        })
                )
            }
        } else {
            taskCompleted()
        }
    }

    /**
     * Sends the result only inside this app. Receivers register with intentFilter, and the return
     * value is true when at least one receiver matched.
     */
    private fun broadcastUploadFinished(downloadUrl: Uri?, fileUri: Uri?, conversationId: String, success: Boolean): Boolean {
        val action = if(success) UPLOAD_COMPLETED else UPLOAD_ERROR

        val broadcast = Intent(action)
                .putExtra("conversationId", conversationId)
                .putExtra(EXTRA_DOWNLOAD_URL, downloadUrl)
                .putExtra(EXTRA_FILE_URI, fileUri)
        return LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(broadcast)
    }

    private fun showUploadFinishedNotification(data: Upload, success: Boolean = true) {
        // The progress notification is removed first, so it is not left beside the finished one.
        dismissProgressNotification()

        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which gets the conversation id
        // and status in onNewIntent.
        val conversationIntent = Intent(this, MainActivity::class.java)
                .putExtra("conversationId", data.channel.firebaseId)
                .putExtra("action_status", success)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        val message = getString(if (success) R.string.upload_success else R.string.upload_failure)

        showFinishedNotification(message, conversationIntent, success)
    }

    companion object {

        private const val TAG = "FirestorageUploadService"

        /** Intent Actions  */
        const val ACTION_UPLOAD = "action_upload"

        const val UPLOAD_COMPLETED = "upload_completed"

        const val UPLOAD_ERROR = "upload_error"

        /** Intent Extras  */
        const val EXTRA_FILE_URI = "extra_file_uri"

        const val EXTRA_UPLOAD_REQUEST_DATA = "extra_upload_request_data"

        const val EXTRA_DOWNLOAD_URL = "extra_download_url"

        /**
         * Matches both result actions, so one receiver can handle success and error.
         */
        val intentFilter = IntentFilter()
            .apply {
                addAction(UPLOAD_COMPLETED)
                addAction(UPLOAD_ERROR)
            }

        /**
         * Only builds the intent. The caller must still start the service with it.
         */
        fun startUpload(context: Context, data: Upload) =
            Intent(context, FirestorageUploadService::class.java)
                .putExtra(EXTRA_UPLOAD_REQUEST_DATA, data)
                .setAction(ACTION_UPLOAD)
    }
}
