// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth, not on Maven Central): the local user
// FirebaseAuth signs in.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
