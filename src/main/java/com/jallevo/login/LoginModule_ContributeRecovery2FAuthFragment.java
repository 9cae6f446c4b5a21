package com.jallevo.login;

import unnamed.Injector;

/**
 * Holds only the abstract binding below; the private constructor keeps the class from being
 * instantiated.
 */
public abstract class LoginModule_ContributeRecovery2FAuthFragment {
    private LoginModule_ContributeRecovery2FAuthFragment() {
    }

    /**
     * Exposes Recovery2FAuthFragmentSubcomponent.Factory as the Injector.Builder for its target.
     */
    public abstract Injector.Builder<?> bindAndroidInjectorFactory(Recovery2FAuthFragmentSubcomponent.Factory factory);

    public interface Recovery2FAuthFragmentSubcomponent extends Injector {
        @Override
        void inject(Object instance);

        interface Factory extends Injector.Builder {
            @Override
            Injector create(Object instance);
        }

    }
}
