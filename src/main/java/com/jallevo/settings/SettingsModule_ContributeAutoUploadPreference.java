/*
 * Declares a Dagger Android binding in which AutoUploadTogglePreferenceSubcomponent.Factory serves
 * as the AndroidInjector.Factory; create builds the injector for an instance, and inject then
 * fills that instance's members.
 */
package com.jallevo.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_ContributeAutoUploadPreference {
    private SettingsModule_ContributeAutoUploadPreference() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AutoUploadTogglePreferenceSubcomponent.Factory builder);

    public interface AutoUploadTogglePreferenceSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
