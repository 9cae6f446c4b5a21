/*
 * Runtime-retained annotation marking the file content loader bindings and their set.
 */
package com.jallevo.content.files;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FileContentLoaders {
}
