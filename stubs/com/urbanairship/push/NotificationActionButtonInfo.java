// Stand-in for Urban Airship's com.urbanairship.push.NotificationActionButtonInfo (urbanairship-core,
// not served by Maven Central). AirshipListener only receives it.
package com.urbanairship.push;

public class NotificationActionButtonInfo {

    private final String buttonId;

    public NotificationActionButtonInfo(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonId() {
        return buttonId;
    }
}
