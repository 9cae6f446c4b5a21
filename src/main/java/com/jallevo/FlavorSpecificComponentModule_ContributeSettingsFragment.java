/*
 * Holds the subcomponent and factory types through which dagger.android's AndroidInjector injects
 * an instance. It adds an abstract method that binds that factory as an AndroidInjector.Factory,
 * and the private constructor blocks instantiation.
 */
package com.jallevo;

import dagger.android.AndroidInjector;

public abstract class FlavorSpecificComponentModule_ContributeSettingsFragment {
    public interface SettingsFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private FlavorSpecificComponentModule_ContributeSettingsFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory factory);
}
