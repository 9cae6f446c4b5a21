/*
 * Runtime-retained injection qualifier that tells one binding apart from others of the same type.
 */
package com.jallevo.photos.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RemoteDataSetLoader {
}
