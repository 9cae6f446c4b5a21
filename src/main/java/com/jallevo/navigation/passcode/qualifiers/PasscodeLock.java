package com.jallevo.navigation.passcode.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies objects that belong to the passcode lock.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PasscodeLock {
}
