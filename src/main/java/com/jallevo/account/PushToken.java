package com.jallevo.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the push messaging token of this device.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface PushToken {
}
