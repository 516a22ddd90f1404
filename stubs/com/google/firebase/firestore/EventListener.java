// Stand-in for Cloud Firestore's EventListener (firebase-firestore, not on Maven Central).
package com.google.firebase.firestore;

public interface EventListener<T> {
    /** Exactly one of value and error is non-null. */
    void onEvent(T value, FirebaseFirestoreException error);
}
