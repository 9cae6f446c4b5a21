/*
 * Dagger member injection for SharedLinkExpirationFragment: it holds a provider of
 * ViewModelProvider.Factory and writes a factory into the fragment's viewModelFactory field on
 * each injectMembers call. The static injectViewModelFactory sets that field directly from a
 * factory the caller already has.
 */
package com.jallevo.links.details;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SharedLinkExpirationFragment_MembersInjector implements MembersInjector<SharedLinkExpirationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SharedLinkExpirationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharedLinkExpirationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SharedLinkExpirationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharedLinkExpirationFragment instance) {
    // The provider is asked again on every injection, not once when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SharedLinkExpirationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
