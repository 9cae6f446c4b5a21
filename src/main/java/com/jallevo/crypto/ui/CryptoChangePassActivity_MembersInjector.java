/*
 * Sets the viewModelFactory field of a CryptoChangePassActivity by writing it directly, so that
 * field must be reachable from this package. injectMembers asks the provider for a factory on each
 * call. The static injectViewModelFactory lets a caller set the field with a factory it already
 * holds.
 */
package com.jallevo.crypto.ui;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class CryptoChangePassActivity_MembersInjector implements MembersInjector<CryptoChangePassActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CryptoChangePassActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CryptoChangePassActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CryptoChangePassActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoChangePassActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoChangePassActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
