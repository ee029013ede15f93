/*
 * Shares one nullable NotificationCompat.Builder across the app; it stays null until set.
 */
package com.velvobex.tennislocker.service.chat

import androidx.core.app.NotificationCompat

// Holds a shared NotificationCompat.Builder instance

class GlobalNotificationBuilder {
    companion object {
        var notificationCompatBuilderInstance: NotificationCompat.Builder? = null
    }
}
