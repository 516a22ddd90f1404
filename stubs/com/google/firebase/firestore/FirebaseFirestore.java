// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore, not on Maven
// Central): one in-memory document store per FirebaseApp name and database id, shared by every screen of the
// process. Writes from any thread wake the snapshot listeners, which run on the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("unchecked")
public class FirebaseFirestore {
    private static final String DEFAULT_DATABASE = "(default)";
    private static final Map<String, FirebaseFirestore> INSTANCES = new ConcurrentHashMap<>();

    /** Document path -> stored fields (normalized, see Values). Guarded by this. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Runnable> watches = new CopyOnWriteArrayList<>();
    final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        return getInstance(app, DEFAULT_DATABASE);
    }

    public static FirebaseFirestore getInstance(FirebaseApp app, String database) {
        return INSTANCES.computeIfAbsent(app.getName() + "/" + database, k -> new FirebaseFirestore());
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, checkPath(path, true));
    }

    public DocumentReference document(String path) {
        return new DocumentReference(this, checkPath(path, false));
    }

    static String checkPath(String path, boolean collection) {
        String p = path.replaceAll("^/+|/+$", "");
        int segments = p.isEmpty() ? 0 : p.split("/+", -1).length;
        if (segments == 0 || (segments % 2 == 1) != collection || p.contains("//")) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document") + " path: " + path);
        }
        return p;
    }

    // ---- store ----

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> d = documents.get(path);
        return d == null ? null : (Map<String, Object>) Values.copy(d);
    }

    /** Documents directly under a collection, in id order. */
    synchronized List<Map.Entry<String, Map<String, Object>>> list(String collectionPath) {
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.subMap(prefix, prefix + '\uffff').entrySet()) {
            if (e.getKey().indexOf('/', prefix.length()) < 0) {
                out.add(Map.entry(e.getKey(), (Map<String, Object>) Values.copy(e.getValue())));
            }
        }
        return out;
    }

    /** Stores (or with null, deletes) a document and wakes every listener. */
    void write(String path, Map<String, Object> data) {
        synchronized (this) {
            if (data == null) documents.remove(path);
            else documents.put(path, data);
        }
        for (Runnable w : watches) main.post(w);
    }

    /** A listener check, run once now (on the main looper) and after every write until removed. */
    ListenerRegistration watch(Runnable check) {
        watches.add(check);
        main.post(check);
        return () -> watches.remove(check);
    }

    boolean watching(Runnable check) {
        return watches.contains(check);
    }
}
