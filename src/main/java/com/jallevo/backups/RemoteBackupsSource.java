/*
 * Annotation with no members, retained at runtime so it can be read reflectively.
 */
package com.jallevo.backups;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RemoteBackupsSource {
}
