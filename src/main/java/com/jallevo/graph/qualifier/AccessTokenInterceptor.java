/*
 * Runtime-retained injection qualifier that picks out, among bindings of one type, the binding
 * marked with it.
 */
package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AccessTokenInterceptor {
}
