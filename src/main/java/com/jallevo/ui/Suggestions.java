/*
 * Marker annotation with no members, retained at run time so that reflection can read it.
 */
package com.jallevo.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Suggestions {
}
