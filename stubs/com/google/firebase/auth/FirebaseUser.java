// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served by Maven Central), written from its
// callers: uid and getIdToken(true).token (the chat's MainActivity). The ID token is an opaque random string made at
// sign-in and made anew when a refresh is forced; nothing checks it, since the sign-in service is not rebuilt.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {

    private final String uid;
    private final boolean anonymous;
    private String idToken = UUID.randomUUID().toString();

    FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (forceRefresh) {
            idToken = UUID.randomUUID().toString();
        }
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
