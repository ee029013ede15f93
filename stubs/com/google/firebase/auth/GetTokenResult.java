// Stand-in for com.google.firebase.auth.GetTokenResult (firebase-auth, not served by Maven Central): the result of
// FirebaseUser.getIdToken(), read as .token by the chat.
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
