package com.jallevo.ui;

import dagger.android.a;

/**
 * Cannot be instantiated. It only declares the HomeActivity subcomponent and its factory binding.
 */
public abstract class HomeSectionModule_ContributeHomeActivity {
    public interface HomeActivitySubcomponent extends a<HomeActivity> {

        public interface Factory extends a.a_2<HomeActivity> {
        }
    }

    private HomeSectionModule_ContributeHomeActivity() {
    }

    public abstract a.a_2<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory factory);
}
