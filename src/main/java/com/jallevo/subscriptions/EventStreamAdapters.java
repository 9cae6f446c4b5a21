package com.jallevo.subscriptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the injected map from "from" values (channel names) to their event stream adapters.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EventStreamAdapters {
}
