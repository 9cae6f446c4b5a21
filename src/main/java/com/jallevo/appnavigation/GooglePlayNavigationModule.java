/*
 * Dagger module that includes MainNavigationModule and uses @ContributesAndroidInjector to request
 * an injector subcomponent for GooglePlayMainActivity.
 */
package com.jallevo.appnavigation;

import com.jallevo.navigation.MainNavigationModule;

import dagger.android.ContributesAndroidInjector;

@dagger.Module(
  includes = MainNavigationModule.class
)
public abstract class  GooglePlayNavigationModule {

    @ContributesAndroidInjector abstract GooglePlayMainActivity contributeGooglePlayMainActivity();


}
