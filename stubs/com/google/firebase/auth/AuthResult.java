// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served by Maven Central): the result of the
// sign-in tasks of the FirebaseAuth stand-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
