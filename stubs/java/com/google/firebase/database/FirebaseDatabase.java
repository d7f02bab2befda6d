// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database SDK, not
// served by the registry). Only what this app calls. Data lives in memory for the process, or,
// when the system property or environment variable REALTIME_DATABASE_URL is set, on that server
// as JSON at <url>/<path>.json (see RealtimeStore).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final RealtimeStore store;

    private FirebaseDatabase(RealtimeStore store) {
        this.store = store;
    }

    /**
     * Needs no FirebaseApp, unlike the SDK, which uses the default app and fails when none is
     * initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String url = System.getProperty("REALTIME_DATABASE_URL");
            if (url == null) url = System.getenv("REALTIME_DATABASE_URL");
            instance = new FirebaseDatabase(new RealtimeStore(url));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(store, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(store, RealtimeStore.normalize(path));
    }
}
