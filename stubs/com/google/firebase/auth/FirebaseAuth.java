// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served by Maven Central; the sign-in
// service is not rebuilt), written from its callers: getInstance(), currentUser, add/removeAuthStateListener,
// signInWithCustomToken(), signInAnonymously(), signOut().
// Custom tokens: the app's REST API stand-in issues a custom token whose text is "uid:<user id>"; signing in with it
// makes <user id> the current user's uid. Any other token text fails as an invalid custom token.
// As with Firebase, a listener is told once when it is added and again on every sign-in or sign-out, on the main
// thread; the signed-in user lasts for the life of the process.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    static final String CUSTOM_TOKEN_PREFIX = "uid:";

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static FirebaseAuth instance;

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        post(() -> {
            if (listeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || !token.startsWith(CUSTOM_TOKEN_PREFIX)
                || token.length() == CUSTOM_TOKEN_PREFIX.length()) {
            return Tasks.forException(new IllegalArgumentException(
                    "The custom token format is incorrect. Please check the documentation."));
        }
        return signIn(new FirebaseUser(token.substring(CUSTOM_TOKEN_PREFIX.length()), false));
    }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = currentUser;
        if (user != null && user.isAnonymous()) {
            return Tasks.forResult(new Result(user));
        }
        StringBuilder uid = new StringBuilder(28);
        for (int i = 0; i < 28; i++) {
            uid.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return signIn(new FirebaseUser(uid.toString(), true));
    }

    public void signOut() {
        if (currentUser != null) {
            currentUser = null;
            notifyListeners();
        }
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        notifyListeners();
        return Tasks.forResult(new Result(user));
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            post(() -> {
                if (listeners.contains(listener)) {
                    listener.onAuthStateChanged(this);
                }
            });
        }
    }

    private void post(Runnable runnable) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    private static final class Result implements AuthResult {
        private final FirebaseUser user;

        Result(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }
}
