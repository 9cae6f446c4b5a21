package com.jallevo.content.loaders;

import com.jallevo.content.ContentKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method with the {@link ContentKey} subtype it is associated with.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ContentKeyType {

    // RUNTIME retention keeps the value visible to reflection. The annotation may be placed only
    // on methods.
    Class<? extends ContentKey> value();
}
