/*
 * Helpers for the chat notifications: registering the channel described by a NotificationData and
 * producing the sender's avatar bitmap. createIconCompat downloads the image from the given URL on
 * the calling thread and crops it to a circle. When the URL is null or blank, or loading fails, it
 * returns a bundled default drawable instead.
 */
package com.velvobex.tennislocker.service.chat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import com.velvobex.tennislocker.R
import java.net.URL

object Notification {
    /**
     * Returns the channel id on every API level, so callers get the same value whether or not a
     * channel was registered.
     */
    fun createNotificationChannel(context: Context, notificationData: NotificationData): String {
        // Notification channels exist only on API 26+
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val channel = NotificationChannel(notificationData.channelId, notificationData.channelName, notificationData.channelImportance)
            channel.description = notificationData.channelDescription
            // Register the channel with the system
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            notificationData.channelId // notification channel ID
        } else {
            notificationData.channelId
        }
    }

    /**
     * A null or blank uri, an unreachable host, or data that does not decode to an image all end
     * in the default resource; a null decode result throws on width and is caught below.
     */
    fun createIconCompat(context: Context, uri: String?): Bitmap {
        return if(uri.isNullOrBlank()){
            createIconCompatFromResource(context)
        } else {
            try {
                // MalformedURLException, IOException
                val iconBitmap = URL(uri).openStream().use { BitmapFactory.decodeStream(it) }

                // Make bitmap as Circle
                val output = Bitmap.createBitmap(iconBitmap.width, iconBitmap.height, Bitmap.Config.ARGB_4444)
                val canvas = Canvas(output)
                val rect = Rect(0, 0, iconBitmap.width, iconBitmap.height)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)

                // Define View Background Color
                canvas.drawColor(Color.TRANSPARENT)

                // Draw Circle image
                canvas.drawCircle(iconBitmap.width / 2f, iconBitmap.height / 2f, iconBitmap.width.coerceAtMost(iconBitmap.height) / 2f, paint)

                // Fill circle with image. SRC_IN keeps only the part of the image inside the circle.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                // The same rect is used as source and destination, so the image is drawn 1:1
                // without scaling.
                canvas.drawBitmap(iconBitmap, rect, rect, paint)
                return output
            } catch (e: Exception) {
                createIconCompatFromResource(context)
            }
        }
    }

    private fun createIconCompatFromResource(context: Context): Bitmap {
        // Shared fallback for avatars that are missing and those that fail to load.
        return BitmapFactory.decodeResource(context.resources, R.drawable.ic_avatar_notify_default)
    }
}
