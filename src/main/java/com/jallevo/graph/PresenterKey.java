/*
 * Method annotation, kept at runtime, whose value is a presenter class of the same type that keys
 * the map given to PCloudPresenterFactoryRegistry.
 */
package com.jallevo.graph;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.elsalix.mvp.Presenter;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PresenterKey {
  Class<? extends Presenter<?>> value();
}
