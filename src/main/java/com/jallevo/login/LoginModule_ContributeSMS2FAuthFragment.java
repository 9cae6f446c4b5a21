/*
 * Declares an AndroidInjector subcomponent, a Factory nested in it, and an abstract binding method
 * that takes the Factory and returns a wildcard Builder.
 */
package com.jallevo.login;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeSMS2FAuthFragment {
    private LoginModule_ContributeSMS2FAuthFragment() {
    }

    public abstract AndroidInjector.Builder<?> bindAndroidInjectorFactory(SMS2FAuthFragmentSubcomponent.Factory factory);

    public interface SMS2FAuthFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * With the raw AndroidInjector.Factory supertype, create accepts any Object as the
         * instance.
         */
        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }

    }
}
