/*
 * Declares the Android injection wiring for InAppReviewControllerProvider: a subcomponent that
 * injects an instance, and a Factory that creates that subcomponent from the instance. The
 * abstract bind method exposes that Factory as the AndroidInjector.Factory for the type. The class
 * is abstract with a private constructor, so it is never instantiated.
 */
package com.jallevo.rate;

import dagger.android.AndroidInjector;

public abstract class InAppReviewModule_ContributeInAppReviewControllerProvider {
    private InAppReviewModule_ContributeInAppReviewControllerProvider() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InAppReviewControllerProviderSubcomponent.Factory builder);

    public interface InAppReviewControllerProviderSubcomponent extends AndroidInjector<InAppReviewControllerProvider> {
        @Override
        void inject(InAppReviewControllerProvider instance);

        interface Factory extends AndroidInjector.Factory<InAppReviewControllerProvider> {
            @Override
            AndroidInjector<InAppReviewControllerProvider> create(InAppReviewControllerProvider instance);
        }
    }
}
