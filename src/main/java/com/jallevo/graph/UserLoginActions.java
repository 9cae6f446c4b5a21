/*
 * Declares a member-less annotation whose runtime retention keeps it readable through reflection.
 */
package com.jallevo.graph;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UserLoginActions {}
