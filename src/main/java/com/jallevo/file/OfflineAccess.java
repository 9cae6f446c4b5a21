/*
 * Marker annotation kept at runtime; the module uses it to tag one injected resource provider.
 */
package com.jallevo.file;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OfflineAccess {
}
