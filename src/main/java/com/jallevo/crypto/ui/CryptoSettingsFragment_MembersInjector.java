/*
 * Supplies CryptoSettingsFragment's viewModelFactory field from a Provider. create wraps the
 * provider; injectMembers fetches one factory and writes it through the static
 * injectViewModelFactory, which can also be called directly with a factory already in hand.
 */
package com.jallevo.crypto.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoSettingsFragment_MembersInjector
    implements MembersInjector<CryptoSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CryptoSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CryptoSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CryptoSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoSettingsFragment instance) {
    // The provider is asked again at every injection, so each fragment instance gets whatever it
    // returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
