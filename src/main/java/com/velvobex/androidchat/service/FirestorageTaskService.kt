/*
 * Runs Storage tasks as a service whose lifetime follows a shared task counter. Subclasses call
 * taskStarted when a task begins and taskCompleted when it ends, and the service stops itself once
 * the count is back at zero. Subclasses post progress, post a result and remove the progress
 * notice through the protected helpers. Both kinds of notification go to one low-importance
 * channel, which is created before each post.
 */
package com.velvobex.androidchat.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velvobex.androidchat.R

/**
 * A service that runs Storage tasks: it counts the tasks running ([taskStarted],
 * [taskCompleted]) and stops itself when the last one ends, and shows their progress and result
 * as notifications.
 */
abstract class FirestorageTaskService : Service() {

    /**
     * The number of tasks still running; it is read and written only through changeNumberOfTasks.
     */
    private var numTasks = 0

    fun taskStarted() {
        changeNumberOfTasks(1)
    }

    fun taskCompleted() {
        changeNumberOfTasks(-1)
    }

    /**
     * Synchronized so that counts made from different threads are not lost.
     */
    @Synchronized
    private fun changeNumberOfTasks(delta: Int) {
        numTasks += delta
        // A count that drops below zero, from a completion with no matching start, is reset to 0.
        // For example, two starts and one completion leave 1, and the service keeps running.
        if (numTasks <= 0) {
            numTasks = 0
            stopSelf()
        }
    }

    private val notificationManager: NotificationManager
        get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun createDefaultChannel() {
        // Channels exist only from Android O; creating one again with the same id does not add a
        // second, so doing it before each post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Shows the upload progress; a total of 0 shows an indeterminate bar.
     */
    protected fun showProgressNotification(caption: String, title: String, completedUnits: Long, totalUnits: Long) {
        // Multiplying before dividing keeps the integer result: 30 of 120 units gives 25, where 30
        // / 120 first would give 0.
        val percentComplete = if (totalUnits > 0) (100 * completedUnits / totalUnits).toInt() else 0
        createDefaultChannel()
        val builder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_file_upload_white_24dp)
            .setContentTitle(title)
            .setContentText(caption)
            .setProgress(100, percentComplete, totalUnits <= 0)
            .setOngoing(true)
            .setAutoCancel(false)
        // The fixed id makes each call replace the earlier progress notification.
        notificationManager.notify(PROGRESS_NOTIFICATION_ID, builder.build())
    }

    /**
     * Shows the result; tapping it starts [intent].
     */
    protected fun showFinishedNotification(caption: String, intent: Intent, success: Boolean) {
        // FLAG_IMMUTABLE exists only from Android M. With request code 0 and FLAG_UPDATE_CURRENT,
        // a later result for an equal intent replaces the extras of the earlier one.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)
        val icon = if (success) R.drawable.ic_check_white_24 else R.drawable.ic_error_white_24dp
        createDefaultChannel()
        val builder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(icon)
            .setContentTitle(getString(R.string.module_feature_chat))
            .setContentText(caption)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        // A separate id keeps the result apart from the progress notification, which stays until
        // dismissProgressNotification removes it.
        notificationManager.notify(FINISHED_NOTIFICATION_ID, builder.build())
    }

    protected fun dismissProgressNotification() {
        notificationManager.cancel(PROGRESS_NOTIFICATION_ID)
    }

    companion object {
        /**
         * The two ids must differ, or the result would replace the progress notification.
         */
        private const val PROGRESS_NOTIFICATION_ID = 0
        private const val FINISHED_NOTIFICATION_ID = 1
    }
}
