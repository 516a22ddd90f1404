// Stand-in for Cloud Firestore's @Exclude (com.google.firebase:firebase-firestore, not on Maven Central):
// a property so marked is neither read from nor written to documents by this folder's in-memory Firestore.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
