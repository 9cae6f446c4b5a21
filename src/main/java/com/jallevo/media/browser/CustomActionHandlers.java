package com.jallevo.media.browser;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Injection qualifier of the set that the composite CustomActionHandler hands calls on to.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomActionHandlers {
}
