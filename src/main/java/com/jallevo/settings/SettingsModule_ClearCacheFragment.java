/*
 * Declares the Dagger binding that returns ClearCacheProgressDialogFragmentSubcomponent.Factory as
 * an AndroidInjector.Factory; the subcomponent's raw-typed inject and create methods take any
 * Object instance.
 */
package com.jallevo.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_ClearCacheFragment {
    private SettingsModule_ClearCacheFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ClearCacheProgressDialogFragmentSubcomponent.Factory builder);

    public interface ClearCacheProgressDialogFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
