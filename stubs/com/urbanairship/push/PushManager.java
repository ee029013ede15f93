// Stand-in for Urban Airship's com.urbanairship.push.PushManager (urbanairship-core, not served by
// Maven Central). Written from MainAutopilot and AccountRepo: it keeps the user-notifications switch,
// the push listeners, the notification listener and the notification provider it is given.
package com.urbanairship.push;

import com.urbanairship.push.notifications.AirshipNotificationProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private volatile boolean userNotificationsEnabled;
    private volatile NotificationListener notificationListener;
    private volatile AirshipNotificationProvider notificationProvider;

    public boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationProvider(AirshipNotificationProvider provider) {
        notificationProvider = provider;
    }

    public AirshipNotificationProvider getNotificationProvider() {
        return notificationProvider;
    }
}
