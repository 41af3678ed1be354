/*
 * Marker annotation for types with no members; CLASS retention keeps it in class files but not
 * visible to runtime reflection.
 */
package com.didi.tools.performance.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface TrackedClass {
}
