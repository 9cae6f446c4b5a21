/*
 * Runtime-retained javax.inject qualifier that tells apart injected values of one type bound under
 * it.
 */
package com.jallevo.library.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ProductId {
}
