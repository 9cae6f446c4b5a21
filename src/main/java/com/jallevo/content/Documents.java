package com.jallevo.content;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the documents provider client that the user session hands to the app's documents
 * provider.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Documents {
}
