/*
 * Sets up Airship push when the SDK starts. createAirshipConfigOptions receives the Context, keeps
 * it in mContext and builds the options. onAirshipReady then uses that stored Context to build a
 * listener and a notification provider and registers both with the push manager. Because mContext
 * is lateinit, onAirshipReady would throw if it ran before createAirshipConfigOptions.
 */
package com.velvobex.tennislocker

import android.content.Context
import androidx.core.content.ContextCompat
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.push.notifications.AirshipNotificationProvider

class MainAutopilot : Autopilot() {

    lateinit var mContext: Context

    override fun onAirshipReady(airship: UAirship) {
        // One AirshipListener instance serves as both the push listener and the notification
        // listener.
        val airShipListener = AirshipListener(mContext)
        val notificationProvider = AirshipNotificationProvider(mContext, AirshipConfigOptions.Builder().build())
        notificationProvider.setSmallIcon(R.drawable.ic_notification_bar)
        notificationProvider.defaultAccentColor = ContextCompat.getColor(mContext, R.color.colorAccent)

        val pushManager = airship.pushManager
        // User notifications are switched on each time the SDK reports ready.
        pushManager.setUserNotificationsEnabled(true)
        pushManager.addPushListener(airShipListener)
        pushManager.setNotificationListener(airShipListener)
        pushManager.setNotificationProvider(notificationProvider)
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        mContext = context
        // Production mode is set, and both the development and production key fields are filled
        // from the same production string resources.
        return AirshipConfigOptions.Builder().setInProduction(true)
                .setDevelopmentAppKey(context.getString(R.string.urban_airship_app_key_production))
                .setDevelopmentAppSecret(
                        context.getString(R.string.urban_airship_app_secret_production))
                .setProductionAppKey(context.getString(R.string.urban_airship_app_key_production))
                .setProductionAppSecret(
                        context.getString(R.string.urban_airship_app_secret_production))
                .setNotificationAccentColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setNotificationIcon(R.drawable.ic_notification)
                .build()
    }
}
