// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (firebase-config, not served by Maven
// Central), written from its caller: FirebaseRemoteConfigSettings.Builder().build() in MainActivity.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder() {
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }

    private FirebaseRemoteConfigSettings() {
    }
}
