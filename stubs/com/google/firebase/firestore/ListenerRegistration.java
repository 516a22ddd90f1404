// Stand-in for Cloud Firestore's ListenerRegistration (firebase-firestore, not on Maven Central).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener: no further snapshots are delivered. */
    void remove();
}
