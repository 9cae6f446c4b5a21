/*
 * Runtime-retained scope annotation that marks the free-space service subcomponent and its
 * bindings.
 */
package com.jallevo.ui.freespace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FreeSpaceScope {
}
