package com.jallevo;

import dagger.android.a;

/**
 * Has a private constructor and no instances; its nested interfaces describe the settings fragment
 * subcomponent.
 */
public abstract class FlavorSpecificComponentModule_ContributeSettingsFragment {
    public interface SettingsFragmentSubcomponent extends a {
        @Override
        void inject(Object instance);

        public interface Factory extends a.a_2 {
            @Override
            a create(Object instance);
        }
    }

    private FlavorSpecificComponentModule_ContributeSettingsFragment() {
    }

    public abstract a.a_2<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory factory);
}
