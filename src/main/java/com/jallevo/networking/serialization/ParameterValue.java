package com.jallevo.networking.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the protocol parameter a field is read from and written to. An empty value means the
 * field's own name; on an enum constant it is the value the constant stands for.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParameterValue {
    String value() default "";
}
