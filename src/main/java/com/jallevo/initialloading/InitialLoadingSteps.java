package com.jallevo.initialloading;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the startup steps that run before the first screen: their keys, their operations and their registry.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface InitialLoadingSteps {
}
