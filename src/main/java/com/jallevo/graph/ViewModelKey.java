package com.jallevo.graph;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

/**
 * Keys a ViewModel binding by the ViewModel class it provides.
 */
@Documented
@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ViewModelKey {
  Class<? extends ViewModel> value();
}
