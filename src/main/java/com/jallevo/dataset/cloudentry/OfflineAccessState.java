package com.jallevo.dataset.cloudentry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the reload triggers of the file data sets that follow changes of the offline access
 * state.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface OfflineAccessState {
}
