// Stand-in for Urban Airship's com.urbanairship.push.NotificationListener (urbanairship-core, not served
// by Maven Central), as AirshipListener implements it.
package com.urbanairship.push;

public interface NotificationListener {
    void onNotificationPosted(NotificationInfo notificationInfo);

    /** Returns true when the app handled the open itself. */
    boolean onNotificationOpened(NotificationInfo notificationInfo);

    /** Returns true when the app handled the action itself. */
    boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);

    void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);

    void onNotificationDismissed(NotificationInfo notificationInfo);
}
