/*
 * Declares an AndroidInjector subcomponent, its nested AndroidInjector.Factory, and one abstract
 * method that takes the Factory and returns a wildcard AndroidInjector.Builder.
 */
package com.jallevo.login;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeLogoutFragment {
    private LoginModule_ContributeLogoutFragment() {
    }

    public abstract AndroidInjector.Builder<?> bindAndroidInjectorFactory(LogoutFragmentSubcomponent.Factory factory);

    public interface LogoutFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * create receives the instance to be injected and returns the injector for it.
         */
        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }

    }
}
