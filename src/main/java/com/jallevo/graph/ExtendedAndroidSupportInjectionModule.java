/*
 * Declares a possibly empty multibound map of injector factories keyed by androidx Preference
 * subclass, so it can be injected even with no entries.
 */
package com.jallevo.graph;

import androidx.preference.Preference;

import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.Multibinds;

import java.util.Map;

@Module
abstract class ExtendedAndroidSupportInjectionModule {

    @Multibinds
    abstract Map<Class<? extends Preference>, AndroidInjector.Factory<? extends Preference>> preferenceInjectorFactories();
}
