package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the signed-in user's access token.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AccessToken {
}
