/*
 * Declares a Dagger Android binding for VerifyEmailPreferenceSubcomponent, returning its Factory
 * as an AndroidInjector.Factory.
 */
package com.jallevo.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_VerifyEmailPreference {
    private SettingsModule_VerifyEmailPreference() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifyEmailPreferenceSubcomponent.Factory builder);

    /**
     * Extends the raw AndroidInjector, so inject receives a plain Object rather than a typed
     * preference.
     */
    public interface VerifyEmailPreferenceSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
