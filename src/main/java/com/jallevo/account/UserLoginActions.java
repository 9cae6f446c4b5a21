/*
 * Injection qualifier, kept at runtime, that marks which binding of a type is requested.
 */
package com.jallevo.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserLoginActions {

}
