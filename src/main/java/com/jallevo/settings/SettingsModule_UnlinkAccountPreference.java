/*
 * Declares a Dagger Android binding whose subcomponent is named LogoutPreferenceSubcomponent; its
 * Factory is returned as an AndroidInjector.Factory, and inject and create accept any Object.
 */
package com.jallevo.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_UnlinkAccountPreference {
    private SettingsModule_UnlinkAccountPreference() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LogoutPreferenceSubcomponent.Factory builder);

    public interface LogoutPreferenceSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
