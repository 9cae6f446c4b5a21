package com.jallevo.tracking;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Adds a constant attribute to the events logged by the annotated method or by the methods of
 * the annotated class.
 */
@Documented
@Repeatable(FixedAttributes.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface FixedAttribute {
   String key();

   String value();
}
