package com.jallevo.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier marking user setup actions.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserSetupActions { }
