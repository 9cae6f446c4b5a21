package com.jallevo.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the set of actions run when an account's state changes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AccountsUpdateActions {
}
