/*
 * Declares an AndroidInjector subcomponent with a nested Factory and one abstract binding method;
 * the method takes the Factory and returns a wildcard AndroidInjector.Builder.
 */
package com.jallevo.login;

import dagger.android.AndroidInjector;

public abstract class LoginModule_ContributeServiceLocationPickerFragment {
    private LoginModule_ContributeServiceLocationPickerFragment() {
    }

    public abstract AndroidInjector.Builder<?> bindAndroidInjectorFactory(ServiceLocationPickerFragmentSubcomponent.Factory factory);

    public interface ServiceLocationPickerFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * create receives the object to be injected and returns an injector for it; the raw types
         * let that object be of any type.
         */
        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }

    }
}
