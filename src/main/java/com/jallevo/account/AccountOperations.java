/*
 * Marker annotation with no members, retained at runtime so it can be read by reflection.
 */
package com.jallevo.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AccountOperations {
}
