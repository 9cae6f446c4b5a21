package com.jallevo.rate;

import dagger.android.AndroidInjector;

public abstract class InAppReviewModule_ContributeInAppReviewControllerProvider {
    private InAppReviewModule_ContributeInAppReviewControllerProvider() {
    }

    /**
     * Binds the subcomponent factory for dagger.android. The raw Object signatures below accept
     * any instance type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InAppReviewControllerProviderSubcomponent.Factory builder);

    public interface InAppReviewControllerProviderSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
