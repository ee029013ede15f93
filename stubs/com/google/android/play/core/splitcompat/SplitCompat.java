// Stand-in for com.google.android.play.core.splitcompat.SplitCompat (Play Core, not served by Maven Central), written
// from its callers: SplitCompat.installActivity(this) in both MainActivity classes and SplitCompat.install(this) in
// the Application. This build compiles the feature
// modules (the chat, "firebaseChat") into the base app, so there are no split APKs to load: the call succeeds at once.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {

    private SplitCompat() {
    }

    public static boolean install(Context context) {
        return context != null;
    }

    public static boolean installActivity(Context context) {
        return context != null;
    }
}
