package com.jallevo.content.provider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the authority of the app's documents provider.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface DocumentsProviderAuthority {
}
