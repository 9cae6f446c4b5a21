/*
 * Injection qualifier, kept at runtime, that marks bindings as crypto ones.
 */
package com.jallevo.crypto.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Crypto {
}
