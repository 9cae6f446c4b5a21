/*
 * Dagger member injection for SharedLinkPasswordFragment: it holds a provider of
 * ViewModelProvider.Factory and writes a factory into the fragment's viewModelFactory field on
 * each injectMembers call. The static injectViewModelFactory sets that field directly from a
 * factory the caller already has.
 */
package com.jallevo.links.details;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SharedLinkPasswordFragment_MembersInjector implements MembersInjector<SharedLinkPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SharedLinkPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharedLinkPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SharedLinkPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharedLinkPasswordFragment instance) {
    // The provider is asked again on every injection, not once when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SharedLinkPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
