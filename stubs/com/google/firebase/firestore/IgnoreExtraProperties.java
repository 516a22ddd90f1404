// Stand-in for Cloud Firestore's @IgnoreExtraProperties (firebase-firestore, not on Maven Central):
// document fields the class has no property for are dropped silently instead of logged.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
