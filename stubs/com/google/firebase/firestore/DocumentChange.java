// Stand-in for Cloud Firestore's DocumentChange (firebase-firestore, not on Maven Central): how one document
// of a watched query changed since the listener's previous snapshot.
package com.google.firebase.firestore;

public class DocumentChange {
    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    /** The document as it is now, or for REMOVED as it was last seen. */
    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
