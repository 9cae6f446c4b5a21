/*
 * Declares a javax.inject qualifier, retained at runtime, that tells apart bindings which share
 * one type.
 */
package com.jallevo.content.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface OfflineAccessCache {
}
