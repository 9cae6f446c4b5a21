package com.jallevo.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the set of MediaSessionConnector custom action providers
 * (CustomActionProvidersModule), as CustomActionHandlers is for the browser's action handlers.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomActionProviders {
}
