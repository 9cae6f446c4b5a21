/*
 * Sets the viewModelFactory field of a CryptoLockFragment by writing it directly, so that field
 * must be reachable from this package. injectMembers asks the provider for a factory on each call.
 * The static injectViewModelFactory lets a caller set the field with a factory it already holds.
 */
package com.jallevo.crypto.ui;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class CryptoLockFragment_MembersInjector implements MembersInjector<CryptoLockFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CryptoLockFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CryptoLockFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CryptoLockFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoLockFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoLockFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
