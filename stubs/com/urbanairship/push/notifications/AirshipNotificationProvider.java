// Stand-in for Urban Airship's com.urbanairship.push.notifications.AirshipNotificationProvider
// (urbanairship-core, not served by Maven Central). Written from MainAutopilot: small icon and default
// accent colour, which start from the config options and are kept as set.
package com.urbanairship.push.notifications;

import android.content.Context;

import com.urbanairship.AirshipConfigOptions;

public class AirshipNotificationProvider {

    private int smallIcon;
    private int defaultAccentColor;

    public AirshipNotificationProvider(Context context, AirshipConfigOptions configOptions) {
        smallIcon = configOptions.notificationIcon;
        defaultAccentColor = configOptions.notificationAccentColor;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public int getDefaultAccentColor() {
        return defaultAccentColor;
    }

    public void setDefaultAccentColor(int defaultAccentColor) {
        this.defaultAccentColor = defaultAccentColor;
    }
}
