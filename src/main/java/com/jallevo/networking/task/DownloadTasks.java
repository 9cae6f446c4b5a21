/*
 * Runtime-retained Dagger qualifier used to tell apart same-typed bindings.
 */
package com.jallevo.networking.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
@interface DownloadTasks {
}
