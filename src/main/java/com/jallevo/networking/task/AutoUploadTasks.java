/*
 * Runtime-retained Dagger qualifier marking the automatic-upload task factory binding.
 */
package com.jallevo.networking.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
@interface AutoUploadTasks {
}
