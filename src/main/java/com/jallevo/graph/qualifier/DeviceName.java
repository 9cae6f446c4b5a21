package com.jallevo.graph.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the name of this device.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface DeviceName {
}
