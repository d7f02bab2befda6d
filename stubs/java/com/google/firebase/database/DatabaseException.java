// Stand-in for com.google.firebase.database.DatabaseException (Firebase Realtime Database SDK,
// not served by the registry). Only what this app calls.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
