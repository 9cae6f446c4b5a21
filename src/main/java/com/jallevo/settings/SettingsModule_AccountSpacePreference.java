/*
 * Declares a Dagger Android binding for AccountSpacePreferenceSubcomponent, whose Factory is
 * returned as an AndroidInjector.Factory; because the interfaces extend raw types, inject and
 * create accept any Object.
 */
package com.jallevo.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_AccountSpacePreference {
    private SettingsModule_AccountSpacePreference() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AccountSpacePreferenceSubcomponent.Factory builder);

    public interface AccountSpacePreferenceSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
