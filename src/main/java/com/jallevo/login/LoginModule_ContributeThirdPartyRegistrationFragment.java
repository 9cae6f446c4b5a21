package com.jallevo.login;

import unnamed.Injector;

/**
 * Holds only the abstract binding below; the private constructor keeps the class from being
 * instantiated.
 */
public abstract class LoginModule_ContributeThirdPartyRegistrationFragment {
    private LoginModule_ContributeThirdPartyRegistrationFragment() {
    }

    /**
     * Exposes ThirdPartyRegistrationFragmentSubcomponent.Factory as the Injector.Builder for its
     * target.
     */
    public abstract Injector.Builder<?> bindAndroidInjectorFactory(ThirdPartyRegistrationFragmentSubcomponent.Factory factory);

    public interface ThirdPartyRegistrationFragmentSubcomponent extends Injector {
        @Override
        void inject(Object instance);

        interface Factory extends Injector.Builder {
            @Override
            Injector create(Object instance);
        }

    }
}
