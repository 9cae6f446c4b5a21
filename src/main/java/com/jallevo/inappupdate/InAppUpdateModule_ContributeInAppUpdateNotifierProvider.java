/*
 * Declares the subcomponent and factory binding through which InAppUpdateControllerProvider is
 * member-injected as an AndroidInjector target.
 */
package com.jallevo.inappupdate;

import dagger.android.AndroidInjector;

public abstract class InAppUpdateModule_ContributeInAppUpdateNotifierProvider {
    public interface InAppUpdateControllerProviderSubcomponent extends AndroidInjector<InAppUpdateControllerProvider> {

        public interface Factory extends AndroidInjector.Factory<InAppUpdateControllerProvider> {
        }
    }

    private InAppUpdateModule_ContributeInAppUpdateNotifierProvider() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InAppUpdateControllerProviderSubcomponent.Factory factory);
}
