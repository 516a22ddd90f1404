// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore, not on Maven Central): reads, writes
// and watches one document of the in-memory store of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path + "/" + collectionPath, true));
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(path));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    /** Replaces the document with the fields of a map or an object. */
    public Task<Void> set(Object data) {
        // The store changes before this returns, and the task comes back already complete; Cloud
        // Firestore completes it only once the backend has committed the write.
        firestore.write(path, Values.normalizeDocument(data));
        return Tasks.forResult(null);
    }

    /** Changes the given (dotted) fields of an existing document. */
    public Task<Void> update(Map<String, Object> fields) {
        synchronized (firestore) {
            Map<String, Object> data = firestore.read(path);
            // Cloud Firestore fails such an update with code NOT_FOUND; this stub's exception
            // carries only a message and no code.
            if (data == null) return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                String[] parts = e.getKey().split("\\.");
                Map<String, Object> m = data;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = m.get(parts[i]);
                    if (!(next instanceof Map)) m.put(parts[i], next = new java.util.LinkedHashMap<String, Object>());
                    m = (Map<String, Object>) next;
                }
                m.put(parts[parts.length - 1], Values.normalize(e.getValue()));
            }
            firestore.write(path, data);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }

    /** Fires at once with the current state, then whenever the document's fields change. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(new Runnable() {
            private boolean first = true;
            private Map<String, Object> last;

            @Override
            public void run() {
                if (!firestore.watching(this)) return;
                DocumentSnapshot now = snapshot();
                if (!first && Objects.equals(last, now.data)) return;
                first = false;
                last = now.data;
                listener.onEvent(now, null);
            }
        });
    }
}
