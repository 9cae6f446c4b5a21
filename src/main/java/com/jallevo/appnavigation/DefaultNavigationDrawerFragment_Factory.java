/*
 * Creates DefaultNavigationDrawerFragment instances with viewModelFactory filled in. get and
 * provideInstance build a new fragment on every call and set the field from the provider.
 * newDefaultNavigationDrawerFragment returns a bare fragment with no fields set.
 */
package com.jallevo.appnavigation;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultNavigationDrawerFragment_Factory implements Factory<DefaultNavigationDrawerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DefaultNavigationDrawerFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DefaultNavigationDrawerFragment get() {
    return provideInstance(viewModelFactoryProvider);
  }

  public static DefaultNavigationDrawerFragment provideInstance(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    DefaultNavigationDrawerFragment instance = new DefaultNavigationDrawerFragment();
    // The field is set through the members injector's static method, using one get() from the
    // provider per fragment.
    DefaultNavigationDrawerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static DefaultNavigationDrawerFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DefaultNavigationDrawerFragment_Factory(viewModelFactoryProvider);
  }

  public static DefaultNavigationDrawerFragment newDefaultNavigationDrawerFragment() {
    return new DefaultNavigationDrawerFragment();
  }
}
