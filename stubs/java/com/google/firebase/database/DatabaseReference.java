// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database SDK, not
// served by the registry): one location in the database. Only what this app calls. As in the SDK,
// work runs off the calling thread and listeners are called back later (here on the store's
// worker thread).
package com.google.firebase.database;

import java.util.Map;

public class DatabaseReference {
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private final RealtimeStore store;
    private final String path;

    DatabaseReference(RealtimeStore store, String path) {
        this.store = store;
        this.path = path;
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    public DatabaseReference child(String pathString) {
        // No check for characters such as . # $ [ ], which the SDK rejects in paths with a
        // DatabaseException.
        String child = RealtimeStore.normalize(pathString);
        return new DatabaseReference(store, path.isEmpty() ? child : path + "/" + child);
    }

    /** Replaces the value here (null removes it). */
    public void setValue(Object value, CompletionListener listener) {
        store.set(path, value, error -> {
            if (listener != null) listener.onComplete(error, this);
        });
    }

    /** Writes each child key given; a null value removes that child. */
    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        store.update(path, update, error -> {
            if (listener != null) listener.onComplete(error, this);
        });
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        store.readOnce(path, getKey(), listener);
    }

    /** Called with the current value, then again each time it changes, until removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Listeners run on the store's worker thread, unlike the Android SDK, which calls them on
        // the main thread.
        store.listen(path, getKey(), listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        store.unlisten(listener);
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
