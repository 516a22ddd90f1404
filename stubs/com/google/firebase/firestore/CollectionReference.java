// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore, not on Maven Central): a
// collection of the in-memory store, queried as a whole or used to reach and add its documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, FirebaseFirestore.checkPath(collectionPath + "/" + documentPath, false));
    }

    /** A document with a new random id. */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference doc = document();
        doc.set(data);
        return Tasks.forResult(doc);
    }
}
