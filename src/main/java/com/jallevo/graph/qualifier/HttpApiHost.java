/*
 * Runtime-retained qualifier marking the HTTP API host binding apart from same-typed ones.
 */
package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpApiHost {
}
