/*
 * Receives Airship push callbacks and turns two of them into app actions. When a notification is
 * posted, it sends a local broadcast with action "com.action.NEW_NOTIFICATION" so any registered
 * in-app receiver can react. When a notification is opened, it launches MainActivity with the push
 * message attached under the "notification" extra. The other callbacks do nothing or return false.
 */
package com.velvobex.tennislocker

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velvobex.tennislocker.ui.activities.MainActivity
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage

class AirshipListener(val context: Context) : PushListener, NotificationListener {



    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {

    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        Log.e("","")
        // LocalBroadcastManager delivers only inside this app's process, so only receivers
        // registered through the same manager see this action.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.action.NEW_NOTIFICATION"))
    }

    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        // This local context shadows the constructor's context and uses the SDK's application
        // context.
        val context = UAirship.getApplicationContext()
        val launchIntent = Intent(context, MainActivity::class.java)
        // NEW_TASK is required when starting an activity from a non-activity context. SINGLE_TOP
        // makes an already-top MainActivity receive the intent through onNewIntent instead of
        // being created again.
        launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        launchIntent.putExtra("notification", notificationInfo.message)
        context.startActivity(launchIntent)
        // True reports that the open was handled here.
        return true
    }

    override fun onNotificationForegroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo): Boolean {
        return false
    }

    override fun onNotificationBackgroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo) {
        Log.e("","")
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
    }
}
