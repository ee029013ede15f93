// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging). Version 22.0.0 is served, but
// it needs an initialised FirebaseApp (firebase-common, installations, datatransport) and a round trip to FCM's
// servers for a token, which this machine cannot reach, so the app uses this stand-in. Written from its callers:
// getInstance(), token, deleteToken(). The registration token is a random string made on first request and kept
// until deleteToken(); the next request then makes a new one.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseMessaging {

    private static final String TOKEN_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            StringBuilder text = new StringBuilder(22 + 1 + 140);
            for (int i = 0; i < 22; i++) {
                text.append(TOKEN_CHARS.charAt(RANDOM.nextInt(TOKEN_CHARS.length())));
            }
            text.append(':');
            for (int i = 0; i < 140; i++) {
                text.append(TOKEN_CHARS.charAt(RANDOM.nextInt(TOKEN_CHARS.length())));
            }
            token = text.toString();
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
