/*
 * Declares a member-less annotation kept at runtime and therefore visible through reflection.
 */
package com.jallevo.user;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UserSessionStartActions {}
