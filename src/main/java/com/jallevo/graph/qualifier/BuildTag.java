package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the tag of the app's build.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface BuildTag {
}
