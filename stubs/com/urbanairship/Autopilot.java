// Stand-in for Urban Airship's com.urbanairship.Autopilot (urbanairship-core, not served by Maven Central).
// Written from the app's MainAutopilot: createAirshipConfigOptions(Context) is asked first, then
// onAirshipReady(UAirship). automaticTakeOff finds the Autopilot class named in the manifest.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class Autopilot implements UAirship.OnReadyCallback {

    /** Manifest meta-data key (in the application element) that names the Autopilot class. */
    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    private static final String TAG = "Autopilot";

    /** Takes off with the Autopilot named in the manifest; without one nothing happens. */
    public static void automaticTakeOff(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (UAirship.isFlying()) {
            return;
        }
        String className = null;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                className = metaData.getString(AUTOPILOT_MANIFEST_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unable to read the application's meta-data", e);
        }
        if (className == null) {
            return;
        }
        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "Unable to create autopilot " + className, e);
            return;
        }
        takeOff(application, autopilot);
    }

    /** Takes off with the options this autopilot creates and then tells it the instance is ready. */
    private static void takeOff(Application application, Autopilot autopilot) {
        UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application), autopilot);
    }

    @Override
    public void onAirshipReady(UAirship airship) {
    }

    /** Options for takeOff; null takes the defaults. */
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
