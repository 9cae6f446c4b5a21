/*
 * Container that lets FixedAttribute be repeated on one method or type, kept at runtime so
 * reflection can read it.
 */
package com.jallevo.tracking;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Holds several FixedAttribute annotations on one element.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface FixedAttributes {
   // Its targets match FixedAttribute's, as Java requires of a repeatable annotation's container.
   FixedAttribute[] value();
}
