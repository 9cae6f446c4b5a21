package com.jallevo.navigation.trash;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * {@link Qualifier} that identifies trash folder specific dependencies
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Trash { }
