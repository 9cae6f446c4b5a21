/*
 * Marker annotation with no members, kept at runtime so reflection can detect it.
 */
package com.jallevo.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ExploreComponents {
}
