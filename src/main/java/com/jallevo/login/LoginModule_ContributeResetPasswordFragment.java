/*
 * Declares a raw AndroidInjector subcomponent with a nested Factory, plus an abstract method that
 * takes that Factory and returns an AndroidInjector.Builder of unknown type.
 */
package com.jallevo.login;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeResetPasswordFragment {
    /**
     * Private constructor, so other classes cannot instantiate or extend it.
     */
    private LoginModule_ContributeResetPasswordFragment() {
    }

    public abstract AndroidInjector.Builder<?> bindAndroidInjectorFactory(ResetPasswordFragmentSubcomponent.Factory factory);

    public interface ResetPasswordFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }

    }
}
