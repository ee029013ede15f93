// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging; see FirebaseMessaging for
// why the served 22.0.0 is not used), written from its subclass MessagingService: onMessageReceived(RemoteMessage),
// onNewToken(String). As with FCM, a message reaches the service as a start intent with action
// com.google.firebase.MESSAGING_EVENT whose extras are the message; action com.google.firebase.messaging.NEW_TOKEN
// with extra "token" reports a new registration token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                String token = intent.getStringExtra("token");
                if (token != null) {
                    onNewToken(token);
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
