/*
 * A runtime-retained javax.inject qualifier separating one injected binding from others of its
 * type.
 */
package com.jallevo.networking.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapters {
}
