// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore, not on Maven Central): the fields of
// one document of the in-memory store at one moment; toObject maps them onto a model class (see Values).
package com.google.firebase.firestore;

import java.util.Map;

@SuppressWarnings("unchecked")
public class DocumentSnapshot {
    private final DocumentReference reference;
    /** Null when the document does not exist. Never handed out: callers get copies. */
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) Values.copy(data);
    }

    /** A field by name or dotted path; null when absent. */
    public Object get(String field) {
        return data == null ? null : Values.copy(Values.field(data, field));
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Values.toObject(data, valueType);
    }
}
