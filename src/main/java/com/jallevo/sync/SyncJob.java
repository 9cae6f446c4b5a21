package com.jallevo.sync;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the set of job factories the sync worker runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface SyncJob {
}
