/*
 * Declares possibly empty multibound maps of injector factories, keyed by View subclass and by
 * framework Preference subclass, so both can be injected even with no entries.
 */
package com.jallevo.graph;

import android.preference.Preference;
import android.view.View;

import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.Multibinds;

import java.util.Map;

@Module
abstract class ExtendedAndroidInjectionModule {

    @Multibinds
    abstract Map<Class<? extends View>, AndroidInjector.Factory<? extends View>> viewInjectorFactories();

    @Multibinds
    abstract Map<Class<? extends Preference>, AndroidInjector.Factory<? extends Preference>> PreferenceInjectorFactories();
}
