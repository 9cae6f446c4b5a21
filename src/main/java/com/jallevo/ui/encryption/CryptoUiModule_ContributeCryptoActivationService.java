/*
 * Declares the Android injector wiring for CryptoActivationService: a subcomponent with its
 * factory, and an abstract binding that exposes that factory as a generic AndroidInjector.Factory.
 */
package com.jallevo.ui.encryption;

import dagger.android.AndroidInjector;

public abstract class CryptoUiModule_ContributeCryptoActivationService {

    public interface CryptoActivationServiceSubcomponent extends AndroidInjector<CryptoActivationService> {

        public interface Factory extends AndroidInjector.Factory<CryptoActivationService> {
        }
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CryptoActivationServiceSubcomponent.Factory factory);

    private CryptoUiModule_ContributeCryptoActivationService() {
    }
}
