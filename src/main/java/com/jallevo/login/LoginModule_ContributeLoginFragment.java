/*
 * Declares a raw AndroidInjector subcomponent with a nested Factory whose create and inject both
 * take Object, and an abstract method that binds that Factory.
 */
package com.jallevo.login;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeLoginFragment {
    /**
     * Private, so the abstract holder cannot be created or extended from elsewhere.
     */
    private LoginModule_ContributeLoginFragment() {
    }

    public abstract AndroidInjector.Builder<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory factory);

    public interface LoginFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }

    }
}
