package com.jallevo.login;

import unnamed.Injector;

/**
 * Holds only the abstract binding below; the private constructor keeps the class from being
 * instantiated.
 */
public abstract class LoginModule_ContributeRegisterFragment {
    private LoginModule_ContributeRegisterFragment() {
    }

    /**
     * Exposes EmailRegisterFragmentSubcomponent.Factory as the Injector.Builder for its target.
     */
    public abstract Injector.Builder<?> bindAndroidInjectorFactory(EmailRegisterFragmentSubcomponent.Factory factory);

    public interface EmailRegisterFragmentSubcomponent extends Injector {
        @Override
        void inject(Object instance);

        interface Factory extends Injector.Builder {
            @Override
            Injector create(Object instance);
        }

    }
}
