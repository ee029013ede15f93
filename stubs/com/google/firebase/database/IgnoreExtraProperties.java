// Stand-in for com.google.firebase.database.IgnoreExtraProperties (firebase-database, not served by Maven Central):
// the chat's model classes carry it; nothing here reads it.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
