// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database SDK,
// not served by the registry). Only what this app calls.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
