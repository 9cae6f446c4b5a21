/*
 * Marker annotation with no members, retained at run time so reflection can detect it.
 */
package com.jallevo.sync;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BootupAction {
}
