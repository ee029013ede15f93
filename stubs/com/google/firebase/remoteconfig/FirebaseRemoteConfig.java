// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served by Maven Central),
// written from its caller MainActivity: getInstance(), setConfigSettingsAsync(), setDefaultsAsync(R.xml...),
// fetch(0), fetchAndActivate(), getString(), getBoolean(). There is no Remote Config server: a fetch succeeds with
// nothing new, so the values are the in-app defaults, read from the XML resource
// (<defaultsMap><entry><key>..</key><value>..</value></entry>...</defaultsMap>). A key with no default reads as ""
// and false, as in Remote Config.
package com.google.firebase.remoteconfig;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Set<String> TRUE_VALUES = new HashSet<>(Arrays.asList("1", "true", "t", "yes", "y", "on"));

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The settings only tune fetching from the server, which there is none of here. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed;
        try {
            parsed = parseDefaults(FirebaseApp.getInstance().getApplicationContext().getResources(), resourceId);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    private static Map<String, String> parseDefaults(Resources resources, int resourceId) throws Exception {
        Map<String, String> result = new HashMap<>();
        try (XmlResourceParser parser = resources.getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            result.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        }
        return result;
    }

    /** Nothing to fetch without a Remote Config server; the fetch succeeds and changes nothing. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** Fetches (nothing) and activates; false, as no fetched values were newly activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized boolean getBoolean(String key) {
        String value = defaults.get(key);
        return value != null ? TRUE_VALUES.contains(value.trim().toLowerCase()) : DEFAULT_VALUE_FOR_BOOLEAN;
    }
}
