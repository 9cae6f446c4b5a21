/*
 * Declares, for Dagger Android, that MainActivityFlavor and HandleIntentActivity each get their
 * own injector subcomponent.
 */
package com.jallevo.appnavigation;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class AppNavigationModule {

    @ContributesAndroidInjector
    abstract MainActivityFlavor contributeMainActivityFlavor();

    @ContributesAndroidInjector
    abstract HandleIntentActivity contributeHandleIntentActivity();
}
