/*
 * Sets the injected viewModelFactory field of DefaultNavigationDrawerFragment from a Provider,
 * calling get() once per injectMembers call. DefaultNavigationDrawerFragment_Factory also uses the
 * static injectViewModelFactory.
 */
package com.jallevo.appnavigation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultNavigationDrawerFragment_MembersInjector implements MembersInjector<DefaultNavigationDrawerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DefaultNavigationDrawerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DefaultNavigationDrawerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DefaultNavigationDrawerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DefaultNavigationDrawerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DefaultNavigationDrawerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This direct assignment needs viewModelFactory to stay non-private and in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
