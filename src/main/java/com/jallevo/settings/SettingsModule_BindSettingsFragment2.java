/*
 * Binds ContentFragmentSubcomponent.Factory as an AndroidInjector.Factory, declared through an
 * abstract method with no body.
 */
package com.jallevo.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_BindSettingsFragment2 {
    /**
     * The private constructor, together with abstract, keeps the class purely declarative, so no
     * instance can be created outside it.
     */
    private SettingsModule_BindSettingsFragment2() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ContentFragmentSubcomponent.Factory builder);

    public interface ContentFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
