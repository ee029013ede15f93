/*
 * Uploads locally saved video analyses that have UPLOADING status, one at a time, and marks each
 * as UPLOADED once the server returns its id. onStartCommand registers one observer on the
 * repository's list of UPLOADING videos. That observer adds new items to queueUpload and starts
 * uploadVideo if no upload is in progress. uploadVideo takes the queue head, sends it and, on
 * success or error, calls itself again. When the queue is empty it stops the service and removes
 * the notification. On API 26 and later the service runs in the foreground with a notification for
 * its whole life.
 */
package com.velvobex.tennislocker.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.models.VideoAnalyticWrapper
import com.velvobex.tennislocker.models.VideoAnalytisPostParentPlayerRequest
import com.velvobex.tennislocker.models.VideoAuthorType
import com.velvobex.tennislocker.models.enums.VideoAuthorTypeId
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import com.velvobex.tennislocker.util.toTimeStringUTC
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import javax.inject.Inject


/**
 * Both player and parent can upload
 */
class VideoAnalyticUploadService :
    LifecycleService() {


    /**
     * True from the first poll until the queue is found empty, so the observer never starts a
     * second upload chain alongside the running one.
     */
    var isRunning = false

    @Inject
    lateinit var loggedUser: LoggedUser

    companion object {
        const val EXTRA_DATA = "extra-data"
        const val EXTRA_LIST_DOWNLOADED = "extra-list-downloaded"

        const val ACTION_UPLOAD_COMPLETED = "com.action_UPLOAD_COMPLETED"

        fun getBundle(data: VideoAnalyticWrapper): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_DATA, data)
            return bundle
        }
    }


    @Inject
    lateinit var videoAnalyticRepo: VideoAnalyticRepo

    override fun onCreate() {
        super.onCreate()
        // Injection must come before onStartCommand reads videoAnalyticRepo and loggedUser, since
        // reading a lateinit field before it is set throws.
        AndroidInjection.inject(this)
        // Notification channels are required from API 26 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val NOTIFICATION_CHANNEL_ID = "my_channel_01"
            val name = getString(R.string.tennis_locker_analytic)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(mChannel)
            val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getString(R.string.uploading))
                .setSmallIcon(R.drawable.ic_notification_bar)
                .setVibrate(LongArray(0))
                .setContentText(getString(R.string.postin_video))
            val notification: Notification = builder.build()

            // The id 123 must match the cancel call in uploadVideo, or the notification stays
            // after the service stops. Below API 26 no notification is shown and the service is
            // not made foreground.
            startForeground(123, notification)


        }
    }

    /**
     * A FIFO queue: items are added at the tail and poll takes the head. Duplicate checks use
     * VideoAnalysisItem equality.
     */
    val queueUpload = LinkedList<VideoAnalysisItem>()

    /**
     * Set once, so repeated start commands do not attach extra observers that would each enqueue
     * items and start uploads.
     */
    private var observingUploads = false

    /**
     * Holds the localUriPath of every video taken from the queue. A failed video keeps its
     * UPLOADING status, and without this set each new list emission would queue it again.
     */
    private val attemptedUploads = HashSet<String?>()


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (!observingUploads) {
        observingUploads = true
        // observe(this) ties the observer to the service lifecycle, so it is removed when the
        // service is destroyed.
        videoAnalyticRepo.getVideosLocalByStatus(VideoOfflineStatus.UPLOADING).observe(this) { list ->
            list?.let {
                for (i in list.indices) {
                    val video = list[i]
                    // For example, the list [A, B] arrives while A is uploading. A is already in
                    // attemptedUploads, so only B is queued.
                    if (!queueUpload.contains(video) && !attemptedUploads.contains(video.localUriPath)) {
                        queueUpload.add(video)
                    }
                }

                // If a chain is already running, newly queued items are picked up when it calls
                // uploadVideo again.
                if (!isRunning) {
                    uploadVideo()
                }
            }

        }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun uploadVideo() {
        // An empty queue ends the chain. stopSelf takes no start id, so the service stops even if
        // later start commands were delivered.
        if (queueUpload.isEmpty()) {

            isRunning = false
            stopSelf()
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.cancel(123)
        } else {

            isRunning = true
            // poll cannot return null here because the empty case was handled above.
            val videoLocal = queueUpload.poll()
            // Recorded before the upload starts, so a list emission that arrives during the upload
            // cannot queue the same video again.
            attemptedUploads.add(videoLocal.localUriPath)

            android.util.Log.e("VideoUploadService", "Start upload")

            val requestBody = VideoAnalytisPostParentPlayerRequest(
                analyzedFlag = videoLocal.analyzedFlag,
                description = videoLocal.description,
                duration = videoLocal.duration,
                coachId = videoLocal.coachId,
                playerStrokeId = videoLocal.strokeId,
                title = videoLocal.title,
                parentId = if (loggedUser.isParent()) loggedUser.parentId else null,
                recordedDate = videoLocal.recordedDate?.let {
                    // Formats as UTC with milliseconds, using a literal T and Z.
                    it.toTimeStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                },
                authorType = when (videoLocal.authorType) {
                    getString(VideoAuthorType.PLAYER.typeString) -> {
                        VideoAuthorTypeId.PLAYER.type

                    }
                    getString(VideoAuthorType.COACH.typeString) -> {
                        VideoAuthorTypeId.COACH.type

                    }
                    getString(VideoAuthorType.PARENT.typeString) -> {
                        VideoAuthorTypeId.PARENT.type
                    }
                    else -> {
                        VideoAuthorTypeId.PLAYER.type
                    }
                }
            )
            val uriVideo = Uri.parse(videoLocal.localUriPath)
            videoAnalyticRepo.uploadAndPostVideoAnalyticParentPlayer(
                uri = uriVideo,
                videoAnalyticPost = requestBody
            )
                .observe(this) {

                    when (it.status) {
                        Status.SUCCESS -> {
                            android.util.Log.e("VideoUploadService", "Upload success: ${requestBody.title}")
                            (it.data)?.let {
                                // The response data is the server's new id, stored as a Long.
                                videoLocal.videoAnalysisId = it.toLong()
                                videoLocal.videoStatus = VideoOfflineStatus.UPLOADED.value

                                //SaveVideo db
                                Observable.defer { Observable.just(videoAnalyticRepo.saveVideoLocal(videoLocal)) }
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer {
                                        val intent = Intent(ACTION_UPLOAD_COMPLETED)
                                        // Lets other screens in the app know that an upload
                                        // finished.
                                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                                        // The next upload begins only after the save completes, so
                                        // uploads never overlap.
                                        uploadVideo()
                                    })

                            }
                        }
                        Status.ERROR -> {
                            android.util.Log.e("VideoUploadService", "Upload fail: ${requestBody.title}")
                            // The failed video stays in attemptedUploads, so it is not retried
                            // while this service instance lives.
                            uploadVideo()
                        }
                        else -> {
                        }
                    }
                }


        }


    }
}
