package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the interceptor that invalidates the access token on an invalid-token response.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface InvalidTokenInterceptor {
}
