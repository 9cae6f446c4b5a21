/*
 * Declares a Dagger-android subcomponent interface over the raw AndroidInjector, its nested
 * Factory, and an abstract binding method that receives that Factory.
 */
package com.jallevo.login;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeLoginActivity {
    /**
     * The private constructor keeps code outside this class from creating or extending it.
     */
    private LoginModule_ContributeLoginActivity() {
    }

    public abstract AndroidInjector.Builder<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory factory);

    public interface LoginActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }

    }
}
