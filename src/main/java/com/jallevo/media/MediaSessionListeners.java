/*
 * Runtime-retained annotation that MediaModule places on its session listener set declaration.
 */
package com.jallevo.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MediaSessionListeners {
}
