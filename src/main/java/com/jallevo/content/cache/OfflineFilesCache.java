/*
 * Runtime-retained javax.inject qualifier that marks the injection points and bindings carrying
 * it.
 */
package com.jallevo.content.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface OfflineFilesCache {
}
