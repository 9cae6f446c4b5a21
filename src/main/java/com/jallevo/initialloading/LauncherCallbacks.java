/*
 * Memberless marker annotation, retained at run time so that reflection can read it.
 */
package com.jallevo.initialloading;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LauncherCallbacks {
}
