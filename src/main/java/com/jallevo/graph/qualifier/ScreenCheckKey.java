package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the keys of the screen checks (tutorials, alerts) contributed into a set.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ScreenCheckKey {
}
