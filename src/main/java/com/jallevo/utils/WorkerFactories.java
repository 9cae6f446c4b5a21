package com.jallevo.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the worker factories that DaggerWorkerFactory delegates to: the set of plain
 * WorkerFactory instances and the map of assisted factories keyed by worker class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface WorkerFactories {
}
