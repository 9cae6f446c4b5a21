/*
 * Declares a subcomponent that injects HomeActivity, its factory interface, and a binding exposing
 * that factory as a general AndroidInjector factory.
 */
package com.jallevo.ui;

import dagger.android.AndroidInjector;

public abstract class HomeSectionModule_ContributeHomeActivity {
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        public interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }

    private HomeSectionModule_ContributeHomeActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory factory);
}
