/*
 * Declares the subcomponent and factory types through which HomeScreenFragment gets its members
 * injected. An abstract method binds that factory as an AndroidInjector.Factory.
 */
package com.jallevo.ui.home;

import dagger.android.AndroidInjector;

public abstract class HomeSectionModule_ContributeHomeScreenFragment {

    public interface HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {

        public interface Factory extends AndroidInjector.Factory<HomeScreenFragment> {
        }
    }

    private HomeSectionModule_ContributeHomeScreenFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeScreenFragmentSubcomponent.Factory factory);
}
