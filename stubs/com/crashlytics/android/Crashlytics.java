// Stand-in for Fabric Crashlytics' com.crashlytics.android.Crashlytics (com.crashlytics.sdk.android:crashlytics,
// not served by Maven Central). Written from CrashlyticsTree: setInt, setString, logException.
// No crash service: the keys are kept and each logged exception is written to the device log with them.
package com.crashlytics.android;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Crashlytics {

    private static final String TAG = "Crashlytics";
    private static final Map<String, String> KEYS = new LinkedHashMap<>();

    public static void setInt(String key, int value) {
        setString(key, Integer.toString(value));
    }

    public static void setString(String key, String value) {
        synchronized (KEYS) {
            KEYS.put(key, value);
        }
    }

    public static void logException(Throwable throwable) {
        String keys;
        synchronized (KEYS) {
            keys = KEYS.toString();
        }
        Log.w(TAG, "Non-fatal " + keys, throwable);
    }
}
