// Stand-in for Realtime Database's @IgnoreExtraProperties (com.google.firebase:firebase-database, not on
// Maven Central). This folder's in-memory Firestore honours it like its own annotation.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
