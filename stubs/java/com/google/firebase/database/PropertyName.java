// Stand-in for com.google.firebase.database.PropertyName (Firebase Realtime Database SDK, not
// served by the registry): names the database key of a field. Only what this app calls.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
