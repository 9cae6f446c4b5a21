/*
 * A runtime-kept javax.inject qualifier used alongside LocalDataSetLoader to keep two bindings of
 * one type apart.
 */
package com.jallevo.media.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RemoteDataSetLoader {

}
