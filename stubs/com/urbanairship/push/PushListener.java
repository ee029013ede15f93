// Stand-in for Urban Airship's com.urbanairship.push.PushListener (urbanairship-core, not served by
// Maven Central), as AirshipListener implements it.
package com.urbanairship.push;

public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
