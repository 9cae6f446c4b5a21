/*
 * Sets the viewModelFactory field of a CryptoChangePassFragment by writing it directly, so that
 * field must be reachable from this package. injectMembers asks the provider for a factory on each
 * call. The static injectViewModelFactory lets a caller set the field with a factory it already
 * holds.
 */
package com.jallevo.crypto.ui;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class CryptoChangePassFragment_MembersInjector implements MembersInjector<CryptoChangePassFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CryptoChangePassFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CryptoChangePassFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CryptoChangePassFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoChangePassFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoChangePassFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
