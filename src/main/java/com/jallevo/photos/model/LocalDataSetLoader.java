package com.jallevo.photos.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for marking data loaders that access local data sources.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LocalDataSetLoader {
}
