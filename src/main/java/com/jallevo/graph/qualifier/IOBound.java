package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the executors and dispatchers meant for blocking I/O work.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface IOBound {
}
