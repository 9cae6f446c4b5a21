/*
 * Runtime-retained DI qualifier that tells apart bindings of the same type.
 */
package com.jallevo.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FolderLoadingExecutor {
}
