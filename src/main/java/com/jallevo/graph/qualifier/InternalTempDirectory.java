/*
 * Runtime-retained injection qualifier annotation for telling bindings of one type apart.
 */
package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface InternalTempDirectory {
}
