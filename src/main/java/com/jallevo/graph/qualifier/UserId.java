package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the identifier of the signed-in user.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface UserId {
}
