/*
 * Declares a Dagger Android injector binding: the abstract method exposes the nested
 * AccountNamePreferenceSubcomponent.Factory as an AndroidInjector.Factory, and both inject and
 * create take a plain Object.
 */
package com.jallevo.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_AccountNamePreference {
    private SettingsModule_AccountNamePreference() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AccountNamePreferenceSubcomponent.Factory builder);

    public interface AccountNamePreferenceSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
