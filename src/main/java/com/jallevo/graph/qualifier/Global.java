package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for application-wide bindings, such as the application Context, apart from narrower ones of the same type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Global {
}
