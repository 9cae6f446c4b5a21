/*
 * Declares a Dagger Android subcomponent that injects PasscodeLockGuard, plus an abstract binding
 * that exposes the subcomponent's factory as a generic AndroidInjector.Factory. The private
 * constructor keeps this holder class from being instantiated.
 */
package com.jallevo.navigation.passcode;

import dagger.android.AndroidInjector;

public abstract class PasscodeModule_ContributePasscodeLockGuard {
    private PasscodeModule_ContributePasscodeLockGuard() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasscodeLockGuardSubcomponent.Factory factory);

    public interface PasscodeLockGuardSubcomponent extends AndroidInjector<PasscodeLockGuard> {
        @Override
        void inject(PasscodeLockGuard instance);

        interface Factory extends AndroidInjector.Factory<PasscodeLockGuard> {
            @Override
            AndroidInjector<PasscodeLockGuard> create(PasscodeLockGuard instance);
        }
    }
}
