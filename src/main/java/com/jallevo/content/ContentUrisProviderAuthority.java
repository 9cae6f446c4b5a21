package com.jallevo.content;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the authority of the app's content URIs provider.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ContentUrisProviderAuthority {
}
