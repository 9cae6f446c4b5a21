/*
 * A runtime-retained qualifier for the injected map of event stream adapters keyed by type.
 */
package com.jallevo.subscriptions.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EventStreamAdapters {}
