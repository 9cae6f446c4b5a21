/*
 * Declares an annotation with no members, retained at runtime so reflection can see it.
 */
package com.jallevo.graph;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelProviderFactories {

}
