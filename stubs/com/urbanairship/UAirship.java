// Stand-in for Urban Airship's com.urbanairship.UAirship (urbanairship-core, not served by Maven Central).
// Written from the app's callers: takeOff, shared(), getApplicationContext(), pushManager, channel, namedUser.
// No push service is rebuilt: the instance keeps what the app gives it (tags, named user, listeners).
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;

public class UAirship {

    /** Called once the instance is ready after takeOff. */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static final Object LOCK = new Object();
    private static volatile UAirship sharedAirship;
    private static volatile Application application;

    private final AirshipConfigOptions airshipConfigOptions;
    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel = new AirshipChannel();
    private final NamedUser namedUser = new NamedUser();

    UAirship(AirshipConfigOptions airshipConfigOptions) {
        this.airshipConfigOptions = airshipConfigOptions;
    }

    public static void takeOff(Application app) {
        takeOff(app, null, null);
    }

    public static void takeOff(Application app, AirshipConfigOptions options) {
        takeOff(app, options, null);
    }

    /**
     * Makes the shared instance; a second call keeps the first instance. The callback runs on the
     * calling thread once the instance is set.
     */
    public static void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        if (app == null) {
            throw new IllegalArgumentException("Application argument must not be null");
        }
        UAirship airship;
        synchronized (LOCK) {
            if (sharedAirship != null) {
                return;
            }
            application = app;
            airship = new UAirship(options != null ? options : new AirshipConfigOptions.Builder().build());
            sharedAirship = airship;
        }
        if (readyCallback != null) {
            readyCallback.onAirshipReady(airship);
        }
    }

    /** The instance made by takeOff. */
    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static Context getApplicationContext() {
        Application app = application;
        if (app == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return app.getApplicationContext();
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return airshipConfigOptions;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }
}
