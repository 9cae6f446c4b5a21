/*
 * Method annotation, kept at runtime, naming a ViewModel class; it matches the key type of the
 * assisted-factory map given to PCloudViewModelFactory.
 */
package com.jallevo.graph;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.lifecycle.ViewModel;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ViewModelAssistedFactoryKey {
 Class<? extends ViewModel> value();
}
