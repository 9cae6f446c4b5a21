/*
 * Runtime-retained, package-private Dagger qualifier used to tell apart bindings that share one
 * type.
 */
package com.jallevo.networking.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
@interface UploadTask {
}
