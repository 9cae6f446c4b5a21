/*
 * Supplies CryptoSetupFragment's viewModelFactory field from a Provider. create wraps the
 * provider; injectMembers takes one factory from it and hands it to the static
 * injectViewModelFactory, which also works on its own with any given factory.
 */
package com.jallevo.crypto.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoSetupFragment_MembersInjector
    implements MembersInjector<CryptoSetupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CryptoSetupFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CryptoSetupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CryptoSetupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoSetupFragment instance) {
    // A fresh get on the provider for every injected fragment, so each receives the provider's
    // result at that call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoSetupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
