package com.jallevo.login;

import unnamed.Injector;

/**
 * Holds only the abstract binding below; the private constructor keeps the class from being
 * instantiated.
 */
public abstract class LoginModule_ContributeTwoFactorFragment {
    private LoginModule_ContributeTwoFactorFragment() {
    }

    /**
     * Exposes TwoFactorFragmentSubcomponent.Factory as the Injector.Builder for its target.
     */
    public abstract Injector.Builder<?> bindAndroidInjectorFactory(TwoFactorFragmentSubcomponent.Factory factory);

    public interface TwoFactorFragmentSubcomponent extends Injector {
        @Override
        void inject(Object instance);

        interface Factory extends Injector.Builder {
            @Override
            Injector create(Object instance);
        }

    }
}
