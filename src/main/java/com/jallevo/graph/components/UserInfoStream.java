/*
 * Runtime-retained injection qualifier that separates bindings carrying this annotation from other
 * bindings of the same type.
 */
package com.jallevo.graph.components;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserInfoStream {
}
