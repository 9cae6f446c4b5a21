/*
 * A runtime-retained javax.inject qualifier that sets apart the bindings it marks.
 */
package com.jallevo.subscriptions.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
@interface DiffEventTypeBindings {
}
