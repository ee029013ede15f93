// Stand-in for Urban Airship's com.urbanairship.push.NotificationInfo (urbanairship-core, not served by
// Maven Central). Written from AirshipListener, which reads the message.
package com.urbanairship.push;

public class NotificationInfo {

    private final PushMessage message;

    public NotificationInfo(PushMessage message) {
        this.message = message;
    }

    public PushMessage getMessage() {
        return message;
    }
}
