// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database SDK, not
// served by the registry): the value read at one location. Only what this app calls.
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class DataSnapshot {
    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    /**
     * The value mapped onto the class by field name (or the field's {@link PropertyName}); null
     * when nothing is stored here.
     */
    public <T> T getValue(Class<T> valueType) {
        if (!exists()) return null;
        try {
            // Gson reads fields only, ignoring @PropertyName on getters, which the SDK honours.
            return RealtimeStore.GSON.fromJson(value, valueType);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value to " + valueType.getName(), e);
        }
    }
}
