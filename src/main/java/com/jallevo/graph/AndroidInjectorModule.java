/*
 * Bundles the standard dagger.android modules for framework and support types with the two
 * extended modules for view and preference injector maps, so one include brings in all four.
 */
package com.jallevo.graph;

import dagger.Module;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

@Module(
        includes = {
                AndroidInjectionModule.class,
                AndroidSupportInjectionModule.class,

                ExtendedAndroidInjectionModule.class,
                ExtendedAndroidSupportInjectionModule.class
        }
)
public abstract class AndroidInjectorModule {
}
