package com.jallevo.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import dagger.MapKey;

/**
 * Keys a constraint monitor by the type of constraint it watches.
 */
@MapKey
@Retention(RetentionPolicy.RUNTIME)
public @interface ConstraintType {
    Class<? extends Constraint> value();
}
